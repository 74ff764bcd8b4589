/*
 * Four nanosecond timestamps and a current time with start, update, end and cancel callbacks;
 * every long starts at 0, and nothing here enforces their ordering.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AnimationTimings extends java.lang.Object {
    public long startNanos;
    public long delayNanos;
    public long durationNanos;
    public long endNanos;
    public Function0 onStart;
    public Function1 onUpdate;
    public Function1 onEnd;
    public Function1 onCancel;
    public long currentNanos;
}
