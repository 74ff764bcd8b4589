/*
 * Tracks a recording session in a MutableStateFlow of RecordingSessionState. The session starts
 * IDLE, with active and stopRequested both false. A second flow, stateHolder, is derived from the
 * first, and the static getters read it through a RecordingHost. Each setter changes one or two
 * fields through RecordingSessionState.update and carries the rest over from the current value.
 * getElapsedMillis measures the time since startTimeMillis with the injected clock and uses up
 * that start mark.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function0;

public final class RecordingStateViewModel extends ViewModel {
    public final MutableStateFlow stateFlow;
    public final MutableStateFlow stateHolder;
    /**
     * Returns the current time in milliseconds. getElapsedMillis subtracts startTimeMillis from
     * this value.
     */
    public final Function0<Long> clock = ElapsedRealtimeRefL.INSTANCE;
    /**
     * A value of -1 means no start mark is set. getElapsedMillis puts it back to -1 on every call.
     */
    public long startTimeMillis = -1;
    public Long durationMillis;
    public int pendingIndex = -1;
    public int lastIndex = -1;
    public int droppedCount;
    public int frameCount;
    public long endTimeMillis = -1;
    public boolean wasStarted;
    public boolean wasStopped;

    public RecordingStateViewModel() {
        Integer idle = LazyMode.IDLE;
        RecordingSessionState initialState = new RecordingSessionState();
        initialState.status = idle;
        initialState.stopRequested = false;
        initialState.active = false;
        initialState.startTime = null;
        this.stateFlow = BundleReader.newStateFlow(initialState);
        // stateHolder is built from stateFlow. The static getters read stateHolder, while the
        // instance methods read and write stateFlow directly.
        this.stateHolder = LayoutHelpers.newWithNull(this.stateFlow);
    }

    public static RecordingSessionState getRecordingState(RecordingHost host) {
        return (RecordingSessionState) RecordingHost.getViewModel(host).stateHolder.getValue();
    }

    public static boolean getRecordingActive(RecordingHost host) {
        return ((RecordingSessionState) RecordingHost.getViewModel(host).stateHolder.getValue()).active;
    }

    /**
     * Returns IDLE and changes nothing when the state is already active. Otherwise it first marks
     * the state active, then maps the status: 1 gives RECORDING, 2 gives STOPPED, 0 gives PAUSED
     * if stopRequested is set and RECORDING if not, and any other value throws. Example: status 0,
     * stopRequested true and active false set active and return PAUSED.
     */
    public final Integer getRecordingStatus() {
        RecordingSessionState state = (RecordingSessionState)this.stateFlow.getValue();
        if (state.active) {
            return LazyMode.IDLE;
        }
        // The update keeps status and stopRequested and only sets active to true. The mapping
        // below reads the snapshot taken before the update.
        RecordingSessionState.update(state, state.status, this.stateFlow, state.stopRequested, true);
        int status = state.status;
        // Status 1 skips both inner checks and falls through to RECORDING.
        if (status != 1) {
            if (status != 0) {
                if (status != 2) {
                    throw CoroutineUtils.createIllegalStateException();
                }
                return LazyMode.STOPPED;
            }
            if (state.stopRequested) {
                return LazyMode.PAUSED;
            }
        }
        return LazyMode.RECORDING;
    }

    /**
     * Returns null when no start mark is set. Otherwise it returns clock minus start; for example,
     * a start of 1000 and a clock of 1750 give 750. The mark is cleared before the check, so a
     * second call returns null until startTimeMillis is set again.
     */
    public final Long getElapsedMillis() {
        long start = this.startTimeMillis;
        this.startTimeMillis = -1;
        if (start == -1) {
            return null;
        }
        return Long.valueOf(MessagingUtils2.invokeAsLong(this.clock) - start);
    }

    public final void setRecordingActive(boolean active) {
        MutableStateFlow stateFlowHolder = this.stateFlow;
        RecordingSessionState state = (RecordingSessionState)stateFlowHolder.getValue();
        // The last argument is always false, so every call clears the active flag. The boolean
        // only chooses between the RECORDING and IDLE status.
        RecordingSessionState.update(state, active ? LazyMode.RECORDING : LazyMode.IDLE, stateFlowHolder, state.stopRequested, false);
    }

    public final void setStopRequested(boolean requested) {
        MutableStateFlow stateFlowHolder = this.stateFlow;
        RecordingSessionState state = (RecordingSessionState)stateFlowHolder.getValue();
        RecordingSessionState.update(state, state.status, stateFlowHolder, requested, state.active);
    }

    /**
     * Returns false and changes nothing if the state is already active. Otherwise it sets active,
     * keeps status and stopRequested, and returns true. Of two calls in a row, only the first
     * returns true.
     */
    public final boolean beginRecording() {
        MutableStateFlow stateFlowHolder = this.stateFlow;
        RecordingSessionState state = (RecordingSessionState)stateFlowHolder.getValue();
        if (state.active) {
            return false;
        }
        RecordingSessionState.update(state, state.status, stateFlowHolder, state.stopRequested, true);
        return true;
    }
}
