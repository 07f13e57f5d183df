package org.andengine.audio.sound;

/**
 * Stand-in for AndEngine's SoundManager (a game engine, not rebuilt here): the owner of the
 * sounds that SoundFactory creates.
 */
public class SoundManager {
}
