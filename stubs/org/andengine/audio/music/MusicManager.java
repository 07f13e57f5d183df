package org.andengine.audio.music;

/**
 * Stand-in for AndEngine's MusicManager (a game engine, not rebuilt here): the owner of the
 * music that MusicFactory creates.
 */
public class MusicManager {
}
