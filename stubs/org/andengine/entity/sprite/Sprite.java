package org.andengine.entity.sprite;

import org.andengine.entity.Entity;

/**
 * Stand-in for AndEngine's Sprite (a game engine, not rebuilt here): an entity that would draw a
 * texture.
 */
public class Sprite extends Entity {
}
