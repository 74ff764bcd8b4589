/*
 * Sends a Montage composer post. The multimedia controller's content type picks one of four
 * routes: a staged-media fallback request, a photo post, a text or colour canvas drawn to a
 * bitmap, or a video post built from the editor's source, trim, transform and filter state.
 * sendContent is the entry point. It reads the shared composerState, previewController,
 * contentSource and composerFragment, and gives each route a fresh UploadRequestFactory from
 * createSender. Video posts may first pause the player and wait for a snapshot, with a 3000 ms
 * timeout, before the send task runs. Every route returns a ListenableFuture, but some early
 * checks throw while others return a failed future.
 */
package app.messaging;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.messaging.media.editing.filters.model.MessengerIgluFilter;
import com.facebook.messaging.media.editing.video.player.VVPMultimediaEditorVideoPlayer;
import com.facebook.messaging.media.editing.virtualvideoplayer.view.MultimediaEditorVirtualVideoPlayerView;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.montage.composer.MontageComposerFragment;
import com.facebook.messaging.montage.util.colors.MontageBackgroundColor;
import com.facebook.messaging.photos.editing.layer.Layer;
import com.facebook.ui.media.attachments.model.AnimatedMediaPreprocessData;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.ui.media.attachments.model.VideoTranscodeParams;
import com.facebook.ui.media.attachments.source.MediaResourceCameraPosition;
import com.facebook.ui.media.attachments.source.MediaResourceSendSource;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.atomic.AtomicBoolean;

import redex.$StoreFenceHelper;
import kotlin.jvm.internal.PropertyReference;

public final class MontageComposerCompositionMessageController implements CallerContextable {
    public static final String __redex_internal_original_name = "MontageComposerCompositionMessageController";
    public Context context;
    /**
     * Wraps the overlay view future on the optimistic send path, together with a FragmentLookup
     * handler.
     */
    public ServiceLocator7 fallbackProvider;
    public ServiceLocator7 optimisticProvider;
    /**
     * Resolved for every experiment check in this class; ensureOpen is called on it before the
     * photo-post path and before the player-transform check.
     */
    public ServiceLocator7 experimentConfig;
    public ServiceLocator7 uiProvider;
    /**
     * Editor preview state: attachments, video and trim flags, filter and background colour. A
     * non-empty attachment list sends the post as an optimistic video.
     */
    public ImageHolder13 previewController;
    public MontageComposerFragment composerFragment;
    public ImageHolder3 contentSource;
    /**
     * May be null; when it is set and the device is online, image sends are posted through it and
     * not built here.
     */
    public EditorController uploadController;
    public ComposerController composerState;
    /**
     * Only its active flag is read, and that flag is forwarded to every video request.
     */
    public PanState sendConfig;
    /**
     * Overwritten by each sendContent call. It is read only in the offline photo decision, where
     * true forces the regular send.
     */
    public boolean sendInProgress;

    /**
     * Builds a new UploadRequestFactory from the context on every call, so no factory state
     * carries over between sends; the value fetched from uiProvider is not kept.
     */
    public static UploadRequestFactory createSender(MontageComposerCompositionMessageController controller) {
        controller.uiProvider.provider.get();
        Context context = controller.context;
        return new UploadRequestFactory(context);
    }

