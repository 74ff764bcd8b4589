/*
 * Holds a state flow that starts false, a live-state wrapper around that same flow, and a mutable
 * weak reference target that starts null.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import java.lang.ref.WeakReference;

public final class WeakStateHolder {
    public WeakReference target;
    public final MutableStateFlow state;
    public final LiveState liveState;

    public WeakStateHolder() {
        MutableStateFlow flow = StateHelpers.stateFlowOf(false);
        this.state = flow;
        LiveState wrapper = StateWrappers.createWrapper(flow);
        this.liveState = wrapper;
    }
}
