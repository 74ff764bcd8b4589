/*
 * Receives the result of a dual camera start attempt identified by camera id and facing. Each
 * result first checks isCurrentAttempt, so only the latest attempt changes state. On success it
 * marks the UI ready, then either finishes with a reason or begins awaiting upload with timers,
 * thermal monitoring and polling. On failure it records the outcome and queues a
 * DualCameraStartFailureCallback on the host's preview controller.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.os.SystemClock;

import java.util.concurrent.TimeoutException;

import redex.$StoreFenceHelper;

public final class DualCameraStartCallback implements ResultCallback14 {
    public final int cameraId;
    public final int facing;
    public final DualCameraHost controller;
    public final DualCameraController fragment;

    public DualCameraStartCallback(DualCameraHost host, DualCameraController cameraController, int i, int i2) {
        this.fragment = cameraController;
        this.controller = host;
        this.cameraId = i;
        this.facing = i2;
    }

    @Override
    public void onComplete() {
        // Completion always calls cleanupStaleAttempt for this id and facing, regardless of
        // outcome.
        DualCameraController.cleanupStaleAttempt(fragment, cameraId, facing);
    }

    @Override
    public void onSuccess() {
        DualCameraController cameraController = fragment;
        DualCameraHost host = controller;
        int i = cameraId;
        int i2 = facing;
        // Only the current attempt may change state; a stale success goes straight to
        // cleanupStaleAttempt at the end.
        if (DualCameraController.isCurrentAttempt(host, cameraController, i, i2)) {
            boolean z = false;
            // The pending timeout is cleared first, before logging and any state update.
            DualCameraController.clearPendingTimeout(cameraController);
            Long elapsedMillis = DualCameraController.getRecordingState(cameraController).getElapsedMillis();
            DualCameraController.logStage(cameraController, IntConstants.STATE_START, elapsedMillis, "success");
            SessionTracker sessionTracker = cameraController.sessionTracker;
            // The session event is sent only if a pending start stage existed and was closed as
            // success.
            if (sessionTracker != null && SessionTracker.finishPending(sessionTracker, "start", "success") != null) {
                SessionTracker.sendSessionEvent(sessionTracker, null, null, (short) 2);
            }
            MutableStateFlow stateFlowHolder = DualCameraController.getRecordingState(cameraController).stateFlow;
            DualCameraUiState uiState = (DualCameraUiState) stateFlowHolder.getValue();
            // The UI state moves to ready, keeping its revision and setting recording to false.
            DualCameraUiState.update(uiState, IntConstants.STATE_READY, stateFlowHolder, uiState.revision, false);
            boolean isCancelRequested = DualCameraController.isCancelRequested(cameraController);
            String reason;
            // Three outcomes follow. With no cancel requested and beginRecording returning true,
            // the start finishes with reason withdrawn and flag true. With fewer than 3 attempts,
            // or beginRecording returning false, the controller starts awaiting upload. Otherwise,
            // with 3 or more attempts and beginRecording true, it logs a thermal stage and
            // finishes with reason thermal. Example: attemptCount 1 after a cancel takes the
            // upload path.
            if (!isCancelRequested && DualCameraController.getRecordingState(cameraController).beginRecording()) {
                reason = "withdrawn";
                z = true;
            } else if (cameraController.attemptCount < 3 || !DualCameraController.getRecordingState(cameraController).beginRecording()) {
                RecordingStateViewModel recordingState = DualCameraController.getRecordingState(cameraController);
                recordingState.awaitingUpload = true;
                recordingState.uploadStartMillis = elapsedMillis;
                SessionTracker tracker = cameraController.sessionTracker;
                if (tracker != null) {
                    // The upload timer starts from SystemClock.elapsedRealtime and is built only
                    // when a tracker exists.
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    UploadTimer uploadTimer = new UploadTimer();
                    uploadTimer.startRealtime = elapsedRealtime;
                    // store fence so the timer is fully built before it is published
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    tracker.uploadTimer = uploadTimer;
                }
                ThermalMonitor thermalMonitor = cameraController.thermalMonitor;
                ErrorReporter.reporter.report(ThermalMonitor.TAG, ReportLevel.CRITICAL_REPORT, "dual");
                thermalMonitor.active = true;
                // Timing state records the camera id as start and the facing as size, stamps
                // deadline from its clock, and sets timeoutMillis to 300 before polling begins.
                TimingState timingState = cameraController.timingState.value;
                timingState.start = i;
                timingState.size = i2;
                timingState.deadline = TraceUtils.invokeAsLong(timingState.clock);
                timingState.timeoutMillis = 300L;
                DualCameraController.startPolling(host, cameraController);
                // The listener, if any, gets the dropped count after polling starts; the upload
                // path returns here and never reaches finishWithReason.
                QuicksnapCameraListener quicksnapCameraListener = cameraController.listener;
                if (quicksnapCameraListener != null) {
                    quicksnapCameraListener.onStateChanged(RecordingStateViewModel.from(cameraController).droppedCount);
                    return;
                }
                return;
            } else {
                DualCameraController.logStage(cameraController, IntConstants.STATE_THERMAL, null, "thermal");
                reason = "thermal";
            }
            // Reached only from the withdrawn and thermal branches.
            DualCameraController.finishWithReason(host, cameraController, reason, z);
            return;
        }
        DualCameraController.cleanupStaleAttempt(cameraController, i, i2);
    }

    @Override
    public void onError(Exception exception) {
        Checks.checkNotNull(exception);
        DualCameraController cameraController = fragment;
        DualCameraHost host = controller;
        int i = cameraId;
        int i2 = facing;
        // Errors for an attempt that is no longer current are ignored.
        if (DualCameraController.isCurrentAttempt(host, cameraController, i, i2)) {
            String str;
            // A TimeoutException also stores which camera id and facing timed out, and when, using
            // the recording state's clock; other exceptions are labeled error.
            if (exception instanceof TimeoutException) {
                RecordingStateViewModel recordingState = DualCameraController.getRecordingState(cameraController);
                recordingState.timeoutCameraId = i;
                recordingState.timeoutFacing = i2;
                recordingState.timeoutAtMillis = TraceUtils.invokeAsLong(recordingState.clock);
                str = "timeout";
            } else {
                str = "error";
            }
            DualCameraController.logStage(cameraController, IntConstants.STATE_START, DualCameraController.getRecordingState(cameraController).getElapsedMillis(), str);
            SessionTracker sessionTracker = cameraController.sessionTracker;
            if (sessionTracker != null) {
                // The pending start stage is closed with the same label, and its upload state is
                // marked complete.
                UploadState uploadState = SessionTracker.finishPending(sessionTracker, "start", str);
                if (uploadState != null) {
                    uploadState.isComplete = true;
                }
            }
            // Cleanup is queued on the preview controller as a DualCameraStartFailureCallback that
            // carries the original exception.
            DualCameraStartFailureCallback failure = new DualCameraStartFailureCallback(host, cameraController, exception, i, i2);
            ((OneCameraController) host).previewController.enqueue(failure);
        }
    }
}
