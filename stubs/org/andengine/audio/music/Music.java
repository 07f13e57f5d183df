package org.andengine.audio.music;

/**
 * Stand-in for AndEngine's Music (a game engine, not rebuilt here): a music track from an asset
 * that keeps its play, pause, volume and looping state; no audio is played.
 */
public class Music {
    private final String assetPath;
    private boolean playing;
    private boolean looping;
    private float volume = 1f;

    Music(String assetPath) {
        this.assetPath = assetPath;
    }

    public void play() {
        playing = true;
    }

    public void pause() {
        playing = false;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }
}
