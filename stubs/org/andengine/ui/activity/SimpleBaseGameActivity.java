package org.andengine.ui.activity;

/**
 * Stand-in for AndEngine's SimpleBaseGameActivity (a game engine, not rebuilt here).
 */
public class SimpleBaseGameActivity extends BaseGameActivity {
}
