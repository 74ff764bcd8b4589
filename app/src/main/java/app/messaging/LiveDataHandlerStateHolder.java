/*
 * Final reference to one LiveDataHandlerState, shared with the caller, not copied.
 */
package app.messaging;

public final class LiveDataHandlerStateHolder {
    public final LiveDataHandlerState state;

    public LiveDataHandlerStateHolder(LiveDataHandlerState liveDataHandlerState) {
        this.state = liveDataHandlerState;
    }
}
