package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * What RecordingStateViewModel publishes about a recording: its status (a LazyMode ordinal such as
 * IDLE or RECORDING), whether a stop was asked for, whether it is active, and when it started.
 * A state is not changed in place: update publishes a new one.
 */
public final class RecordingSessionState {
    public Integer status;
    public boolean stopRequested;
    public boolean active;
    public Long startTime;

    /** Publishes to flow a state with the given status, stop request and activity; the start time stays. */
    public static void update(RecordingSessionState state, Integer status, MutableStateFlow flow, boolean stopRequested, boolean active) {
        RecordingSessionState next = new RecordingSessionState();
        next.status = status;
        next.stopRequested = stopRequested;
        next.active = active;
        next.startTime = state.startTime;
        flow.setValue(next);
    }
}
