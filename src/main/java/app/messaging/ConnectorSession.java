/*
 * Runs one flash-challenge capture session. startAttempt takes an ID photo, starts camera
 * recording and arms a timeout; startRecording switches to RECORDING and collects the challenge
 * flow; finishAfterMinDuration or finishAttempt stops the camera once at least 300 ms have passed.
 * Each attempt is an LruCacheState kept in currentAttempt, and every step first checks that its
 * state is still the current one, so callbacks from an older attempt do nothing. Delayed steps run
 * as jobs in jobContext and are held in the job fields so cancelJobs can stop them together, while
 * failures are posted as events to errorHandler instead of being thrown.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.Channel;

import kotlinx.coroutines.flow.MutableStateFlow;
import com.facebook.smartcapture.config.FlashLightChallengeConfiguration;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class ConnectorSession {

    /**
     * Incremented on every cancelJobs call.
     */
    public int resetCount;
    public long baseTime;
    public CameraController camera;
    public FlashLightChallengeConfiguration config;
    /**
     * Only the attempt held here is acted on; methods compare by identity, so replacing it in
     * startAttempt makes callbacks of older attempts return early.
     */
    public LruCacheState currentAttempt;
    public FlashChallengeState challengeState;
    public FlashListener listener;
    public Boolean lastResult;
    public String captureMode;
    public Map lastReport;
    /**
     * Read as a long through MessagingUtils.invokeAsLong; all stored timings and report values are
     * differences between its readings.
     */
    public Function0 clock;
    public CoroutineScope jobContext;
    /**
     * waitJob, idTimeoutJob, resetJob, recordingJob and holdJob each hold at most one pending job;
     * cancelJobs clears them all.
     */
    public Job waitJob;
    public Job idTimeoutJob;
    public Job resetJob;
    public Job recordingJob;
    public Job holdJob;
    public MutableEventChannel errorHandler;
    public MutableEventChannel errorSink;
    public MutableEventChannel eventSink;
    public MutableStateFlow stateFlow;
    public SessionCallback reporter;
    public int attemptCounter;
    /**
     * Mirrors the last torch setting passed to setTorch, so the listener is told only when it
     * flips.
     */
    public boolean recording;

    // -----------------------------------------------------------------------
    // State machine
    // -----------------------------------------------------------------------

    public static final kotlinx.coroutines.Job launchDelayed(ConnectorSession connectorSession, Function0 block,
            long delayMillis) {
        // Runs block after delayMillis inside jobContext; callers store the returned job so it can
        // be cancelled later.
        CoroutineScope coroutineScope = connectorSession.jobContext;
        return CoroutineLauncher.launch(new ConnectorSyncContinuation(block, connectorSession, null, 4, delayMillis), coroutineScope);
    }

    public static final void advanceAttempt(FramePoint point, LruCacheState session,
            ConnectorSession connectorSession) {
        // Calls for an attempt that has already been replaced are ignored.
        if (session != connectorSession.currentAttempt) return;
        // Every pending timer and the recording collector are stopped before the torch goes off,
        // so none of them fires after the attempt moves on.
        cancelJobs(connectorSession);
        setTorch(connectorSession, false);
        session.first = false;
        session.fourth = true;
        session.second = false;
        setState(point, connectorSession);

        // 0: photo phase, 1: recording phase, 2: already stopped
        switch (session.limit.intValue()) {
            case 0: {
                // Replacing any earlier wait leaves only one 3000 ms follow-up pending for this
                // attempt.
                SpacingFactory.cancelJob(connectorSession.waitJob);
                connectorSession.waitJob = launchDelayed(connectorSession,
                        TaskLambda.create(session, 113),
                        3_000L);
                break;
            }
            case 1: {
                // Recording is stopped, but not before the 300 ms minimum enforced in
                // finishAfterMinDuration.
                finishAfterMinDuration(session, connectorSession);
                return;
            }
            case 2: {
                break;
            }
            default:
                throw CoroutineUtils.unexpectedBranch();
        }
    }

    public static final void setState(FramePoint newState, ConnectorSession connectorSession) {
        FramePoint prev = (FramePoint) connectorSession.stateFlow.getValue();
        // Setting the same state again is a no-op: there is no flow update and no listener event.
        if (prev == newState) return;
        connectorSession.stateFlow.update(newState);
        FlashListener listener = connectorSession.listener;
        if (listener != null) {
            boolean isRecording = RuntimeHelpers.matches(prev, newState);
            FlashStateMachine fsmListener = listener.stateMachine;
            // Logs "flash_" plus the enum name, for example "flash_RECORDING", before the state
            // machine is notified.
            fsmListener.eventLog.addEntry(StringHelpers.concatStrings("flash_", newState.name())).submit();
            FlashStateMachine.onStateChanged(newState, prev, fsmListener, isRecording);
        }
    }

    public static final void buildReport(LruCacheState session, ConnectorSession connectorSession) {
        // Every value is written as a string, and times are relative to the attempt start kept in
        // session.misses.
        AbstractMap map = CoroutineUtils.newMap();
        map.put("take_index", String.valueOf(session.size));
        map.put("trigger", session.fifth ? "manual" : "auto");
        Iterator iterator = CollectionFactory.entryIterator(session.map);
        while (iterator.hasNext()) {
            Map.Entry entry = CollectionFactory.nextEntry(iterator);
            String key = CollectionFactory.keyAsString(entry);
            // Example: misses 5000 and a stored mark of 5250 give the entry "<label>_ms" = "250".
            long elapsed = CollectionFactory.unboxLong(entry.getValue()) - session.misses;
            map.put(StringHelpers.concatStrings(key, "_ms"), String.valueOf(elapsed));
        }
        // take_ms is the time from the attempt start to this call.
        map.put("take_ms", String.valueOf(MessagingUtils.invokeAsLong(connectorSession.clock) - session.misses));
        connectorSession.lastReport = map;
    }

    public static final void startRecording(LruCacheState localSession, ConnectorSession connectorSession) {
        // A stale attempt, one already recording (third) or one already advanced (fourth, set by
        // advanceAttempt) returns here with no side effects.
        if (localSession != connectorSession.currentAttempt) return;
        if (localSession.third) return;
        if (localSession.fourth) return;
        // The flag is set before launching, so a second call cannot start another collector.
        localSession.third = true;
        setState(FramePoint.RECORDING, connectorSession);
        FlashChallengeState flashState = connectorSession.challengeState;
        SuspendingTaskRunner suspendingTaskRunner = new SuspendingTaskRunner(flashState, null);
        TaskFlow taskFlow = new TaskFlow(suspendingTaskRunner);
        RecordingBlock recordingBlock = new RecordingBlock(connectorSession, null, localSession, 11);
        RetryingFlowCollector flowCollector = new RetryingFlowCollector(recordingBlock, taskFlow, 2);
        // recordingJob keeps the launched collection so cancelJobs can stop it.
        connectorSession.recordingJob = FlowCollectHelper.launchIn(connectorSession.jobContext, flowCollector);
    }

    public static final void finishAttempt(LruCacheState localSession, ConnectorSession connectorSession) {
        if (localSession != connectorSession.currentAttempt) return;
        // Only an attempt in RECORDING can finish; setting STOPPED below makes any repeat call
        // return here.
        if (localSession.limit != LazyMode.RECORDING) return;
        // markTiming keeps the first value for a label, so a repeat would not move this timestamp.
        markTiming(localSession, connectorSession, StringTable.getString(399));
        localSession.limit = LazyMode.STOPPED;
        // A failure to stop is posted as RecordingFailed, and the attempt stays STOPPED either
        // way.
        try {
            connectorSession.camera.stopRecording();
        } catch (Exception ex) {
            Channel eventChannel = connectorSession.errorHandler;
            RecordingFailed recordingFailed = new RecordingFailed();
            recordingFailed.session = localSession;
            recordingFailed.error = ex;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            eventChannel.post(recordingFailed);
        }
    }

    public static final void finishAfterMinDuration(LruCacheState localSession, ConnectorSession connectorSession) {
        long remaining;
        if (localSession != connectorSession.currentAttempt) return;
        if (localSession.limit != LazyMode.RECORDING) return;
        // Elapsed time is measured from session.hits; a clock reading earlier than hits is clamped
        // to 0, which means a full 300 ms wait.
        long elapsed2 = MessagingUtils.invokeAsLong(connectorSession.clock) - localSession.hits;
        if (elapsed2 < 0) elapsed2 = 0;
        // the recording runs for at least 300 ms
        remaining = 300L - elapsed2;
        // Example: hits 1000 and clock 1120 give elapsed 120 and remaining 180, so holdJob fires
        // after 180 ms; at clock 1400 remaining is -100 and the attempt finishes at once.
        if (remaining < 0L) {
            finishAttempt(localSession, connectorSession);
        } else if (remaining == 0L) {
            finishAttempt(localSession, connectorSession);
        } else {
            // Replacing holdJob avoids two pending finish calls.
            SpacingFactory.cancelJob(connectorSession.holdJob);
            connectorSession.holdJob = launchDelayed(connectorSession,
                    TaskLambda.create(localSession, 116),
                    remaining);
        }
    }

    public static final void markTiming(LruCacheState session, ConnectorSession connectorSession, String label) {
        AbstractMap map = session.map;
        // The first write wins; later marks with the same label are ignored.
        if (map.get(label) == null) {
            map.put(label, MessagingUtils.invokeAsLong(connectorSession.clock));
        }
    }

    public static final void cancelJobs(ConnectorSession connectorSession) {
        // resetJob is passed through AppUtils.releaseListener and replaced by its result, unlike
        // the other jobs, which are cancelled and nulled.
        connectorSession.resetJob = AppUtils.releaseListener(connectorSession.resetJob);
        connectorSession.resetCount++;
        Job job = connectorSession.idTimeoutJob;
        if (job != null) job.cancel(null);
        connectorSession.idTimeoutJob = null;
        Job job2 = connectorSession.recordingJob;
        if (job2 != null) job2.cancel(null);
        connectorSession.recordingJob = null;
        Job job3 = connectorSession.holdJob;
        if (job3 != null) job3.cancel(null);
        connectorSession.holdJob = null;
        Job job4 = connectorSession.waitJob;
        if (job4 != null) job4.cancel(null);
        connectorSession.waitJob = null;
    }

    public static final void setTorch(ConnectorSession connectorSession, boolean on) {
        // The camera always receives the request, even when the flag already matches.
        connectorSession.camera.enableTorch(on);
        if (connectorSession.recording != on) {
            connectorSession.recording = on;
            FlashListener listener = connectorSession.listener;
            if (listener != null) {
                FlashStateMachine fsmListener = listener.stateMachine;
                FlashStateMachine.onStateChanged(FramePoint.RECORDING, null, fsmListener, on);
            }
        }
    }

    public static final void startAttempt(ConnectorSession connectorSession, boolean manual) {
        // A config with an empty A01 or a non-positive A00 aborts before any attempt is created:
        // the state goes to WAITING_FOR_ID, the report is emptied and the listener, if any, gets
        // an IllegalStateException.
        if (connectorSession.config.A01.isEmpty() || connectorSession.config.A00 <= 0.0) {
            setState(FramePoint.WAITING_FOR_ID, connectorSession);
            connectorSession.lastReport = MapFactory.emptyMap();
            FlashListener listener = connectorSession.listener;
            if (listener != null) {
                listener.onError(CollectionFactory.illegalState("Invalid flashlight configuration: empty timings or zero duration"));
                return;
            }
            return;
        }
        // Attempt numbers start at 1 and appear as take_index in buildReport.
        int attemptNum = connectorSession.attemptCounter + 1;
        connectorSession.attemptCounter = attemptNum;
        long startEpoch = MessagingUtils.invokeAsLong(connectorSession.clock);
        LruCacheState localSession = new LruCacheState();
        localSession.fifth = manual;
        localSession.size = attemptNum;
        localSession.misses = startEpoch;
        localSession.limit = LazyMode.PHOTO;
        localSession.map = CoroutineUtils.newMap();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The attempt is published before setState and the camera calls so that callbacks from
        // them match currentAttempt; lastResult is cleared for the new attempt.
        connectorSession.currentAttempt = localSession;
        connectorSession.lastResult = null;
        setState(FramePoint.ID_DETECTED, connectorSession);

        // A rejected photo request is reported as PhotoFailed but does not end the attempt, and
        // recording is still started below.
        if (!connectorSession.camera.takePhoto(new PhotoCallback(connectorSession, localSession, 1))) {
            Channel eventChannel = connectorSession.errorHandler;
            IllegalStateException photoError = CollectionFactory.illegalState("ID photo capture was not accepted");
            PhotoFailed photoFailed = new PhotoFailed();
            photoFailed.session = localSession;
            photoFailed.error = photoError;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            eventChannel.post(photoFailed);
        }

        RecordingCallback cb2 = new RecordingCallback(localSession, connectorSession);

        Job idTimeout = connectorSession.idTimeoutJob;
        if (idTimeout != null) idTimeout.cancel(null);
        // Arms a 3000 ms timeout for this attempt after cancelling any earlier one.
        connectorSession.idTimeoutJob = launchDelayed(connectorSession,
                TaskLambda.create(localSession, 115),
                3_000L);

        try {
            // Errors thrown by startRecording are posted as RecordingFailed instead of reaching
            // the caller.
            connectorSession.camera.startRecording(cb2, connectorSession.captureMode);
        } catch (Exception ex2) {
            Channel eventChannel2 = connectorSession.errorHandler;
            RecordingFailed recordingFailed = new RecordingFailed();
            recordingFailed.session = localSession;
            recordingFailed.error = ex2;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            eventChannel2.post(recordingFailed);
        }
    }

    public final void emitReset() {
        // Posts a Reset with no video path to errorSink, not errorHandler.
        Channel eventChannel = this.errorSink;
        Reset reset = new Reset();
        reset.videoOutputPath = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        eventChannel.post(reset);
    }
}
