/*
 * Receives camera, capture and recording callbacks and turns each one into updates on a single
 * composer fragment, which holds every piece of state these methods read and write. Mode changes
 * and camera start refresh the dual-camera flags, store or reset the dual-camera preference, and
 * re-enable input. Photo captures save a copy of the preview and animate it into the
 * practice-capture stack. Recording start stores a session id on the fragment as the logging key,
 * and recording error or finish consume that key and clear it, so onRecordingStarted must run
 * first for the marker to be closed. Shutter annotations queue per-capture metadata and may cancel
 * a pending send for that capture id.
 */
package app.messaging;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.MessageQueue;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.LifecycleCoroutineScope;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.quicksnap.creation.audiencedial.dial.view.MsgrQuicksnapAudienceDialView;
import com.facebook.messaging.quicksnap.creation.composer.MsgrQuicksnapComposerFragment;
import com.facebook.messaging.quicksnap.creation.ui.ImmersiveCenterRing;
import com.facebook.messaging.quicksnap.creation.ui.MsgrQuicksnapCornerArcCaptionView;
import com.facebook.messaging.quicksnap.data.model.QuicksnapMediaType;
import com.facebook.messaging.quicksnap.usecase.creation.undo.MsgrQuicksnapSendOperationOwner;

import java.io.File;
import java.util.AbstractMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/**
 * Handles camera capture callbacks and dual-camera management for the composer.
 */
public final class QuicksnapComposerCameraCallbacks implements QuicksnapCameraListener {

    /**
     * Final, so every callback acts on the one fragment passed at construction; this class keeps
     * no other state of its own.
     */
    public final MsgrQuicksnapComposerFragment composerFragment;

    public QuicksnapComposerCameraCallbacks(MsgrQuicksnapComposerFragment fragment) {
        this.composerFragment = fragment;
    }

    @Override
    public void onCameraReady() {
        // Camera ready only asks the fragment to refresh its camera state; no field is changed
        // here.
        ComposerActions.refreshCameraState(composerFragment);
    }

    @Override
    public void onCameraModeChanged(Integer cameraMode) {
        // Rejects a null mode before it is compared or described below.
        Preconditions2.checkNotNullAt(cameraMode, 0);

        // Only the primary mode resets the mode helpers, may record that dual camera was used, and
        // may turn a waiting swipe into a transition mode.
        if (cameraMode == IntConstants.MODE_PRIMARY) {
            MsgrQuicksnapComposerFragment fragment = composerFragment;
            CameraModeHelper.resetCameraMode(fragment);
            CameraModeHelper.updateCameraFlags(fragment);
            // The preference is written only when the session is live, dual camera is enabled for
            // this fragment and the stored flag is still false, so repeated primary-mode events
            // write it once.
            if (!fragment.isCameraEnded
                    && DualCameraProbe.isEnabledFor(fragment)
                    && !LazyProvider4.resolve(fragment.sharedPrefsProvider).getBoolean(
                            BooleanUtils.getProvidedMv(fragment.quicksnapPrefsProvider).toKey("quicksnap_cam_dual"), false)) {
                ContextUtil.putBoolean(
                        LazyProvider4.resolve(fragment.sharedPrefsProvider).edit(),
                        BooleanUtils.getProvidedMv(fragment.quicksnapPrefsProvider).toKey("quicksnap_cam_dual"),
                        true
                );
            }
            // The swipe's mode is copied to pendingTransitionMode before the swipe task is
            // cancelled, so the mode outlives the cancelled task; nothing happens without both a
            // waiting swipe and dual camera enabled.
            PendingSwipeTask pendingSwipe = fragment.pendingSwipeTask;
            if (pendingSwipe != null && DualCameraProbe.isEnabledFor(fragment)) {
                fragment.pendingTransitionMode = pendingSwipe.mode;
                fragment.cancelPendingSwipe();
            }
        }

        MsgrQuicksnapComposerFragment fragment2 = composerFragment;
        // The mode is annotated only while the session is live and a controller exists with dual
        // capture on.
        if (!fragment2.isCameraEnded) {
            DualCameraController controller = fragment2.dualCameraController;
            if (controller != null && controller.dualEnabled) {
                Annotator annotator = (Annotator) LazyProvider4.getService(fragment2.logger);
                String modeDesc = QuicksnapComposerUtils.describeCameraMode(cameraMode);
                annotator.annotate("camera_mode", modeDesc);
            }
        }

        DualCameraController controller2 = fragment2.dualCameraController;
        // A camera switch is handled only when a controller exists and reports it has not started
        // yet.
        if (controller2 != null && !controller2.isStarted()) {
            ComposerActions.handleCameraSwitch(fragment2);
        }

        // The flip UI is updated for every mode, not only the primary one.
        View view = fragment2.getView();
        QuicksnapUiHelper.updateFlipUi(view, fragment2);

        MsgrQuicksnapComposerFragment fragment3 = composerFragment;
        // Each mode change ends by refreshing input and disabling capture; onCameraStarted ends
        // its shared part with the same pair.
        ComposerActions.refreshInputState(fragment3);
        ComposerActions.setCaptureEnabled(fragment3, false);
    }

