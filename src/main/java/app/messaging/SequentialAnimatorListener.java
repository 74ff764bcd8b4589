/*
 * Tracks either one view's show or hide animation or a whole set of animators, depending on which
 * constructor ran. For a single view (type 1), start makes the view visible, cancel sets
 * cancelled, and end applies the stored index as the final visibility unless cancelled. For a set
 * (type 0), cancelled serves as a started flag and index counts finished animators, so the set's
 * listener gets one start and one end.
 */
package app.messaging;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

public final class SequentialAnimatorListener extends ViewPropertyAnimatorListenerAdapter {
    public final int type;
    public final Object owner;
    public boolean cancelled;
    public int index;

    /**
     * Here index holds the visibility value to apply at end, not a position.
     */
    public SequentialAnimatorListener(final TransitionHolder holder, final int index) {
        this.cancelled = false;
        type = 1;
        owner = holder;
        this.index = index;
    }

    public SequentialAnimatorListener(final SetHolder set) {
        this.cancelled = false;
        type = 0;
        owner = set;
        index = 0;
    }

    @Override
    public void onAnimationCancel(View view) {
        if (1 - type == 0) {
            cancelled = true;
        }
    }

    @Override
    public void onAnimationEnd(View view) {
        if (type != 0) {
            if (!cancelled) {
                ((TransitionHolder) owner).view.setVisibility(index);
            }
        } else {
            // Each end advances the count; e.g. with three animators the third end makes count 3,
            // fires the listener's end and resets index, the flag and running so the set can run
            // again.
            int count = ++index;
            SetHolder set = (SetHolder) owner;
            if (count == set.animators.size()) {
                AnimationCallback listener = set.listener;
                if (listener != null) {
                    listener.onAnimationEnd(null);
                }
                index = 0;
                cancelled = false;
                set.running = false;
            }
        }
    }

    @Override
    public void onAnimationStart(View view) {
        if (type != 0) {
            ((TransitionHolder) owner).view.setVisibility(0);
        } else if (!cancelled) {
            cancelled = true;
            AnimationCallback listener = ((SetHolder) owner).listener;
            if (listener != null) {
                listener.onAnimationStart(null);
            }
        }
    }
}
