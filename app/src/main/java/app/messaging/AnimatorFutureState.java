/*
 * Holds an animator, its update listener and a ListenableFuture, plus progress and duration, which
 * start at zero.
 */
package app.messaging;

import android.animation.ValueAnimator;

import com.google.common.util.concurrent.ListenableFuture;

public final class AnimatorFutureState {
    public float progress;
    public int duration;
    public ValueAnimator.AnimatorUpdateListener listener;
    public ValueAnimator animator;
    public ListenableFuture future;
}
