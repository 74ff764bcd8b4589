/*
 * Tracks an edge swipe: start point, X and Y thresholds, an active flag, a handler with a posted
 * task, and callbacks for start, move, progress, fling, end, cancel and reset.
 */
package app.messaging;

import android.os.Handler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EdgeSwipeState {
    public float startY;

    public boolean active;

    /** Set once the long-press timer fires during the swipe. */
    public boolean longPressTriggered;

    public Runnable task;

    public Handler handler;

    public float startX;

    public float thresholdX;

    public Function0 onReset;

    public Function0 onFling;

    public float thresholdY;

    public Function0 onCancel;

    public Function0 onEnd;
    public Function0 onMove;
    public Function0 onStart;

    public Function1 onProgress;
}
