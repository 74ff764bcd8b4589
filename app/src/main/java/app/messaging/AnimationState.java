/*
 * Plain holder for one animation's progress, duration and direction, its start, update, end and
 * cancel callbacks, and a suspend controller.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AnimationState {
    public float progress;
    public Function0 onCancel;
    public SuspendFunction2 controller;
    public Function1 onUpdate;
    public Function0 onEnd;
    public Function0 onStart;

    public long durationMs;

    public boolean reversed;

    /** The animation time of the last frame drawn, which bounds-changing animations start from. */
    public long lastDrawTime;
}
