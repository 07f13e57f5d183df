package org.andengine.entity.sprite;

/**
 * Stand-in for AndEngine's AnimatedSprite (a game engine, not rebuilt here): a sprite that would
 * play tiled frames.
 */
public class AnimatedSprite extends Sprite {
}
