package org.andengine.ui.activity;

import android.app.Activity;

import org.andengine.audio.music.MusicManager;
import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.Engine;

/**
 * Stand-in for AndEngine's BaseGameActivity (a game engine, not rebuilt here): an activity that
 * owns an engine and its sound and music managers.
 */
public class BaseGameActivity extends Activity {
    private final Engine engine = new Engine();
    private final SoundManager soundManager = new SoundManager();
    private final MusicManager musicManager = new MusicManager();

    public Engine getEngine() {
        return engine;
    }

    public SoundManager getSoundManager() {
        return soundManager;
    }

    public MusicManager getMusicManager() {
        return musicManager;
    }
}
