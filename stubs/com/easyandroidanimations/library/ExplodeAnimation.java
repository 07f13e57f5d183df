package com.easyandroidanimations.library;

import android.view.View;

/**
 * Stand-in for the easyandroidanimations library's ExplodeAnimation (outside code that no registry
 * serves): grows and fades the view away over the duration, then calls the listener. The explode
 * matrix is taken as given.
 */
public class ExplodeAnimation extends Animation {
    private final View view;
    private AnimationListener listener;
    private long duration = 500;
    private int explodeMatrix;

    public ExplodeAnimation(View view) {
        this.view = view;
    }

    public ExplodeAnimation setListener(AnimationListener listener) {
        this.listener = listener;
        return this;
    }

    public ExplodeAnimation setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public ExplodeAnimation setExplodeMatrix(int explodeMatrix) {
        this.explodeMatrix = explodeMatrix;
        return this;
    }

    @Override
    public void animate() {
        view.animate().alpha(0f).scaleX(2f).scaleY(2f).setDuration(duration).withEndAction(() -> {
            if (listener != null) listener.onAnimationEnd(this);
        });
    }
}