    @Override
    public void onCameraStarted() {
        MsgrQuicksnapComposerFragment fragment = composerFragment;

        // Marked ready before the long-press check below, which may start capture right away.
        fragment.isCameraReady = true;

        // The swipe session is paused and then resumed at once; both calls re-read the field, and
        // each is skipped when the session is null.
        VboTargetSession session = fragment.swipeSession;
        if (session != null) {
            session.pause();
        }

        VboTargetSession session2 = fragment.swipeSession;
        if (session2 != null) {
            session2.resume();
        }

        // A long press that came before the camera started is acted on now, but only when no
        // navigate callback is set; the show callback is read before startCapture runs and invoked
        // after it.
        if (fragment.isLongPressHandled && fragment.onNavigateCallback == null) {
            Function0 deferredCallback = fragment.onShowCallback;
            ComposerActions.startCapture(fragment);
            if (deferredCallback != null) {
                deferredCallback.invoke();
            }
        }

        ComposerActions.refreshInputState(fragment);
        ComposerActions.setCaptureEnabled(fragment, false);

        FbUserSession userSession = fragment.userSession;

        // The first-frame event is logged only when the session's gate for this key is on.
        if (CoroutineUtils.isEnabled(ContextUtil.getContextOf(userSession), 72344124191685147L)) {
            Annotator cameraAnnotator = (Annotator) LazyProvider4.getService(fragment.logger);
            cameraAnnotator.logEvent("camera_first_frame", null);
        }

        Integer captureMode;
        // The picker-ready flag is used once: it is read and cleared here, so a later start sees
        // false unless something sets it again. True selects MODE_ACTIVE, false selects
        // MODE_INACTIVE.
        boolean isPlaying = fragment.isPickerReady;
        fragment.isPickerReady = false;
        if (isPlaying) {
            captureMode = IntConstants.MODE_ACTIVE;
        } else {
            captureMode = IntConstants.MODE_INACTIVE;
        }

        DualCameraController dualController = fragment.dualCameraController;
        // The dual-camera preference branch needs a controller, a live session and a promo helper
        // that finds this session eligible.
        if (dualController != null && !fragment.isCameraEnded) {
            PopUpSurfaceManager pushPromoHelper = fragment.getPushPromoHelper();
            if (pushPromoHelper.isEligible(userSession)) {
                // The stored dual flag must be true and the fragment attached, because the view
                // model is read next.
                if (LazyProvider4.resolve(fragment.sharedPrefsProvider).getBoolean(
                        BooleanUtils.getProvidedMv(fragment.quicksnapPrefsProvider).toKey("quicksnap_cam_dual"), false)
                        && fragment.isAdded()) {
                    FilterStateHolder vm = (FilterStateHolder) fragment.viewModelLazy.getValue();
                    boolean isFront = BrowserHelpers.readBooleanStateValue(vm.stateValue);
                    String entryPoint = fragment.entrypoint;
                    boolean isReply = fragment.isReplyMode;
                    // Goes on only when dual camera is allowed for this entry point, front state
                    // and reply mode.
                    if (QuicksnapComposerUtils.isDualCameraAllowed(entryPoint, isFront, isReply)) {
                        // With dual capture already on, the capture mode is applied here and the
                        // method returns, skipping the final check. Applying it here happens even
                        // when the picker was not ready, so MODE_INACTIVE can be passed. Example:
                        // picker ready and dual on gives one changeCaptureMode(MODE_ACTIVE) call
                        // here.
                        if (dualController.dualEnabled) {
                            Integer finalMode = captureMode;
                            fragment.changeCaptureMode(finalMode);
                            return;
                        }
                        PopUpSurfaceManager promoHelper = fragment.getPushPromoHelper();
                        // Otherwise the stored flag goes back to false when a promo exists or the
                        // promo was not dismissed, and execution falls through to the final check.
                        if ((promoHelper.getPromo() != null || !fragment.getPushPromoHelper().isDismissed())) {
                            ContextUtil.putBoolean(
                                    LazyProvider4.resolve(fragment.sharedPrefsProvider).edit(),
                                    BooleanUtils.getProvidedMv(fragment.quicksnapPrefsProvider).toKey("quicksnap_cam_dual"),
                                    false
                            );
                        }
                    }
                }
            }
        }

        // On this path the capture mode changes only when the picker was ready, so MODE_INACTIVE
        // is never applied here.
        if (isPlaying) {
            Integer finalMode2 = captureMode;
            fragment.changeCaptureMode(finalMode2);
        }
    }

    @Override
    public void onDualCameraError(Exception exception) {
        MsgrQuicksnapComposerFragment fragment = composerFragment;
        // Errors are logged only while the session is live; the value is "type=" followed by the
        // throwable's description.
        if (!fragment.isCameraEnded) {
            Annotator annotator = (Annotator) LazyProvider4.getService(fragment.logger);
            annotator.logEvent("dual_camera_error",
                    StringUtils2.concatStrings("type=", CollectionUtils2.describeThrowable(exception)));
        }
    }

