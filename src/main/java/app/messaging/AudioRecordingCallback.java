/*
 * Reacts to the lifecycle callbacks of one recording session and updates the shared viewer state
 * only while that session is still the active one. onRecordingStarted emits an initial UI state
 * and starts a timer coroutine. onRecordingFinished runs at most once per shared finished flag. It
 * cancels that timer and drops missing or short recordings. Otherwise it clamps the duration,
 * emits the amplitude samples and launches an upload job on the compute dispatcher. A session that
 * is no longer active is instead detached from its controller and listener, and on finish its file
 * is deleted unless it was saved. The handled, finished and result holders are supplied by the
 * caller and shared with the reset and upload code.
 */
package app.messaging;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;
import android.net.Uri;

import com.facebook.ui.media.attachments.model.MediaResource;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class AudioRecordingCallback implements RecordingStateCallback {
    /**
     * Set to true once a recording is accepted for upload; it is passed to resetRecording and to
     * the upload job.
     */
    public final BooleanHolder handled;
    public final ObjectHolder resultRef;
    /**
     * Guards onRecordingFinished so that only the first finish callback sharing this flag does any
     * work.
     */
    public final BooleanHolder finished;
    public final RecordingSession recordingSession;
    public final ViewerStateHolder stateHolder;
    public final Function0 deferredAction = ProviderHelpers.wrapWithIndexN(this, 30);

    @NeverInline
    public AudioRecordingCallback(ViewerStateHolder viewerStateHolder, RecordingSession recordingSession, BooleanHolder handled, BooleanHolder finished, ObjectHolder resultRef) {
        this.stateHolder = viewerStateHolder;
        this.recordingSession = recordingSession;
        this.handled = handled;
        this.resultRef = resultRef;
        this.finished = finished;
    }

    @Override
    public void onError(Throwable th) {
        BooleanHolder booleanHolder = this.handled;
        ObjectHolder objectHolder = this.resultRef;
        ViewerStateHolder viewerStateHolder = this.stateHolder;
        // The reset runs before the session check, so the shared handled and result holders are
        // reset even when this session is stale.
        ViewerStateHolder.resetRecording(viewerStateHolder, booleanHolder, objectHolder);
        RecordingSession activeSession = viewerStateHolder.activeSession;
        RecordingSession recordingSession = this.recordingSession;
        // A stale session leaves the viewer state alone and only drops its controller and listener
        // references.
        if (activeSession != recordingSession) {
            recordingSession.controller = null;
            recordingSession.listener = null;
            return;
        }
        viewerStateHolder.clearState();
        viewerStateHolder.onStatusChanged.invoke(RecordingStatus.RECORDING);
    }

    @Override
    public void onRecordingPaused() {
    }

    @Override
    public void onRecordingResumed() {
    }

    @Override
    public void onRecordingStarted() {
        ViewerStateHolder viewerStateHolder = this.stateHolder;
        RecordingSession activeSession = viewerStateHolder.activeSession;
        RecordingSession recordingSession = this.recordingSession;
        // Only the active session may change the UI; a late start from a replaced session is
        // ignored.
        if (activeSession == recordingSession) {
            MutableStateFlow stateFlowHolder = viewerStateHolder.uiState;
            Integer num = LazyMode.ORDINAL_1;
            EmptySamples emptySamples = EmptySamples.INSTANCE;
            MutableStateHolder.emit(null, new LoadResult3(num, emptySamples, 0L, 0L), (MutableStateHolder) stateFlowHolder);
            viewerStateHolder.onStarted.invoke();
            CoroutineScope coroutineScope2 = viewerStateHolder.scope;
            // The timer job is kept on the state holder so that onRecordingFinished can cancel it.
            viewerStateHolder.timerJob = CoroutineLauncher2.launch(new DelayedAction(viewerStateHolder, recordingSession, null), coroutineScope2);
        }
    }

    @Override
    public void onRecordingFinished(MediaResource mediaResource, long j) {
        BooleanHolder finishedFlag = this.finished;
        // Any repeated finish callback returns here, so the upload cannot be launched twice.
        if (finishedFlag.element) {
            return;
        }
        finishedFlag.element = true;
        ViewerStateHolder viewerStateHolder = this.stateHolder;
        RecordingSession activeSession = viewerStateHolder.activeSession;
        RecordingSession recordingSession = this.recordingSession;
        if (activeSession == recordingSession) {
            Job taskHandle = viewerStateHolder.timerJob;
            if (taskHandle != null) {
                taskHandle.cancel(null);
            }
            viewerStateHolder.timerJob = null;
            viewerStateHolder.recordingUri = mediaResource != null ? mediaResource.uri : null;
            // Recordings under one second are dropped
            if (mediaResource == null || j < 1000) {
                ViewerStateHolder.resetRecording(viewerStateHolder, this.handled, this.resultRef);
                viewerStateHolder.clearState();
                // A recording that exists but is too short reports TOO_SHORT; a missing recording
                // reports RECORDING.
                viewerStateHolder.onStatusChanged.invoke(mediaResource != null ? RecordingStatus.TOO_SHORT : RecordingStatus.RECORDING);
                return;
            }
            long j2 = viewerStateHolder.maxDurationMs;
            // The duration is clamped to the configured maximum: with maxDurationMs 60000 and j
            // 75000, j3 becomes 60000.
            long j3 = j > j2 ? j2 : j;
            ArrayList arrayList = viewerStateHolder.amplitudes;
            // The upload job receives this list built from all amplitudes, while the UI state gets
            // the values returned by ListUtils.sample for 60, converted to floats.
            List savedAmplitudes = ListUtils.toList(arrayList);
            BooleanHolder booleanHolder = this.handled;
            booleanHolder.element = true;
            // Recording the URI as saved keeps the stale-session branch below from deleting this
            // file.
            viewerStateHolder.savedUris.add(mediaResource.uri);
            MutableStateFlow stateFlowHolder = viewerStateHolder.uiState;
            Integer num = LazyMode.ORDINAL_23;
            List sampled = ListUtils.sample(arrayList, 60);
            ArrayList samples = ListCopier2.arrayListFor(sampled);
            Iterator it = sampled.iterator();
            while (it.hasNext()) {
                samples.add(Float.valueOf((float) ((Number) it.next()).doubleValue()));
            }
            // Both duration fields of the emitted state carry the clamped value.
            MutableStateHolder.emit(null, new LoadResult3(num, samples, j3, j3), (MutableStateHolder) stateFlowHolder);
            CoroutineDispatcher computeDispatcher = DispatcherProvider.compute();
            ExecutionContext executionContext = DispatcherProvider.context();
            // The upload job runs on the compute dispatcher and gets the same handled and result
            // holders, so it can see that this recording was accepted.
            CoroutineLauncher2.launchOn(executionContext, new HomebaseMediaUploadJob(mediaResource, booleanHolder, recordingSession, viewerStateHolder, savedAmplitudes, this.resultRef, null, 2, j3), computeDispatcher);
            return;
        }
        Uri uri;
        // For a stale session the finished file is deleted only when it has a URI that was never
        // saved.
        if (mediaResource != null && (uri = mediaResource.uri) != null && !viewerStateHolder.savedUris.contains(uri)) {
            ViewerStateHolder.deleteRecording(uri, viewerStateHolder);
        }
        // The stale session is then reset and detached, as in onError.
        ViewerStateHolder.resetRecording(viewerStateHolder, this.handled, this.resultRef);
        recordingSession.controller = null;
        recordingSession.listener = null;
    }

    @Override
    public void onRecordingCancelled() {
    }
}
