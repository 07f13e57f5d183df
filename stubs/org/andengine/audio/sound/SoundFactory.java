package org.andengine.audio.sound;

import android.content.Context;

import java.io.IOException;

/**
 * Stand-in for AndEngine's SoundFactory (a game engine, not rebuilt here): creates a Sound for an
 * asset path.
 */
public final class SoundFactory {
    private SoundFactory() {
    }

    public static Sound createSoundFromAsset(SoundManager soundManager, Context context, String assetPath) throws IOException {
        return new Sound(assetPath);
    }
}
