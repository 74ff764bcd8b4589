package app.messaging;

import java.lang.ref.WeakReference;

public final class WeakStateHolder {
    public WeakReference target;
    public final StateFlowHolder state;
    public final LiveState liveState;

    public WeakStateHolder() {
        // The flow starts false, and liveState wraps that same flow.
        StateFlowHolder flow = StateFactory.createMutableState(false);
        this.state = flow;
        LiveState wrapper = StateWrappers.createWrapper(flow);
        this.liveState = wrapper;
    }
}
