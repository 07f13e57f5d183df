package com.easyandroidanimations.library;

/**
 * Stand-in for the easyandroidanimations library's Animation (outside code that no registry
 * serves): an animation of a view that tells its listener when it ends.
 */
public abstract class Animation {

    public interface AnimationListener {
        void onAnimationEnd(Animation animation);
    }

    public abstract void animate();
}