    /**
     * Creates a video upload request. It uses the composer's own source video when the preview has
     * attachments, and the given mediaResource otherwise. The caller's bitmapRef is always
     * released in the finally block, whether the request is created or an exception is thrown.
     */
    public static final ListenableFuture sendMediaResource(
            FbUserSession session,
            BitmapRef bitmapRef,
            ThreadKey threadKey,
            MontageComposerCompositionMessageController controller,
            MediaResource mediaResource,
            boolean includeCameraSource) {
        AsyncTransformFuture result;
        try {
            // With attachments, the passed mediaResource is ignored and a new MP4 resource is
            // built from the source URI and the preprocess data.
            if (!controller.previewController.getAttachments().isEmpty()) {
                ComposerController composerState = controller.composerState;
                AnimatedMediaPreprocessData preprocessData = composerState.videoPreprocessor.getPreprocessData();
                MediaResourceBuilder builder = new MediaResourceBuilder();
                Uri sourceUri = composerState.multimediaController.getSourceUri();
                // A missing source URI throws, and the finally block still releases the bitmap.
                if (sourceUri == null) {
                    throw CollectionFactory.throwNullIllegalState();
                }
                builder.uri = sourceUri;
                MediaType3 mediaType3 = builder.type = MediaType3.VIDEO;
                builder.mimeType = ImageFormat2.MP4.value;
                builder.preprocessData = preprocessData;
                MediaResource videoResource = RectFactory.build(builder);
                UploadRequestFactory sender = createSender(controller);
                MontageComposerFragment composerFragment = controller.composerFragment;
                MediaResource fragmentResource = composerFragment.getResource();
                MontageMultimediaController multimediaController = composerState.multimediaController;
                int captureType = multimediaController.captureType;
                ThreadSource3 threadSource = composerFragment.threadSource;
                String sourceTag = multimediaController.sourceTag;
                MediaSource3 mediaSource = MediaSourceResolver.resolveCaptureSource(threadSource, captureType, true);
                MediaCaptureMethod mediaCaptureMethod = MediaSourceResolver.resolveCaptureMethod(captureType, false);
                MediaResourceSendSource sendSource = new MediaResourceSendSource(mediaSource, mediaCaptureMethod, sourceTag);
                MontageMultimediaController multimediaController2 = composerState.multimediaController;
                MediaResourceCameraPosition cameraPosition = MediaSourceResolver.resolveCameraPosition(multimediaController2.captureType);
                DisplayMode displayMode = multimediaController2.displayMode;
                result = sender.createVideoRequest(
                        session, bitmapRef, threadKey,
                        multimediaController2.getCameraMode(),
                        displayMode,
                        mediaType3, videoResource, fragmentResource,
                        cameraPosition,
                        sendSource,
                        controller.sendConfig.active);
            } else {
                UploadRequestFactory sender = createSender(controller);
                MontageComposerFragment composerFragment = controller.composerFragment;
                MediaResource fragmentResource = composerFragment.getResource();
                ComposerController composerState = controller.composerState;
                MontageMultimediaController multimediaController = composerState.multimediaController;
                int captureType = multimediaController.captureType;
                // includeCameraSource affects only this branch; the attachment branch builds its
                // send source by hand and never reads the flag.
                MediaResourceSendSource sendSource = MediaSourceResolver.resolveSendSource(
                        composerFragment.threadSource,
                        multimediaController.sourceTag,
                        captureType, includeCameraSource);
                MontageMultimediaController multimediaController2 = composerState.multimediaController;
                MediaResourceCameraPosition cameraPosition = MediaSourceResolver.resolveCameraPosition(multimediaController2.captureType);
                DisplayMode displayMode = multimediaController2.displayMode;
                MediaType3 mediaType3 = MediaType3.VIDEO;
                result = sender.createVideoRequest(
                        session, bitmapRef, threadKey,
                        multimediaController2.getCameraMode(),
                        displayMode,
                        mediaType3, mediaResource, fragmentResource,
                        cameraPosition,
                        sendSource,
                        controller.sendConfig.active);
            }
        } finally {
            BitmapRef.closeSafely(bitmapRef);
        }

        return result;
    }

    /**
     * Builds a video request from the preprocessor's preview URI rather than the source URI, and
     * passes no bitmap. A null preview URI yields a failed future instead of an exception, so
     * callers see the failure through the returned future.
     */
    private final ListenableFuture sendOptimisticVideo(FbUserSession session, ThreadKey threadKey) {
        ComposerController composerState = this.composerState;
        AnimatedMediaPreprocessData preprocessData = composerState.videoPreprocessor.getPreprocessData();
        Uri previewUri = composerState.videoPreprocessor.getPreviewUri();
        if (previewUri == null) {
            RuntimeException exception = CollectionFactory.newRuntimeException("Failed to generate optimistic video");
            return new FailedFuture(exception);
        }
        MediaResourceBuilder builder = new MediaResourceBuilder();
        builder.uri = previewUri;
        MediaType3 mediaType3 = builder.type = MediaType3.VIDEO;
        builder.mimeType = ImageFormat2.MP4.value;
        builder.preprocessData = preprocessData;
        MediaResource mediaResource = RectFactory.build(builder);
        // When the content type matches CAMERA_CORE_CONTENT_TYPE, the camera position is resolved
        // as if the capture type were 4 and the display mode is forced to CAMERA_CORE, whatever
        // the controller holds.
        boolean isVideoMode = CollectionFactory.isSame(composerState.multimediaController.contentType, IntegerValues.CAMERA_CORE_CONTENT_TYPE);
        UploadRequestFactory sender = createSender(this);
        MontageComposerFragment composerFragment = this.composerFragment;
        MediaResource fragmentResource = composerFragment.getResource();
        MontageMultimediaController multimediaController = composerState.multimediaController;
        int captureType = multimediaController.captureType;
        ThreadSource3 threadSource = composerFragment.threadSource;
        String sourceTag = multimediaController.sourceTag;
        MediaSource3 mediaSource = MediaSourceResolver.resolveCaptureSource(threadSource, captureType, true);
        MediaCaptureMethod mediaCaptureMethod = MediaSourceResolver.resolveCaptureMethod(captureType, false);
        MediaResourceSendSource sendSource = new MediaResourceSendSource(mediaSource, mediaCaptureMethod, sourceTag);
        MediaResourceCameraPosition cameraPosition = MediaSourceResolver.resolveCameraPosition(isVideoMode ? 4 : composerState.multimediaController.captureType);
        DisplayMode displayMode = isVideoMode ? DisplayMode.CAMERA_CORE : composerState.multimediaController.displayMode;
        return sender.createVideoRequest(
                session, null, threadKey,
                composerState.multimediaController.getCameraMode(),
                displayMode,
                mediaType3, mediaResource, fragmentResource,
                cameraPosition,
                sendSource,
                this.sendConfig.active);
    }

