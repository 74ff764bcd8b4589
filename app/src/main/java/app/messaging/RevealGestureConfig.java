package app.messaging;

import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;

/**
 * The close friends feed's overscroll reveal gesture: when it is on, how far a drag must go
 * before it starts, reveals and shows new updates (in pixels), the composer panel it drives and
 * the list being dragged.
 */
public final class RevealGestureConfig {
    public static final DecelerateInterpolator INTERPOLATOR = new DecelerateInterpolator();

    public boolean reduceMotion;
    public Function0 isRevealGestureEnabled;
    public Function0 onSwipeToShowNewUpdates;
    public float startThreshold;
    public float swipeUpDistance;
    public float revealDistance;
    public ComposerPanel panel;
    public RecyclerView activeRecyclerView;
}
