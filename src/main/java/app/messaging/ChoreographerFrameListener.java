/*
 * Pairs a SourceTargetPair with a five-slot int buffer and a Choreographer frame callback that is
 * created once and bound back to this listener.
 */
package app.messaging;

import android.view.Choreographer;

import dalvik.annotation.optimization.NeverInline;

public final class ChoreographerFrameListener implements FrameListener6 {
    public final int[] frameTimes;
    public final Choreographer.FrameCallback frameCallback;
    public final SourceTargetPair target;

    @NeverInline
    public ChoreographerFrameListener(final SourceTargetPair target) {
        super();
        this.target = target;
        // Capacity is fixed at five ints for the life of the listener.
        this.frameTimes = new int[5];
        this.frameCallback = new IndexedFrameCallback(this, 1);
    }
}