    /**
     * Builds a photo request from the controller's photoUri; a null URI becomes a failed future,
     * not an exception.
     */
    private final ListenableFuture sendPhotoPost(FbUserSession session, ThreadKey threadKey, SendMode sendMode) {
        UploadRequestFactory sender = createSender(this);
        ComposerController composerState = this.composerState;
        MontageMultimediaController multimediaController = composerState.multimediaController;

        Uri photoUri = multimediaController.photoUri;
        if (photoUri == null) {
            IllegalStateException exception = CollectionFactory.newIllegalState("photoUri is null");
            return new FailedFuture(exception);
        }

        int captureType = multimediaController.captureType;
        MontageComposerFragment hostComposer = this.composerFragment;
        ThreadSource3 threadSource = hostComposer.threadSource;
        String sourceTag = multimediaController.sourceTag;
        MediaSource3 mediaSource = MediaSourceResolver.resolveCaptureSource(threadSource, captureType, true);
        MediaCaptureMethod mediaCaptureMethod = MediaSourceResolver.resolveCaptureMethod(captureType, false);
        MediaResourceSendSource mediaResourceSendSource = new MediaResourceSendSource(mediaSource, mediaCaptureMethod, sourceTag);
        MontageMultimediaController multimediaController2 = composerState.multimediaController;
        MediaResourceCameraPosition cameraPosition = MediaSourceResolver.resolveCameraPosition(multimediaController2.captureType);
        DisplayMode displayMode = multimediaController2.displayMode;
        CameraMode cameraMode = multimediaController2.getCameraMode();
        // A pending resource on the fragment, when present, is sent in place of the fragment's
        // current resource.
        MediaResource pendingResource = hostComposer.pendingResource;
        return sender.createPhotoRequest(
                photoUri,
                session,
                threadKey,
                cameraMode,
                displayMode,
                sendMode,
                pendingResource == null ? hostComposer.getResource() : pendingResource,
                cameraPosition,
                mediaResourceSendSource);
    }

