/*
 * Pre-allocates tracking for six pointers: a PointerState with an 8-sample SampleBuffer history
 * and a PointerCoords each, plus zeroed ids and velocity.
 */
package app.messaging;

import android.view.MotionEvent;

public final class TouchState3 {
    public PointerState[] pointerStates = new PointerState[6];
    public MotionEvent.PointerCoords[] pointerCoords = new MotionEvent.PointerCoords[6];
    public int[] pointerIds = new int[6];
    public FloatLong velocityState;

    public TouchState3() {
        int i = 0;
        // The do-while runs for i = 0 to 5, filling all six slots; its bound must match the array
        // length of 6.
        do {
            PointerState[] states = this.pointerStates;
            PointerState state = new PointerState(0);
            state.history = new SampleBuffer(8);
            states[i] = state;
            this.pointerCoords[i] = new MotionEvent.PointerCoords();
            i++;
        } while (i <= 5);
        FloatLong velocity = new FloatLong();
        velocity.first = 0.0f;
        velocity.second = 0.0f;
        velocity.value = 0L;
        this.velocityState = velocity;
    }
}