    @Override
    public void onDualCameraEvent(Integer eventType, Long timestamp, String label) {
        MsgrQuicksnapComposerFragment fragment = composerFragment;
        Object logResult = null;
        // The call is wrapped so an analytics failure becomes a failure value rather than
        // propagating. logResult holds Unit on success or the wrapped error.
        try {
            QuicksnapAnalytics analytics = (QuicksnapAnalytics) LazyProvider4.getService(fragment.analyticsProvider);
            analytics.logEvent(eventType, timestamp, label);
            logResult = Unit.INSTANCE;
        } catch (Throwable logError) {
            logResult = IteratorUtil.wrapError(logError);
        }
        // A failure is only logged, so the flip-state update below still runs.
        Throwable logException = ResultUnwrapper.getFailure(logResult);
        if (logException != null) {
            Logger4.logWithThrowable("QuicksnapDualCamera", logException, "Failed to log dual camera event");
        }

        // The UI follows the event only while the session is live.
        if (!fragment.isCameraEnded) {
            QuicksnapUiHelper.onFlipStateChanged(fragment, eventType, label);
        }
    }

    @Override
    public void onDualCameraAvailabilityChanged(boolean isAvailable) {
        MsgrQuicksnapComposerFragment fragment = composerFragment;
        // Availability goes to the helper when it turns off, or when it turns on for a fragment
        // that is not already dual-capable. True on a capable fragment leaves the helper
        // unchanged.
        if (!isAvailable || !fragment.isDualCameraCapable()) {
            fragment = composerFragment;
            CameraModeHelper.setDualCameraAvailable(fragment, isAvailable);
        }

        // The availability annotation and the flip UI update run whatever the branch above did,
        // but the annotation needs a live session.
        if (!fragment.isCameraEnded) {
            Annotator annotator = (Annotator) LazyProvider4.getService(fragment.logger);
            annotator.annotate("dual_camera_available", String.valueOf(isAvailable));
        }

        View view = fragment.getView();
        QuicksnapUiHelper.updateFlipUi(view, fragment);
    }

    @Override
    public void onPrepareCapture() {
        // Delegates so both entry points share one implementation.
        onPrepareCaptureInternal();
    }

    @Override
    public void onPrepareCaptureInternal() {
        MsgrQuicksnapComposerFragment fragment = composerFragment;

        // A log line is written only when the sentinel flag is unset and the session's gate for
        // this key is on.
        if (!fragment.isSentinelSet
                && CoroutineUtils.isEnabled(ContextUtil.getContextOf(fragment.userSession), 72344124191619610L)) {
            Annotator annotator = (Annotator) LazyProvider4.getService(fragment.logger);
            annotator.logSimple(StringTable7.getString(47));
        }
    }

    @Override
    public void onCaptureReady() {
        // On the main thread, capture starts directly under the same long-press and
        // navigate-callback conditions used in onCameraStarted. From any other thread, a task
        // built from the fragment is posted to the main handler.
        boolean isMainThread = TraceUtils.isMainThread();
        if (isMainThread) {
            MsgrQuicksnapComposerFragment fragment = composerFragment;
            if (fragment.isLongPressHandled && fragment.onNavigateCallback == null) {
                ComposerActions.startCapture(fragment);
            }
        } else {
            Handler mainHandler = CollectionUtils2.mainHandler();
            PostLayoutTask runnable = new PostLayoutTask(composerFragment);
            mainHandler.post(runnable);
        }
    }