    /**
     * Routes by content type. 0 resends staged media or sends a photo post, 2 builds a video send,
     * and 3 renders a text or colour canvas. The remaining accepted cases fall through to the
     * image path, and any unknown value throws. Only session and sendMode are null-checked here;
     * threadKey is required later, and only on the upload-controller path.
     */
    public final ListenableFuture sendContent(FbUserSession session, ThreadKey threadKey, SendMode sendMode, boolean sendInProgress) {
        Preconditions2.checkNotNullAt(session, 0);
        Preconditions2.checkNotNullAt(sendMode, 2);
        // Stored before routing so the image decision further down reads this call's value.
        this.sendInProgress = sendInProgress;

        ComposerController composerState = this.composerState;
        Integer contentType = composerState.multimediaController.contentType;
        int intValue = contentType.intValue();
        if (intValue != 0) {
            // Content types 1 and image-panel text posts continue after this block and are sent as images.
            sendAsImage:
            {
                if (intValue != 1) {
                    if (intValue != 2) {
                        if (intValue != 3) {
                            throw BooleanUtils2.newUnsupportedContentException("Unsupported content type: ", MediaTypeNames.typeName(contentType));
                        }
                        // For type 3, a colour panel is drawn as a bitmap and an image-background
                        // panel breaks out to the image path. Any other session, null included, is
                        // drawn without changing the preview background.
                        MontagePanelSession panelSession = this.contentSource.getSession();
                        BackgroundColorPanel colorPanel;
                        if (panelSession instanceof BackgroundColorPanel) {
                            colorPanel = (BackgroundColorPanel) panelSession;
                        } else {
                            if (panelSession instanceof ImageBackgroundPanel) {
                                break sendAsImage;
                            }
                            colorPanel = null;
                        }

                        if (colorPanel != null) {
                            MontageBackgroundColor backgroundColor = colorPanel.getBackgroundColor();
                            this.previewController.setBackgroundColor(backgroundColor);
                        }
                        ComposerController currentState = this.composerState;
                        currentState.stateHolder.setLoading(true);
                        ImageHolder13 previewDto = this.previewController;
                        ListenableFuture textFuture;
                        // Attachments make the text post go out as an optimistic video instead of
                        // a rendered bitmap.
                        if (!previewDto.getAttachments().isEmpty()) {
                            textFuture = this.sendOptimisticVideo(session, threadKey);
                        } else {
                            View view = previewDto.editorFrame;
                            View previewView;
                            // Falls back to the view holder's view when the editor frame is
                            // missing or measures zero in either dimension.
                            if (view != null && view.getWidth() != 0 && view.getHeight() != 0) {
                                previewView = previewDto.editorFrame;
                            } else {
                                previewView = currentState.viewHolder.view;
                            }
                            // Rotation index 0: the canvas is captured upright.
                            BitmapRef createBitmap = previewDto.createBitmap(previewView.getWidth(), previewView.getHeight(), 0);
                            try {
                                UploadRequestFactory uploadReq = createSender(this);
                                MontageComposerFragment composerFragment = this.composerFragment;
                                // Colour-canvas posts always report capture type 4, COLOR_CANVAS,
                                // an unknown camera position, OTHER display mode and TEXT camera
                                // mode. Only the controller's label, tag and capture type are
                                // forwarded as extra data.
                                MediaSource3 mediaSource = MediaSourceResolver.resolveCaptureSource(composerFragment.threadSource, 4, true);
                                MediaCaptureMethod mediaCaptureMethod = MediaCaptureMethod.COLOR_CANVAS;
                                MediaResourceSendSource mediaResourceSendSource = new MediaResourceSendSource(mediaSource, mediaCaptureMethod, null);
                                CameraPositionKind positionKind = CameraPositionKind.UNKNOWN;
                                MediaResourceCameraPosition mediaResourceCameraPosition = new MediaResourceCameraPosition(positionKind);
                                DisplayMode displayMode = DisplayMode.OTHER;
                                CameraMode cameraMode = CameraMode.TEXT;
                                MontageMultimediaController multimediaController = currentState.multimediaController;
                                int captureType = multimediaController.captureType;
                                String label = multimediaController.label;
                                String tag = multimediaController.tag;

                                textFuture = uploadReq.createTextRequest(session, createBitmap, threadKey, cameraMode, displayMode, sendMode,
                                        composerFragment.getResource(), mediaResourceCameraPosition, mediaResourceSendSource,
                                        label, tag, captureType);
                            } finally {
                                // The bitmap is released once the request is created, even if
                                // creation throws.
                                BitmapRef.closeSafely(createBitmap);
                            }
                        }

                        // Clears the preview colour to {0, 0} and resets composer state as soon as
                        // the request future exists, not when it completes.
                        if (colorPanel != null) {
                            MontageBackgroundColor clearedColor = new MontageBackgroundColor();
                            clearedColor.colors = new int[]{0, 0};
                            previewDto.setBackgroundColor(clearedColor);
                            currentState.resetState();
                        }

                        return textFuture;
                    }

                    MontageMultimediaController multimediaController = composerState.multimediaController;
                    // A video that is not ready throws rather than returning a failed future.
                    if (!multimediaController.isVideoReady()) {
                        throw CoroutineUtils.newIllegalState();
                    }

                    MontageBackgroundColor montageBackgroundColor = multimediaController.backgroundColor;
                    int rotationIndex = 0;
                    boolean hasBackgroundColor = CollectionFactory.isNotNull(montageBackgroundColor);
                    ImageHolder13 previewDto = this.previewController;
                    boolean isVideo = previewDto.isVideo();

                    boolean skipBitmap;
                    // Bitmap capture can be skipped only for a video preview from an enabled
                    // thread source, and then only when the experiment check passes; every other
                    // case keeps skipBitmap false.
                    if (isVideo && ThreadSource3.isSourceEnabled(this.composerFragment.threadSource)) {
                        skipBitmap = CoroutineUtils.isExperimentEnabled(
                                ServiceLocator7.resolve(this.experimentConfig), 72340288789419522L);
                    } else {
                        skipBitmap = false;
                    }

                    Integer rotationDegrees = null;
                    BitmapRef bitmapRef;
                    // No bitmap is made for non-video previews or when capture is skipped.
                    // bitmapRef then stays null, which also turns off the snapshot step below.
                    if (isVideo && !skipBitmap) {
                        int width;
                        int height;
                        // With a background colour, the bitmap matches the editor frame, keeps
                        // rotation index 0 and leaves rotationDegrees null. Otherwise the
                        // dimension calculator supplies both the size and the rotation.
                        if (hasBackgroundColor) {
                            View frame = previewDto.editorFrame;
                            width = frame.getWidth();
                            height = frame.getHeight();
                        } else {
                            MontageMultimediaController multimediaState = composerState.multimediaController;

                            VideoDimensions calculatedDimensions = DimensionCalculator.calculate(
                                    multimediaState.editorView,
                                    multimediaState.displayMode,
                                    multimediaState.mediaWidth,
                                    multimediaState.mediaHeight,
                                    multimediaState.mediaRotation,
                                    multimediaState.captureType);

                            rotationIndex = calculatedDimensions.rotation;
                            int rotation;
                            // Maps the quarter-turn index to degrees for the resource, e.g. index
                            // 3 gives 270; any index outside 0 to 3 throws.
                            switch (rotationIndex) {
                                case 0:
                                    rotation = 0;
                                    break;
                                case 1:
                                    rotation = 90;
                                    break;
                                case 2:
                                    rotation = 180;
                                    break;
                                case 3:
                                    rotation = 270;
                                    break;
                                default:
                                    throw CollectionFactory.newIllegalArgument("Invalid rotation.");
                            }
                            rotationDegrees = rotation;

                            width = calculatedDimensions.width;
                            height = calculatedDimensions.height;
                        }
                        // The bitmap is created with the quarter-turn index, while the resource
                        // below receives the degrees.
                        bitmapRef = previewDto.createBitmap(width, height, rotationIndex);
                    } else {
                        bitmapRef = null;
                    }

                    MediaEditorFrame mediaEditorFrame = composerState.multimediaController.editorView;
                    String mediaId = mediaEditorFrame.mediaId;
                    // The media id is generated once and stored on the editor frame. Repeated
                    // sends from the same frame reuse it as the resource tag, and it is also
                    // passed to the snapshot callback.
                    if (mediaId == null) {
                        mediaId = ProviderFactory.newId();
                        mediaEditorFrame.mediaId = mediaId;
                    }

                    MediaResourceBuilder builder = new MediaResourceBuilder();
                    Uri sourceUri = composerState.multimediaController.getSourceUri();
                    if (sourceUri == null) {
                        throw CollectionFactory.newIllegalState("Required value was null.");
                    }
                    builder.uri = sourceUri;
                    builder.type = MediaType3.VIDEO;
                    builder.source = AttachmentSource.ATTACHED_MEDIA;
                    // Stays null unless the dimension calculator ran.
                    builder.rotation = rotationDegrees;
                    builder.isAttached = true;
                    builder.tag = mediaId;

                    ComposerController currentState = this.composerState;
                    // Transcode parameters are attached only when a background colour is set and
                    // the experiment check passes. They start as an identity transform with the
                    // colour's array and the NORMAL filter.
                    if (currentState.multimediaController.backgroundColor != null && CoroutineUtils.isExperimentEnabled(
                            ServiceLocator7.resolve(this.experimentConfig), 72340288785356268L)) {

                        PropertyReference[] propertyReferences = VideoTranscodeParams.PROPERTY_REFERENCES;

                        MontageBackgroundColor tintData = currentState.multimediaController.backgroundColor;
                        if (tintData == null) {
                            throw CollectionFactory.newIllegalState("Required value was null.");
                        }
                        int[] colors = tintData.colors;
                        MessengerIgluFilter defaultFilter = MessengerIgluFilter.NORMAL;

                        Preconditions2.checkNotNullAt(colors, 0);
                        VideoTranscodeParams transcodeParams = new VideoTranscodeParams();
                        transcodeParams.backgroundColors = colors;
                        transcodeParams.scale = 1.0F;
                        transcodeParams.rotation = 0.0F;
                        transcodeParams.translateX = 0.0F;
                        transcodeParams.translateY = 0.0F;
                        transcodeParams.filter = defaultFilter;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        ImageHolder13 previewSession = this.previewController;
                        VideoPlayerHost playerState;
                        PlaybackInfo playerInfo;
                        // Playback info is read only in video editing mode with a viewer present.
                        // The layer transform is copied only when the preview also has a player
                        // and the session's experiment check passes.
                        if (ImageHolder13.getEditorMode(previewSession) == IntegerValues.VIDEO_EDITING_MODE
                                && (playerState = previewSession.editorFrame.getVideoViewer()) != null) {
                            playerInfo = playerState.getPlaybackInfo();
                        } else {
                            playerInfo = null;
                        }
                        if (previewSession.hasPlayer() && playerInfo != null) {
                            ServiceLocator7.ensureOpen(this.experimentConfig);
                            if (CoroutineUtils.isExperimentEnabled(ProviderFactory.getSessionConfig(session), 72340288786273776L)) {
                                Layer layer = playerInfo.layer;
                                float centerX = layer.centerX;
                                MediaEditorFrame previewFrame = previewSession.editorFrame;
                                // Translations are normalised to the frame width and doubled. On a
                                // 1080x1920 frame, a layer at centerX 270 and centerY 540 gives
                                // translateX 270/1080*2 = 0.5 and translateY
                                // 540/1920*(1920/1080)*2 = 1.0, stored as -1.0. The rotation is
                                // negated too.
                                float translateX = centerX / ViewMetrics.getWidth(previewFrame) * 2.0F;
                                float translateY = layer.centerY / ViewMetrics.getHeight(previewFrame)
                                        * (ViewMetrics.getHeight(previewFrame) / ViewMetrics.getWidth(previewFrame)) * 2.0F;
                                transcodeParams.scale = layer.scale;
                                transcodeParams.rotation = -layer.rotation;
                                transcodeParams.translateX = translateX;
                                transcodeParams.translateY = -translateY;
                            }
                        }

                        ImageHolder13 filterPreview = this.previewController;
                        // A selected filter replaces NORMAL only when filtering is enabled and
                        // both the filter controller and its selection exist.
                        if (filterPreview.isFilterEnabled()) {
                            FilterController filterController = filterPreview.filterController;
                            if (filterController != null) {
                                MessengerIgluFilter selectedFilter = filterController.filterState.selectedFilter;
                                if (selectedFilter != null) {
                                    transcodeParams.filter = selectedFilter;
                                }
                            }
                        }

                        builder.transcodeParams = transcodeParams;
                    }

                    // When trim is enabled, the trim state must exist or this throws. The range is
                    // copied only when present with its flag set: low goes to trimStart and high
                    // to trimEnd.
                    if (previewDto.isTrimEnabled()) {
                        TrimState trimState = previewDto.trimState;
                        if (trimState == null) {
                            throw CollectionFactory.newIllegalState("Required value was null.");
                        }

                        IntPairHolder6 range = trimState.trimController.range;
                        if (range != null && range.flag) {
                            builder.trimEnd = range.high;
                            builder.trimStart = range.low;
                        }
                    }

                    boolean trimmedVideo = previewDto.isVideo() && previewDto.isTrimEnabled();
                    // SendTask holds the builder and the bitmap; it runs either at once or after
                    // the snapshot wait below.
                    SendTask task = new SendTask(0, session, bitmapRef, threadKey, this, builder, trimmedVideo);

                    boolean snapshotEnabled = CoroutineUtils.isExperimentEnabled(
                            ServiceLocator7.resolve(this.experimentConfig),
                            72340499240589448L);
                    SettableFuture zrfWaitFuture = null;
                    // The snapshot wait is armed only when all of these hold: the experiment
                    // passes, a bitmap exists, the viewer is a VVPMultimediaEditorVideoPlayer, the
                    // bitmap has a positive size, there are no attachments and the thread source
                    // is enabled. Otherwise zrfWaitFuture stays null.
                    if (snapshotEnabled && bitmapRef != null) {
                        Bitmap referenceBitmap = bitmapRef.getBitmap();
                        MediaEditorFrame montageEditor = this.composerState.multimediaController.editorView;
                        VideoPlayerHost videoViewer = montageEditor.getVideoViewer();
                        if (videoViewer instanceof VVPMultimediaEditorVideoPlayer) {
                            VVPMultimediaEditorVideoPlayer vvpPlayer = (VVPMultimediaEditorVideoPlayer) videoViewer;

                            if (vvpPlayer != null
                                    && referenceBitmap.getWidth() > 0 && referenceBitmap.getHeight() > 0
                                    && this.previewController.getAttachments().isEmpty()
                                    && ThreadSource3.isSourceEnabled(this.composerFragment.threadSource)) {

                                zrfWaitFuture = SettableFuture.create();
                                // zrfCompleted is shared with the snapshot callback. The
                                // compareAndSet in the catch block below runs the fallback only if
                                // nothing has claimed completion first.
                                AtomicBoolean zrfCompleted = CoroutineUtils.newAtomicBoolean(false);
                                SnapshotTimeout snapshotTimeout = new SnapshotTimeout(zrfWaitFuture);
                                SnapshotFallback zrfFallback = new SnapshotFallback(13,
                                        montageEditor,
                                        zrfWaitFuture,
                                        snapshotTimeout);

                                // The timeout is posted on the editor view 3000 ms ahead, before
                                // the snapshot request, so it is armed even if the request fails
                                // at once.
                                montageEditor.postDelayed(snapshotTimeout, 3000L);
                                try {
                                    int snapshotWidth = referenceBitmap.getWidth();
                                    int snapshotHeight = referenceBitmap.getHeight();

                                    SnapshotCallback snapshotCallback = new SnapshotCallback(session,
                                            bitmapRef,
                                            this,
                                            zrfWaitFuture,
                                            mediaId,
                                            zrfCompleted,
                                            zrfFallback);

                                    VirtualPlayerState virtualPlayer =
                                            ((MultimediaEditorVirtualVideoPlayerView) ThreadViewHelper.getView(vvpPlayer.virtualPlayerView)).virtualPlayer;
                                    if (virtualPlayer != null) {
                                        MediaCompositionPlayer player = virtualPlayer.mediaPlayer;
                                        if (player != null) {
                                            // The player is paused first, so the snapshot is
                                            // requested from a stopped player.
                                            player.pause();
                                        }
                                    }

                                    VirtualPlayerState snapshotPlayer =
                                            ((MultimediaEditorVirtualVideoPlayerView) ThreadViewHelper.getView(vvpPlayer.virtualPlayerView)).virtualPlayer;
                                    IllegalStateException exception;
                                    if (snapshotPlayer != null) {
                                        MediaCompositionPlayer mediaPlayer = snapshotPlayer.mediaPlayer;
                                        if (mediaPlayer != null) {
                                            // The snapshot uses the bitmap's width and height. A
                                            // missing media player or virtual player reports
                                            // failure through the same callback instead of
                                            // throwing.
                                            mediaPlayer.takeSnapshot(snapshotCallback, snapshotWidth, snapshotHeight);
                                        } else {
                                            exception = CollectionFactory.newIllegalState("Unable to take snapshot. MediaCompositionPlayer is null");
                                            snapshotCallback.onFailure(exception);
                                        }
                                    } else {
                                        exception = CollectionFactory.newIllegalState("VirtualVideoPlayer is not initialized");
                                        snapshotCallback.onFailure(exception);
                                    }
                                } catch (Exception e) {
                                    Logger4.logError("MontageComposerCompositionMessageController",
                                            "Failed to request product-layer preview snapshot", e);
                                    if (zrfCompleted.compareAndSet(false, true)) {
                                        zrfFallback.invoke();
                                    }
                                }
                            }
                        }
                    }

                    // Without a wait future, the task runs synchronously and its result is
                    // returned. Otherwise DeferredSend runs the task once zrfWaitFuture completes,
                    // on the ErrorMessages executor.
                    if (zrfWaitFuture == null) {
                        return (ListenableFuture) task.invoke();
                    }
                    return FutureResultWrapper.transform(new DeferredSend(task, 1), zrfWaitFuture, ErrorMessages.getExecutor());
                }
            }

            // The image path chooses between an upload-controller send, a regular optimistic send
            // and an offline photo post.
            ComposerController currentState = this.composerState;
            boolean isOnline = currentState.connectivity.isOnline();
            boolean hasUploadedMedia = false;
            boolean forceRegularSend;
            // forceRegularSend is true when online, when a send is already in progress, or for
            // capture type 6; only the remaining offline cases take the filter flag. E.g. offline,
            // not in progress, capture type 2 and filter off gives false, so a non-video preview
            // with a photoUri becomes a photo post.
            if (!isOnline && !this.sendInProgress && currentState.multimediaController.captureType != 6) {
                forceRegularSend = this.previewController.isFilterEnabled();
            } else {
                forceRegularSend = true;
            }

            boolean sendPhoto;
            if (currentState.multimediaController.photoUri != null && !this.previewController.isVideo()) {
                sendPhoto = !forceRegularSend;
            } else {
                sendPhoto = false;
            }

            // Staged media counts only when it belongs to this thread and has a non-empty media
            // path, and the flag is read only on the photo-post path.
            MediaResource stagedResource = currentState.mediaState.resource;
            if (stagedResource != null && Preconditions2.areEqual(threadKey, stagedResource.threadKey)) {
                MediaResource uploadedResource = currentState.mediaState.resource;
                if (uploadedResource == null) {
                    throw CollectionFactory.newIllegalState("Required value was null.");
                }
                if (!TextTrimmer.isEmpty(uploadedResource.filePath)) {
                    hasUploadedMedia = true;
                }
            }

            EditorController editorController = this.uploadController;
            // An upload controller takes over whenever it exists and the device is online, ahead
            // of every check below; threadKey must then be non-null. The returned future is the
            // one handed to the listener.
            if (editorController != null && currentState.connectivity.isOnline()) {
                if (threadKey == null) {
                    throw CollectionFactory.newIllegalState("Required value was null.");
                }
                SettableFuture uploadFuture = SettableFuture.create();
                EditorController.post(new MediaSendImageListener(session, threadKey, this, sendMode, uploadFuture), editorController);
                return uploadFuture;
            }

            // For a regular send, attachments go out as optimistic video. Otherwise the overlay
            // view is taken from the custom-image panel's fragment or from the editor overlay, and
            // stays null if neither yields one.
            if (!sendPhoto) {
                if (!this.previewController.getAttachments().isEmpty()) {
                    return this.sendOptimisticVideo(session, threadKey);
                }
                ImageHolder3 panelSource = this.contentSource;
                MontagePanelSession panelSession = panelSource.getSession();
                View overlayView = null;
                if ((panelSession != null ? panelSession.getConfig() : null) == BackgroundType2.CUSTOM_IMAGE) {
                    PanelFragmentFactory dispatcher = panelSource.dispatcher;
                    if (dispatcher != null) {
                        Fragment screenFragment = dispatcher.createFragment(panelSource.threadHolder.getThreadKey());
                        if (screenFragment != null) {
                            overlayView = screenFragment.getView();
                        }
                    }
                } else {
                    EditorOverlay editorOverlay = this.composerState.multimediaController.editorView.getOverlay();
                    if (editorOverlay != null) {
                        overlayView = editorOverlay.getOverlayView();
                    }
                }
                ListenableFuture viewFuture = ViewFutures.forView(overlayView);
                FragmentLookup timeoutHandler = new FragmentLookup(this, 1);
                // The view future is wrapped with fallbackProvider and the FragmentLookup handler,
                // and OptimisticSend then builds the request from it on DirectExecutor.
                CallbackFuture callbackFuture = CallModelFactory.wrapWithCallback(this.fallbackProvider, timeoutHandler, viewFuture);
                return FutureResultWrapper.transform(new OptimisticSend(4, session, sendMode, threadKey, this), callbackFuture, DirectExecutor.INSTANCE);
            }

            // For a photo post, staged media for this thread is resent through a fallback request;
            // otherwise the photo URI is posted.
            ServiceLocator7.ensureOpen(this.experimentConfig);
            if (hasUploadedMedia) {
                return createSender(this).createFallbackRequest(session, threadKey, this.composerState.mediaState.resource, this.composerFragment.getResource(), false);
            }
        } else {
            // For content type 0, staged media with a non-empty path is resent through a fallback
            // request without comparing thread keys; otherwise a photo post is sent.
            MediaResource mediaResource = composerState.mediaState.resource;
            if (mediaResource != null && !TextTrimmer.isEmpty(mediaResource.filePath)) {
                return createSender(this).createFallbackRequest(session, threadKey, this.composerState.mediaState.resource, this.composerFragment.getResource(), false);
            }
        }
        // Reached for content type 0 without staged media, and for offline photo posts without
        // uploaded media.
        return this.sendPhotoPost(session, threadKey, sendMode);
    }

}
