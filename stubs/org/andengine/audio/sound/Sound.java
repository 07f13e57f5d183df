package org.andengine.audio.sound;

/**
 * Stand-in for AndEngine's Sound (a game engine, not rebuilt here): a sound effect from an asset
 * that keeps its play, pause, volume and looping state; no audio is played.
 */
public class Sound {
    private final String assetPath;
    private boolean playing;
    private boolean looping;
    private float volume = 1f;

    Sound(String assetPath) {
        this.assetPath = assetPath;
    }

    public void play() {
        playing = true;
    }

    public void pause() {
        playing = false;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }
}
