package app.messaging;

import android.view.View;

/**
 * Progress of an animation drawn by a view: ScaleUpdateListener sets progress on each frame and
 * invalidates view so it redraws.
 */
public class AnimatedDrawState {
    public final View view;
    public float progress;

    public AnimatedDrawState(View view) {
        this.view = view;
    }
}
