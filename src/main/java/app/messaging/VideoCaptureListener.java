/*
 * Camera listener for video captures that drives one send request. onRecordingStarted records the
 * start time, logs it and resets the record button if the fragment still shows this session.
 * onFileReady checks the file, then completes or fails the send. onError cancels or fails the
 * send. The finished flag makes whichever of onFileReady or onError comes first final. Logging and
 * view calls are wrapped so their errors go to ResultUnwrapper.handleError and the remaining steps
 * still run.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapCaptureRecipe;
import com.facebook.messaging.quicksnap.usecase.creation.media.MsgrQuicksnapVideoPreparation;
import com.facebook.messaging.quicksnap.usecase.creation.undo.MsgrQuicksnapSendOperationOwner;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;

import redex.$StoreFenceHelper;

public final class VideoCaptureListener implements QuicksnapCameraListener {
    public TimeSource clock;
    public WeakReference viewRef;
    public MsgrQuicksnapSendOperationOwner sendOwner;
    public UriFileSource videoPreparer;
    public ExecutorService executor;
    public CaptureRequest sendRequest;
    public LogMarkerId session;
    /**
     * Set by onFileReady or onError. Once it is true, those two and onRecordingStarted return at
     * once.
     */
    public boolean finished;
    public boolean startOption;
    /**
     * A file whose reported length j in onFileReady is below this value is rejected.
     */
    public long minDurationMs;
    /**
     * Start, cancel and failure marks go to the recorder controller only when this is set. The
     * exception path in onFileReady marks failure regardless.
     */
    public boolean recordingStarted;
    /**
     * Set from the clock in onRecordingStarted. A value of zero or less at onFileReady means no
     * start was seen, and the file is rejected.
     */
    public long startedAtMs;
    /**
     * A file larger than this many bytes on disk is rejected.
     */
    public long maxFileBytes;
    public VideoOptions videoOptions;
    public AnnotationRecorder recorderController;

    @Override
    public final void onError(Exception exc) {
        if (!this.finished) {
            this.finished = true;
            this.videoPreparer.getOrCreateFileSource(null);
            // A CancellationException cancels the send and records a cancel mark. Any other
            // exception fails the send with a recording_error mark.
            boolean z = exc instanceof CancellationException;
            MsgrQuicksnapSendOperationOwner msgrQuicksnapSendOperationOwner = this.sendOwner;
            CaptureRequest captureRequest = this.sendRequest;
            if (z) {
                msgrQuicksnapSendOperationOwner.cancelSend(captureRequest);
                if (this.recordingStarted) {
                    try {
                        this.recorderController.markCancelled(this.session);
                    } catch (Throwable th) {
                        ResultUnwrapper.handleError(th);
                    }
                }
            } else {
                msgrQuicksnapSendOperationOwner.failSend(captureRequest);
                if (this.recordingStarted) {
                    try {
                        this.recorderController.markFailed(this.session, "recording_error");
                    } catch (Throwable th2) {
                        ResultUnwrapper.handleError(th2);
                    }
                }
            }
            // In both cases the view is told the capture finished without success.
            try {
                notifyViewOfResult(this);
            } catch (Throwable th3) {
                ResultUnwrapper.handleError(th3);
            }
        }
    }

    @Override
    public final void onRecordingStarted(boolean z) {
        if (!this.finished) {
            this.startedAtMs = this.clock.now();
            this.recordingStarted = true;
            try {
                this.recorderController.markStarted(this.session, z, this.startOption);
            } catch (Throwable th) {
                ResultUnwrapper.handleError(th);
            }
            try {
                MsgrQuicksnapCameraFragment msgrQuicksnapCameraFragment = (MsgrQuicksnapCameraFragment) this.viewRef.get();
                if (msgrQuicksnapCameraFragment != null) {
                    String str = this.sendRequest.sessionId;
                    // The button is reset only if the fragment is not closing and its active
                    // listener has this session id. A null active listener yields null, which
                    // equals no id, so there is no reset.
                    if (!msgrQuicksnapCameraFragment.closing) {
                        VideoCaptureListener activeListener = msgrQuicksnapCameraFragment.activeVideoListener;
                        if (str.equals(activeListener != null ? activeListener.sendRequest.sessionId : null)) {
                            msgrQuicksnapCameraFragment.parent.getRecordButton().resetState();
                        }
                    }
                }
            } catch (Throwable th2) {
                ResultUnwrapper.handleError(th2);
            }
        }
    }

    @Override
    public final void onFileReady(Uri uri, long j) {
        if (!this.finished) {
            MsgrQuicksnapSendOperationOwner msgrQuicksnapSendOperationOwner = this.sendOwner;
            CaptureRequest captureRequest = this.sendRequest;
            // beginSend is called before any checks, and its result is not used.
            msgrQuicksnapSendOperationOwner.beginSend(captureRequest);
            // Set before the checks, so a later onError cannot report this request a second time.
            this.finished = true;
            ResolvedFile orCreateFileSource = this.videoPreparer.getOrCreateFileSource(uri);
            String path = uri.getPath();
            // The checks short-circuit, so the file size is read only when the earlier ones pass.
            // With minDurationMs 1000, a file reported at 800 fails whatever its size. A uri
            // without a path also fails.
            if (orCreateFileSource == null || this.startedAtMs <= 0 || j < this.minDurationMs || path == null || new File(path).length() > this.maxFileBytes) {
                msgrQuicksnapSendOperationOwner.failSend(captureRequest);
                if (this.recordingStarted) {
                    try {
                        AnnotationRecorder annotationRecorder = this.recorderController;
                        LogMarkerId logMarkerId = this.session;
                        annotationRecorder.markFailed(logMarkerId, "invalid_recording");
                    } catch (Throwable th) {
                        ResultUnwrapper.handleError(th);
                    }
                }
                try {
                    notifyViewOfResult(this);
                } catch (Throwable th2) {
                    ResultUnwrapper.handleError(th2);
                }
            } else {
                String sessionId;
                ResultHolder resultHolder;
                try {
                    VideoOptions videoOptions = this.videoOptions;
                    sessionId = this.sendRequest.sessionId;
                    MsgrQuicksnapVideoPreparation msgrQuicksnapVideoPreparation = new MsgrQuicksnapVideoPreparation(captureRequest.captureConfig, videoOptions, orCreateFileSource, sessionId, this.executor);
                    resultHolder = msgrQuicksnapVideoPreparation;
                    // When frames are streamed, the preparation is wrapped with the file and a
                    // RecordingResult carrying a recipe built from the video options. Otherwise
                    // the preparation itself is the result holder.
                    if (msgrQuicksnapSendOperationOwner.shouldStreamFrames(captureRequest)) {
                        VideoPreparationWrapper videoPreparationWrapper = new VideoPreparationWrapper();
                        videoPreparationWrapper.preparation = msgrQuicksnapVideoPreparation;
                        videoPreparationWrapper.fileHolder = orCreateFileSource;
                        String filePath = orCreateFileSource.uri.getPath();
                        // A null path throws, which the catch below turns into a failed send.
                        if (filePath == null) {
                            throw CollectionFactory.nullValue();
                        }
                        File file = videoPreparationWrapper.file = new File(filePath);
                        ZoomState zoomState = videoOptions.zoom;
                        int height = 0;
                        int width;
                        float f;
                        // Without zoom state, the recipe's zoom, width and height are all zero.
                        if (zoomState != null) {
                            width = zoomState.width;
                            f = zoomState.zoom;
                            height = zoomState.height;
                        } else {
                            width = 0;
                            f = 0.0f;
                        }
                        // The format name, quality, audio, stabilisation and HDR flags go into the
                        // recipe; the other numeric slots are zero.
                        MsgrQuicksnapCaptureRecipe recipe = new MsgrQuicksnapCaptureRecipe(videoOptions.format.name(), "", f, width, height, 0, 0, 0, videoOptions.quality, 0L, videoOptions.hasAudio, videoOptions.stabilized, videoOptions.hdr);
                        RecordingResult recordingResult = new RecordingResult();
                        recordingResult.recipe = recipe;
                        recordingResult.file = file;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        videoPreparationWrapper.recordingResult = recordingResult;
                        // The volatile writes order the recipe and result stores before the
                        // wrapper is handed to completeSend.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        resultHolder = videoPreparationWrapper;
                    }
                } catch (Exception unused) {
                    msgrQuicksnapSendOperationOwner.failSend(captureRequest);
                    try {
                        AnnotationRecorder annotationRecorder2 = this.recorderController;
                        LogMarkerId logMarkerId2 = this.session;
                        annotationRecorder2.markFailed(logMarkerId2, StringTable.getString(373));
                    } catch (Throwable th4) {
                        ResultUnwrapper.handleError(th4);
                    }
                    try {
                        notifyViewOfResult(this);
                    } catch (Throwable th5) {
                        ResultUnwrapper.handleError(th5);
                    }
                    return;
                }
                // Completes the send with the holder, the start time and the reported length j.
                msgrQuicksnapSendOperationOwner.completeSend(captureRequest, resultHolder, this.startedAtMs, j);
                try {
                    MsgrQuicksnapCameraFragment msgrQuicksnapCameraFragment = (MsgrQuicksnapCameraFragment) this.viewRef.get();
                    if (msgrQuicksnapCameraFragment != null) {
                        // The success path reports true to the fragment, while notifyViewOfResult
                        // reports false.
                        msgrQuicksnapCameraFragment.onCaptureFinished(sessionId, true);
                    }
                } catch (Throwable th3) {
                    ResultUnwrapper.handleError(th3);
                }
                // The length annotation is logged only when a start was seen.
                if (!this.recordingStarted) {
                    return;
                }
                try {
                    AnnotationRecorder annotationRecorder3 = this.recorderController;
                    LogMarkerId logMarkerId3 = this.session;
                    // The annotation callback gets the controller and j; the marker id is derived
                    // from the session.
                    AnnotationRecorder.loggerFor(annotationRecorder3, logMarkerId3).annotate(AnnotationRecorder.markerIdOf(logMarkerId3), new RecorderAnnotationCallback(annotationRecorder3, j, 5), 553063503);
                } catch (Throwable th6) {
                    ResultUnwrapper.handleError(th6);
                }
            }
        }
    }

    /**
     * The fragment is held weakly, so if it has been collected nothing is reported. Otherwise this
     * session is reported as finished without success.
     */
    public static void notifyViewOfResult(VideoCaptureListener videoCaptureListener) {
        MsgrQuicksnapCameraFragment msgrQuicksnapCameraFragment = (MsgrQuicksnapCameraFragment) videoCaptureListener.viewRef.get();
        if (msgrQuicksnapCameraFragment != null) {
            msgrQuicksnapCameraFragment.onCaptureFinished(videoCaptureListener.sendRequest.sessionId, false);
        }
    }

    /**
     * This and the other empty callbacks below do nothing for video capture.
     */
    @Override
    public final void onBitmap(BitmapRef bitmapRef) {
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onDetails(Integer num, Long l, String str) {
    }

    @Override
    public final void onFail() {
    }

    @Override
    public final void onClosed() {
    }

    @Override
    public final void onFlag(boolean z) {
    }

    @Override
    public final void onIdle() {
    }

    @Override
    public final void onMarker(StringCacheToken stringCacheToken, String str) {
    }

    @Override
    public final void onPrepareError(Exception exc) {
    }

    @Override
    public final void onProgress(Integer num) {
    }

    @Override
    public final void onReady() {
    }

    @Override
    public final void onStopped() {
    }
}
