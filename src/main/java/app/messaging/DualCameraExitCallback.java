/*
 * Handles the result of leaving dual camera mode for the attempt identified by camera id and
 * facing, acting only while that attempt is still current. Both outcomes clear the pending
 * timeout, close the pending exit stage on the session tracker, and save the restart flag to the
 * controller and to preferences. Success then updates the UI state. Errors notify the listener and
 * reset state only on a timeout.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import java.util.concurrent.TimeoutException;

public final class DualCameraExitCallback implements ResultCallback14 {
    public final int cameraId;
    public final int facing;
    public final DualCameraHost controller;
    public final DualCameraController fragment;
    public final boolean restart;

    public DualCameraExitCallback(DualCameraHost dualCameraHost, DualCameraController cameraController, int i, int i2, boolean restart) {
        this.fragment = cameraController;
        this.controller = dualCameraHost;
        this.cameraId = i;
        this.facing = i2;
        this.restart = restart;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSuccess() {
        DualCameraController fragment = this.fragment;
        if (DualCameraController.isCurrentAttempt(this.controller, fragment, this.cameraId, this.facing)) {
            DualCameraController.clearPendingTimeout(fragment);
            boolean restart = this.restart;
            SessionTracker sessionTracker = fragment.sessionTracker;
            if (sessionTracker != null) {
                UploadState uploadState = SessionTracker.finishPending(sessionTracker, "exit", "success");
                if (uploadState != null) {
                    uploadState.isComplete = true;
                }
            }
            SubtitleHost subtitleHost = fragment.subtitleHost;
            if (subtitleHost != null) {
                subtitleHost.clear();
            }
            // The restart flag is stored on the controller and persisted under its preference key,
            // so the two agree.
            fragment.restartRequested = restart;
            ProviderFactory.putBoolean(ServiceLocator7.resolve(fragment.prefsProvider), fragment.prefKey, restart);
            RecordingStateViewModel recordingState = DualCameraController.getRecordingState(fragment);
            // With restart set, the UI state moves to waiting and keeps its revision and recording
            // flag; without it, recording is marked inactive.
            if (restart) {
                MutableStateFlow stateFlowHolder = recordingState.stateFlow;
                DualCameraUiState uiState = (DualCameraUiState) stateFlowHolder.getValue();
                DualCameraUiState.update(uiState, IntConstants.STATE_WAITING, stateFlowHolder, uiState.revision, uiState.recording);
            } else {
                recordingState.setRecordingActive(false);
            }
            DualCameraController.logDualEvent(fragment, "dual_exit");
        }
    }

    @Override
    public void onError(Exception exception) {
        Checks.checkNotNull(exception);
        DualCameraController fragment = this.fragment;
        if (DualCameraController.isCurrentAttempt(this.controller, fragment, this.cameraId, this.facing)) {
            DualCameraController.clearPendingTimeout(fragment);
            SessionTracker sessionTracker = fragment.sessionTracker;
            if (sessionTracker != null) {
                // The exit stage is labeled stop_timeout for a TimeoutException and stop_error for
                // anything else.
                UploadState uploadState = SessionTracker.finishPending(sessionTracker, "exit", exception instanceof TimeoutException ? "stop_timeout" : "stop_error");
                if (uploadState != null) {
                    uploadState.isComplete = true;
                }
            }
            QuicksnapCameraListener listener = fragment.listener;
            if (listener != null) {
                listener.onStopFailed(exception);
            }
            // The restart flag is assigned to the controller and reused in the same expression, so
            // the persisted value matches the field.
            boolean restart = fragment.restartRequested = this.restart;
            ProviderFactory.putBoolean(ServiceLocator7.resolve(fragment.prefsProvider), fragment.prefKey, restart);
            // A non-timeout error is only logged as dual_stop_error. A timeout also clears
            // subtitles, sets recording active to the restart flag and resets the controller
            // state.
            if (!(exception instanceof TimeoutException)) {
                DualCameraController.logDualEvent(fragment, "dual_stop_error");
            } else {
                SubtitleHost subtitleHost = fragment.subtitleHost;
                if (subtitleHost != null) {
                    subtitleHost.clear();
                }
                DualCameraController.getRecordingState(fragment).setRecordingActive(fragment.restartRequested);
                DualCameraController.resetState(this.controller, fragment);
            }
        }
    }
}