    @Override
    public void onPhotoCaptured(BitmapHolder preview) {
        try {
            MsgrQuicksnapComposerFragment fragment = composerFragment;
            // Read once before copying and passed to savePhoto below as the photo's time value.
            long now = LazyProvider4.getLongValue(fragment.sessionStateProvider);
            // Forces the lazy transition value to initialize; its result is not used here.
            fragment.transitionLazy.getValue();
            try {
                Bitmap bitmap = (Bitmap) preview.getBitmap();
                // An immutable ARGB_8888 copy is taken because the preview is closed in the
                // finally block. A null copy logs a warning and returns early, and the finally
                // still closes the preview.
                Bitmap copy = bitmap.copy(Bitmap.Config.ARGB_8888, false);
                if (copy == null) {
                    Logger4.logWarning("MsgrQuicksnapComposerFragment", "Failed to copy the practice capture");
                    return;
                }

                StringBuilder builder = CollectionUtils2.newStringBuilder();
                // saveBitmap may return the copy itself or another bitmap, and it fills the
                // builder with a tag that becomes pendingLayoutTag.
                Bitmap saved = QuicksnapCreationHelper.getSdkValue(fragment.practiceCaptureProvider)
                        .saveBitmap(copy, builder);
                fragment.pendingLayoutTag = builder.toString();

                // The copy is recycled only when saveBitmap returned a different bitmap. If the
                // copy itself came back, that same object is animated below and must stay usable.
                if (copy != saved) {
                    copy.recycle();
                }

                // The practice counter goes up on each photo and is set back to 0 below once it
                // reaches 4, whatever the save result. Example: photos 1 to 3 only increment, and
                // photo 4 runs the check and resets.
                QuicksnapCreationHelper.getSdkValue(fragment.practiceCaptureProvider).captureCount++;
                SavedPhoto result = PhotoStorage.savePhoto(fragment, fragment.pendingLayoutTag, now);
                // Holds the result of isEmptyResult for the saved photo; the clear-and-log block
                // below runs only when it is false.
                boolean success = CollectionUtils2.isEmptyResult(result);

                if (QuicksnapCreationHelper.getSdkValue(fragment.practiceCaptureProvider).captureCount == 4) {
                    // On the fourth photo, when the check is false, the buffer is cleared and a
                    // creation event is logged with a regular-priority request tagged with the
                    // session id.
                    if (!success) {
                        QuicksnapCreationHelper.getSdkValue(fragment.practiceCaptureProvider).clearBuffer();

                        LazyProvider4.getService(fragment.analyticsProvider);
                        FbUserSession session = fragment.userSession;
                        String requestId = FilterStateHolder.getSessionId(fragment);
                        RequestPriority priority = RequestPriority.REGULAR;
                        QuicksnapRequest request = new QuicksnapRequest(0);
                        request.sessionId = requestId;
                        request.priority = priority;
                        request.extras = null;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;

                        // The user session must be non-null before the creation event is logged.
                        Preconditions2.checkArgNotNull(session);
                        QuicksnapAnalytics.logCreation(
                                null,
                                null,
                                EntryPoint.QUICKSNAP_CREATION_HOMEBASE,
                                ExperimentType.QUICKSNAP_CREATION_CONFETTI,
                                HomeBaseTarget.QUICKSNAP_CREATION_HOMEBASE,
                                session,
                                request,
                                true
                        );
                    }
                    QuicksnapCreationHelper.getSdkValue(fragment.practiceCaptureProvider).captureCount = 0;
                }

                AnimatorSet animatorSet = new AnimatorSet();
                // Photo mode in the view model selects animatePhotoIn, otherwise animatePhotoOut;
                // either result is played in sequence on the saved bitmap.
                animatorSet.playSequentially(((FilterStateHolder) fragment.viewModelLazy.getValue()).usesPhotoMode()
                        ? QuicksnapCreationHelper.getSdkValue(fragment.practiceCaptureProvider)
                                .animatePhotoIn(saved, QuicksnapMediaType.PHOTO)
                        : QuicksnapCreationHelper.getSdkValue(fragment.practiceCaptureProvider)
                                .animatePhotoOut(saved, QuicksnapMediaType.PHOTO));
                animatorSet.addListener(new AnimatorHelper(animatorSet, fragment, 17));
                AnimatorStarter.start(animatorSet);

                // The started set is also kept in pendingAnimators on the practice-capture helper.
                QuicksnapCreationHelper.getSdkValue(fragment.practiceCaptureProvider).pendingAnimators.add(animatorSet);
            } finally {
                // Runs on every exit, including the early return after a failed copy, so the
                // preview is always closed.
                preview.close();
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, is rethrown unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onHostResumed() {
        MsgrQuicksnapComposerFragment fragment = composerFragment;
        // Set before any controller is touched, so it holds even when every controller below is
        // null.
        fragment.hasAudienceFlipped = true;

        CaptionArcController captionController = fragment.dialResultsController;
        if (captionController != null) {
            MsgrQuicksnapCornerArcCaptionView captionView = captionController.captionView;
            // Visibility animation is enabled, then show and hide run back to back. The caption
            // image is reapplied only when the caption model and its image both exist.
            captionView.animateVisibility = true;

            CaptionArcController.showCaption(captionController);
            CaptionArcController.hideCaption(captionController);

            CaptionModel captionModel = captionView.caption;
            if (captionModel != null) {
                BitmapTypefaceHolder captionImage = captionModel.image;
                if (captionImage != null) {
                    CaptionArcController.applyImage(captionController, captionImage);
                }
            }
        }

        CaptionLayoutHelper layoutHelper = fragment.captionLayoutHelper;
        // The flag is cleared before the flush task is submitted to the executor, so one pending
        // state leads to one flush.
        if (layoutHelper != null && layoutHelper.pending) {
            layoutHelper.pending = false;
            layoutHelper.executor.execute(new FlushTask(layoutHelper));
        }

        FrameQueue modelQueue = fragment.captionModel;
        if (modelQueue != null) {
            // Marks the queue scheduled and then drains it.
            modelQueue.scheduled = true;
            FrameQueue.drainQueue(modelQueue);
        }

        AudienceViewModel audienceController = fragment.audienceDialController;
        if (audienceController != null) {
            // The dial reloads its images only when it is visible and its holder and view exist;
            // the dial model itself is refreshed in every case.
            audienceController.resumed = true;
            if (audienceController.dialVisible) {
                AudienceDialHolder holder = audienceController.dialHolder;
                if (holder != null) {
                    MsgrQuicksnapAudienceDialView dialView = holder.dialView;
                    if (dialView != null) {
                        dialView.refreshImages();
                    }
                }
            }
            AudienceViewModel.refreshDial(audienceController);

            // A saved idle handler is added again to the queue of the handler's looper.
            MessageQueue.IdleHandler pendingIdleHandler = audienceController.idleHandler;
            if (pendingIdleHandler != null) {
                audienceController.handler.getLooper().getQueue().addIdleHandler(pendingIdleHandler);
            }

            Handler handler = audienceController.handler;
            Runnable showRunnable = audienceController.showRunnable;
            // The show runnable is posted 1000 ms later on every resume that has a dial
            // controller.
            handler.postDelayed(showRunnable, 1000L);
        }
    }

    @Override
    public void annotateShutterCameraContext(StringCacheToken captureContext, String captureId) {
        // A primary-mode shutter resets the mode helpers in the same way onCameraModeChanged does.
        if (captureContext.mode == IntConstants.MODE_PRIMARY) {
            MsgrQuicksnapComposerFragment fragment = composerFragment;
            CameraModeHelper.resetCameraMode(fragment);
            CameraModeHelper.updateCameraFlags(fragment);
        }

        MsgrQuicksnapComposerFragment fragment = composerFragment;
        Object logResult2 = null;
        // Building and queuing the record is wrapped. A failure is logged under the dual camera
        // tag and does not stop the send-cancel step after it.
        try {
            AnnotationRecorder marker = fragment.getMarkerLogger();
            String frontModeDesc = QuicksnapComposerUtils.describeCameraMode(captureContext.frontMode);
            String modeDesc = QuicksnapComposerUtils.describeCameraMode(captureContext.mode);
            boolean isSentinel = fragment.isSentinelCapture;

            // Entry point label: reply mode uses a looked-up string, an entry point in the archive
            // key list gives "archive", and everything else gives "main".
            String ep = fragment.isReplyMode
                    ? StringLookup.getString(441)
                    : ListUtils2.contains(QuicksnapComposerUtils.quicksnapArchiveKeys, fragment.entrypoint)
                            ? "archive"
                            : "main";
            Long timestamp = captureContext.timestamp;
            LazyProvider4 promoProvider = fragment.getPushPromoHelper().promoProvider;
            Long probeDur = null;
            // The probe duration stays null unless the promo provider is present and returns a
            // holder.
            if (ServiceLocator4.isPresent(promoProvider)) {
                ProbeHolder probeHolder = (ProbeHolder) LazyProvider4.getService(promoProvider);
                if (probeHolder != null) {
                    probeDur = probeHolder.probeDurationMs;
                }
            }
            Integer flash = captureContext.flash;
            Boolean thermal = captureContext.extra;

            // Both mode descriptions must be non-null before they go into the record.
            Preconditions2.checkArgNotNull(frontModeDesc);
            Preconditions2.checkValueNotNull(modeDesc);
            StringCacheHandle stringCacheHandle = new StringCacheHandle();
            StringCacheHandle value = stringCacheHandle;

            value.frontMode = frontModeDesc;
            value.mode = modeDesc;
            value.sentinel = isSentinel;
            value.entrypoint = ep;
            value.timestamp = timestamp;
            value.probeDuration = probeDur;
            value.flash = flash;
            value.extra = thermal;

            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            AbstractMap<String, StringCacheHandle> pendingCaptures = marker.pendingCaptures;
            // The map is guarded by its own lock, and the first record for a capture id is kept; a
            // second call with the same id leaves the earlier record in place.
            synchronized (pendingCaptures) {
                if (!pendingCaptures.containsKey(captureId)) {
                    pendingCaptures.put(captureId, stringCacheHandle);
                }
            }

            // Two deferred annotations are registered, one after the "capture:"-prefixed tag and
            // one after the bare capture id. Each dispatcher gets the id and the marker.
            String capTag = StringUtils2.concatStrings("capture:", captureId);
            ReplyActionDispatcher annotateCap = new ReplyActionDispatcher(captureId, marker, 24);
            AnnotationRecorder.markerSink(marker).annotateAfter(capTag, annotateCap, 553063503);

            ReplyActionDispatcher flashCleanup = new ReplyActionDispatcher(captureId, marker, 25);
            AnnotationRecorder.markerSink(marker).annotateAfter(captureId, flashCleanup, 553066561);

            logResult2 = Unit.INSTANCE;
        } catch (Throwable logError2) {
            logResult2 = IteratorUtil.wrapError(logError2);
        }
        Throwable logException = ResultUnwrapper.getFailure(logResult2);
        if (logException != null) {
            Logger4.logWithThrowable("QuicksnapDualCamera", logException, "Failed to annotate shutter camera context");
        }

        // The send cancel applies only to primary-mode captures outside reply mode with the
        // front-flip state false.
        boolean skipCaptionCancel = fragment.isReplyMode;
        FilterStateHolder sdVm = (FilterStateHolder) fragment.viewModelLazy.getValue();
        boolean isFrontFlip = BrowserHelpers.readBooleanStateValue(sdVm.stateValue);

        if (captureContext.mode == IntConstants.MODE_PRIMARY && !skipCaptionCancel && !isFrontFlip) {
            AssistanceNotifier captionController = fragment.captionOverlayController;
            if (captionController != null) {
                MsgrQuicksnapSendOperationOwner sendOwner = captionController.sendOwner;
                Object ownerLocal = sendOwner.lock;
                // The operation for this capture id is marked cancelled under the owner's lock; an
                // id with no operation changes nothing.
                synchronized (ownerLocal) {
                    SendOperation op = (SendOperation) sendOwner.operations.get(captureId);
                    if (op != null) {
                        op.cancelled = true;
                    }
                }
            }
        }
    }

    @Override
    public void onRecordingError(Exception exception) {
        MsgrQuicksnapComposerFragment fragment = composerFragment;
        RecordingGestureState gestureState = fragment.getGestureState();
        // A positive pendingCancellations count means the error belongs to a cancelled recording.
        // The count drops by one and the marker is cancelled rather than failed. Example: a count
        // of 2 becomes 1, with no reset and no toast.
        int pending = gestureState.pendingCancellations;
        boolean wasCancelled;
        if (pending > 0) {
            pending--;
            gestureState.pendingCancellations = pending;
            wasCancelled = true;
        } else {
            // Otherwise the gesture state is fully reset, including the recording, hold, lock,
            // zoom and hands-free flags, and capture returns to idle.
            gestureState.activeRecording = null;
            gestureState.recordingActive = false;
            gestureState.holdActive = false;
            gestureState.lockActive = false;
            // ringExpanded is read before it is cleared, so the ring collapses only if it was
            // expanded; reset runs for any ring that exists.
            boolean ringExpanded = gestureState.ringExpanded;
            gestureState.ringExpanded = false;
            gestureState.captureState = IntConstants.MODE_IDLE;
            gestureState.onStateReset.invoke();
            gestureState.zoomActive = false;
            gestureState.handsFreeActive = false;
            Animator animator = gestureState.recordingAnimator;
            if (animator != null) {
                animator.cancel();
            }
            gestureState.recordingAnimator = null;
            if (ringExpanded) {
                ImmersiveCenterRing ring = gestureState.centerRing;
                if (ring != null) {
                    ring.collapse();
                }
            }
            ImmersiveCenterRing ring = gestureState.centerRing;
            if (ring != null) {
                ring.reset();
            }
            RecordingGestureState.updateControls(gestureState, true);
            View view = QuicksnapCreationHelper.getView(gestureState.viewRef);
            // The error toast is shown only while the view reference still resolves.
            if (view != null) {
                ToastBar toast = ToastBarFactory.make(null, view, "Couldn't process video", -1);
                toast.config.style = 1;
                toast.show();
            }
            wasCancelled = false;
        }

        // The logging key is read and cleared on both branches, so later callbacks find null until
        // onRecordingStarted sets a new one.
        String markerCode = fragment.pendingLoggingKey;
        fragment.pendingLoggingKey = null;

        if (wasCancelled) {
            if (markerCode != null) {
                AnnotationRecorder marker = fragment.getMarkerLogger();
                LogMarkerId markerId = new LogMarkerId(0, markerCode);
                marker.cancel(markerId);
            }
            return;
        }

        if (markerCode != null) {
            AnnotationRecorder marker = fragment.getMarkerLogger();
            LogMarkerId markerId = new LogMarkerId(0, markerCode);
            String errorCode = "recording_error";

            marker.recordError(markerId, errorCode);
        }
        // Recording cleanup and ending the composer session happen only for real errors; the
        // cancelled branch returned above.
        RecordingCleanup.clear(fragment);

        BooleanUtils.getComposerStateC(fragment).endSession();
    }

    @Override
    public void onRecordingStarted(boolean isHighQuality) {
        MsgrQuicksnapComposerFragment fragment = composerFragment;
        // The clock is read here, but the value is not used.
        Clock2 clock = (Clock2) LazyProvider4.getService(fragment.sessionStateProvider);
        clock.now();

        // A composer session begins only when recording is active for the fragment.
        if (RecordingState.isActive(fragment)) {
            BooleanUtils.getComposerStateC(fragment).beginSession();
        }

        // This session id becomes the logging key that onRecordingError and onRecordingFinished
        // later read and set to null.
        String sessionId = ProviderFactory.currentSessionId();
        fragment.pendingLoggingKey = sessionId;

        String marker1 = fragment.pendingLoggingKey;
        AnnotationRecorder marker = fragment.getMarkerLogger();
        LogMarkerId markerId = new LogMarkerId(0, marker1);

        // isFront stays false without a controller; otherwise it comes from isOneOr applied to 1
        // for the front camera or 0.
        boolean isFront = false;
        DualCameraController controller = fragment.dualCameraController;
        if (controller != null) {
            isFront = IteratorUtil.isOneOr(controller.isFrontCamera() ? 1 : 0, false);
        }
        marker.startRecording(markerId, isHighQuality, isFront);

        // Gesture recording state starts only after the marker has been opened.
        fragment.getGestureState().start();
    }

    @Override
    public void onRecordingFinished(Uri videoUri, long durationMs) {
        MsgrQuicksnapComposerFragment fragment = composerFragment;
        // Read before any state changes below. A saved audience list, or a dial controller while
        // animating, sends a successful recording down the save path.
        boolean audiencePending = (fragment.savedAudienceList != null)
                || (fragment.audienceDialController != null && fragment.isAnimating);

        RecordingGestureState gestureState = fragment.getGestureState();
        int pending = gestureState.pendingCancellations;
        RecordingResult result;
        // A pending cancellation uses up one count and deletes the file when the context, path and
        // file all resolve. The result is Ignored, so no toast or haptic follows.
        if (pending > 0) {
            pending--;
            gestureState.pendingCancellations = pending;
            Context context = QuicksnapCreationHelper.getContext(gestureState.contextRef);
            if (context != null) {
                String path = videoUri.getPath();
                if (path != null) {
                    File file = RecordingGestureState.resolveFile(context, path);
                    if (file != null) {
                        file.delete();
                    }
                }
            }
            result = RecordingResultIgnored.INSTANCE;
        } else {
            // This reset leaves the recording, hold, zoom and hands-free flags as they are, unlike
            // the error path, and it invokes onStateReset before capture is set back to idle.
            gestureState.activeRecording = null;
            gestureState.lockActive = false;
            boolean ringExpanded = gestureState.ringExpanded;
            gestureState.ringExpanded = false;
            gestureState.onStateReset.invoke();
            gestureState.captureState = IntConstants.MODE_IDLE;
            Animator animator = gestureState.recordingAnimator;
            if (animator != null) {
                animator.cancel();
            }
            gestureState.recordingAnimator = null;
            if (ringExpanded) {
                ImmersiveCenterRing ring = gestureState.centerRing;
                if (ring != null) {
                    ring.collapse();
                }
            }
            ImmersiveCenterRing ring = gestureState.centerRing;
            if (ring != null) {
                ring.reset();
            }
            RecordingGestureState.updateControls(gestureState, true);
            Context context = QuicksnapCreationHelper.getContext(gestureState.contextRef);
            // A lost context ends as Error, and no file check or haptic runs.
            if (context == null) {
                result = RecordingResultError.INSTANCE;
            } else {
                HapticsPlayer haptics = (HapticsPlayer) LazyProvider4.getService(gestureState.hapticsProvider);
                VibrationPattern pattern = new VibrationPattern();
                pattern.timings = RecordingGestureState.END_PATTERN;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // The end pattern plays before validation, so too-short, too-large and successful
                // recordings all get it.
                HapticsPlayer.play(pattern, haptics, 0L, false);
                // A duration below the configured minimum shows a toast, deletes the file and
                // gives TooShort. Example: if the minimum were 500 ms, a 300 ms clip would be
                // rejected here.
                if (durationMs < CoroutineUtils.getLong(
                        ContextUtil.getConfigContext(gestureState.configProvider, 0), 72622910527374744L)) {
                    View view = QuicksnapCreationHelper.getView(gestureState.viewRef);
                    if (view != null) {
                        ToastBar toast = ToastBarFactory.make(null, view, "Hold longer to record", -1);
                        toast.config.style = 1;
                        toast.show();
                    }
                    String path = videoUri.getPath();
                    if (path != null) {
                        File file = RecordingGestureState.resolveFile(context, path);
                        if (file != null) {
                            file.delete();
                        }
                    }
                    result = RecordingResultTooShort.INSTANCE;
                } else {
                    // The file length is compared with the configured maximum; a path or file that
                    // cannot be resolved counts as length 0 and passes. Example: with a
                    // 10,000,000-byte maximum, a 12,000,000-byte file gives TooLarge and is
                    // deleted.
                    long maxBytes = CoroutineUtils.getLong(MobileConfigDefaults.get(), 72622910527243670L);
                    String path = videoUri.getPath();
                    File file;
                    long length;
                    if (path != null && (file = RecordingGestureState.resolveFile(context, path)) != null) {
                        length = file.length();
                    } else {
                        length = 0L;
                    }
                    if (length > maxBytes) {
                        View view = QuicksnapCreationHelper.getView(gestureState.viewRef);
                        if (view != null) {
                            ToastBar toast = ToastBarFactory.make(null, view, "Video too large", -1);
                            toast.config.style = 1;
                            toast.show();
                        }
                        String largePath = videoUri.getPath();
                        if (largePath != null) {
                            File largeFile = RecordingGestureState.resolveFile(context, largePath);
                            if (largeFile != null) {
                                largeFile.delete();
                            }
                        }
                        result = RecordingResultTooLarge.INSTANCE;
                    } else {
                        // Only this branch yields Success, carrying the URI and duration for the
                        // steps below.
                        RecordingResultSuccess successResult = new RecordingResultSuccess();
                        result = successResult;
                        successResult.uri = videoUri;
                        successResult.durationMs = durationMs;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    }
                }
            }
        }

        String markerCode = fragment.pendingLoggingKey;
        fragment.pendingLoggingKey = null;

        // Ignored results only cancel the marker and return, skipping RecordingCleanup and
        // endSession.
        if (result instanceof RecordingResultIgnored) {
            if (markerCode != null) {
                AnnotationRecorder logger = fragment.getMarkerLogger();
                LogMarkerId logKey = new LogMarkerId(0, markerCode);
                logger.cancel(logKey);
            }
            return;
        }

        // Every result that is not Ignored clears the recording state before branching.
        RecordingCleanup.clear(fragment);

        if (result instanceof RecordingResultSuccess) {
            boolean hasAudience = audiencePending;
            // With an audience pending, the marker gets a deferred stop annotation that carries
            // the duration, plus a point annotation. The caption is stored, and the media is saved
            // in the background. The return skips endSession.
            if (hasAudience) {
                if (markerCode != null) {
                    AnnotationRecorder logger = fragment.getMarkerLogger();
                    LogMarkerId logKey = new LogMarkerId(0, markerCode);
                    long delayMs = ((RecordingResultSuccess) result).durationMs;
                    AnnotationRecorder.markerSinkFor(logger, logKey).annotateAfter(
                            AnnotationRecorder.markerKey(logKey), new StopAnnotation(logger, delayMs, 5), 553063503);

                    AnnotationRecorder logger2 = fragment.getMarkerLogger();
                    String flagKey = markerCode;
                    LogMarkerId logKey2 = new LogMarkerId(0, flagKey);
                    AnnotationRecorder.markerSink(logger2).pointAfter(
                            AnnotationRecorder.markerKey(logKey2), MarkerActions.create(logger2, 139), 553063503);
                }

                Uri savedUri = ((RecordingResultSuccess) result).uri;
                Preconditions2.checkValueNotNull(savedUri);
                View composerView = fragment.getView();
                EditText captionInput;
                Editable editable;
                String captionText;
                // The caption falls back to "" when the view, the caption field, its text or the
                // text's string is missing.
                if (composerView == null
                        || (captionInput = (EditText) BooleanUtils.findSecondaryActionView(composerView)) == null
                        || (editable = captionInput.getText()) == null
                        || (captionText = editable.toString()) == null) {
                    captionText = "";
                }
                fragment.pendingLayoutTag = captionText;
                fragment.transitionLazy.getValue();
                boolean isFront = FilterStateHolder.readFlag(fragment);
                Context appContext = fragment.requireContext().getApplicationContext();
                // The save runs on the IO dispatcher inside the fragment's lifecycle scope and
                // gets the application context, the URI and the front flag.
                LifecycleCoroutineScope scope = StringResolver.getLifecycleScopeOf(fragment);
                CoroutineLauncher2.launch(
                        DispatcherProvider.getIoDispatcher(),
                        new SaveMediaTask(appContext, savedUri, fragment, null, isFront),
                        scope
                );
                return;
            }

            // Without an audience, the marker is cancelled and the recorded file is looked up and
            // deleted.
            if (markerCode != null) {
                AnnotationRecorder logger = fragment.getMarkerLogger();
                LogMarkerId logKey = new LogMarkerId(0, markerCode);
                logger.cancel(logKey);
            }
            String path = ((RecordingResultSuccess) result).uri.getPath();
            if (path != null) {
                File tempFile = PhotoStorage.createTempFile(fragment.requireContext(), path);
                if (tempFile != null) {
                    tempFile.delete();
                }
            }
        } else {
            AnnotationRecorder logger;
            LogMarkerId logKey;
            String errorCode;
            // Each failure kind records its own code on the marker: too_short, too_large or
            // recording_error; with no key, nothing is recorded.
            if (result instanceof RecordingResultTooShort) {
                if (markerCode != null) {
                    logger = fragment.getMarkerLogger();
                    logKey = new LogMarkerId(0, markerCode);
                    errorCode = "too_short";
                    logger.recordError(logKey, errorCode);
                }
            } else if (result instanceof RecordingResultTooLarge) {
                if (markerCode != null) {
                    logger = fragment.getMarkerLogger();
                    logKey = new LogMarkerId(0, markerCode);
                    errorCode = "too_large";
                    logger.recordError(logKey, errorCode);
                }
            } else {
                // Any other result type is treated as unreachable and throws.
                if (!(result instanceof RecordingResultError)) {
                    throw CoroutineUtils.unexpectedBranch();
                }
                if (markerCode != null) {
                    logger = fragment.getMarkerLogger();
                    logKey = new LogMarkerId(0, markerCode);
                    errorCode = "recording_error";
                    logger.recordError(logKey, errorCode);
                }
            }
        }

        // Reached for a success without an audience and for every failure; a success with an
        // audience returned earlier.
        BooleanUtils.getComposerStateC(fragment).endSession();
    }

    // Rethrows any throwable without declaring it as a checked exception.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
