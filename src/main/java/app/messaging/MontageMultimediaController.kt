/*
 * Drives a story-composer editor canvas: it takes a photo bitmap, an image URI or a local video,
 * records the media's metadata in public fields and hands the editor frame an AvatarState built by
 * buildRenderParams. Photos go through loadImage, showBitmap or loadMedia, which set mode to PHOTO
 * and push a copied or shared bitmap into the frame's photo viewer. Videos go through
 * prepareVideo, which builds VideoPlayerParams, sets mode to VIDEO and then calls applyVideoParams
 * to start playback. Backgrounds come from preset colors when a preview supplies them, otherwise
 * from renderBlurredBackground, with setEditorBackground as the plain black or transparent
 * fallback. montageContext, editorView, listener and the service providers must be assigned before
 * use, since they are dereferenced with !!.
 */
package app.messaging

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.view.View
import android.widget.ImageView
import com.facebook.auth.usersession.FbUserSession
import com.facebook.common.callercontext.CallerContext
import com.facebook.common.callercontext.CallerContextable
import com.facebook.messaging.common.bitmaps.BitmapUtil
import com.facebook.messaging.media.editing.photo.virtualvideoplayer.view.MultimediaEditorVirtualVideoPlayerPhotoViewer
import com.facebook.messaging.media.editing.video.player.VVPMultimediaEditorVideoPlayer
import com.facebook.messaging.media.editing.virtualvideoplayer.view.MultimediaEditorVirtualVideoPlayerView
import com.facebook.messaging.montage.composer.canvas.CanvasEditorView
import com.facebook.messaging.montage.util.colors.MontageBackgroundColor
import com.facebook.video.engine.api.VideoDataSource
import com.facebook.video.engine.api.VideoPlayerParams
import redex.`$StoreFenceHelper`

/**
 * Holds all media state as mutable public fields that the companion helpers write directly, so
 * each load method overwrites whatever the previous media left behind until reset clears it.
 */
class MontageMultimediaController : RequestOptions, CallerContextable {

    @JvmField
    var mediaType: Int = 0
    @JvmField
    var startPosition: Int = 0
    @JvmField
    var height: Int = 0
    @JvmField
    var rotation: Int = 0
    @JvmField
    var width: Int = 0
    @JvmField
    var context: Context? = null
    @JvmField
    var mediaUri: Uri? = null
    @JvmField
    var userSession: FbUserSession? = null
    @JvmField
    var imageLoadHandle: LoadHandle? = null
    @JvmField
    var imageRequest: ImageRequest? = null
    @JvmField
    var bitmapUtilProvider: ServiceLocator? = null
    @JvmField
    var priorityProvider: ServiceLocator? = null
    @JvmField
    var experimentProvider: ServiceLocator? = null
    @JvmField
    var bobProvider: ServiceLocator? = null
    @JvmField
    var screenSizeProvider: ServiceLocator? = null
    @JvmField
    var executorProvider: ServiceLocator? = null
    @JvmField
    var editorView: MediaEditorFrame? = null
    @JvmField
    var montageContext: MontageContext? = null
    @JvmField
    var listener: ComposerParamsData? = null
    @JvmField
    var layoutHelper: LayoutHelper? = null
    @JvmField
    var sourceType: CameraMode? = null
    @JvmField
    var renderConfig: ControlsDelegate? = null
    @JvmField
    var backgroundColor: MontageBackgroundColor? = null
    @JvmField
    var captureMode: DisplayMode? = null
    @JvmField
    var playerParams: VideoPlayerParams? = null
    @JvmField
    var mode: Int? = null
    @JvmField
    var sourceTag: String? = null
    @JvmField
    var label: String? = null
    @JvmField
    var tag: String? = null
    @JvmField
    var mediaList: List<*>? = null
    @JvmField
    var enabled: Boolean = false
    @JvmField
    var isPlayable: Boolean = false
    @JvmField
    var isCentered: Boolean = false
    @JvmField
    var backgroundColors: IntArray? = null

    /**
     * Packs render settings into an AvatarState: loader is the entry point, request is
     * renderConfig, padding is the preset color array and loaded is the CameraEligibility result
     * for this session, entry point and mode. session and integer must be non-null or it throws;
     * size is always 0.
     */
    private fun buildRenderParams(
        type: ImageView.ScaleType?,
        session: FbUserSession?,
        integer: Int?,
        `is`: IntArray?,
        z: Boolean
    ): AvatarState {
        session!!
        integer!!
        val uvq = montageContext!!
        val i = uvq.getEntryPoint()
        val tyb = renderConfig
        val provider = experimentProvider
        // The same ensureOpen call precedes every CameraEligibility check in this class.
        ServiceLocator.ensureOpen(provider)
        val z1 = CameraEligibility.isEligible(session, uvq.getEntryPoint(), integer)
        val u = AvatarState()
        u.size = 0
        u.loader = i
        u.circular = z
        u.request = tyb
        u.padding = `is`
        u.scaleType = type
        u.loaded = z1
        u.userSession = session
        `$StoreFenceHelper`.DUMMY_VOLATILE = 0
        return u
    }

    /**
     * Decodes the image at uri asynchronously through BitmapUtil, with the priority resolved from
     * priorityProvider. The result goes to a SessionCallback run on the executor from
     * executorProvider, so nothing is shown before this method returns.
     */
    private fun loadUriBitmap(uri: Uri?, session: FbUserSession?) {
        val future = (ServiceLocator.getInstance(bitmapUtilProvider) as BitmapUtil).A05(
            uri,
            CALLER_CONTEXT,
            ServiceLookup.resolve(priorityProvider)
        )
        val callback = SessionCallback(this, session, 8)
        FutureHelper.addCallback(executorProvider, callback, future)
    }

    /**
     * Outside photo mode with the experiment flag off, it only paints the plain background.
     * Otherwise, with a non-null reference, it starts a coroutine that works from its own copy of
     * the bitmap reference; with a null reference in photo mode it does nothing.
     */
    private fun renderBlurredBackground(v: BitmapRef?) {
        if (mode != LazyMode.PHOTO &&
            !CoroutineUtils.getBoolean(ServiceLocator.getConfig(experimentProvider), 72340288785356268L)
        ) {
            setEditorBackground(this)
        } else if (v != null) {
            v.get()
            // The clone gives the background task its own reference, because callers close theirs
            // right after this returns, as loadImage does in its finally block.
            val v1 = v.cloneRef()
            val bitmap = BitmapRefUtils.getBitmap(v1)
            val scope = ScopeFactory.create(DispatcherProvider.getDefault())
            CoroutineLauncher.launch(BackgroundTask(bitmap, v1, this, null, 4), scope)
            return
        }
    }

    /**
     * Routing every mode change through here keeps the frame's clickability in step with
     * getClickableMode; for example NONE makes the frame unclickable.
     */
    private fun setMode(integer: Int?) {
        mode = integer
        editorView!!.isClickable = getClickableMode()
    }

    /**
     * Returns true for share entry points and the fixed list of entry points below. Media picker
     * entry points qualify only when the composer state's media origin is MEDIA_PICKER or CAMERA,
     * and every other entry point returns false.
     */
    private fun shouldShowBackground(): Boolean {
        val uvq = montageContext!!
        val i = uvq.getEntryPoint()
        if (!MediaLimits.isShareEntryPoint(i) && MediaLimits.RTC_CAPTURE_SHARE != i &&
            MediaLimits.MONTAGE_VIEWER_END_CARD_WITH_MEDIA_PICKER != i &&
            MediaLimits.THREAD_ADD_STORY_UPSELL != i && MediaLimits.MEDIA_VIEWER_ADD_TO_STORY != i &&
            MediaLimits.THREAD_CM_LONG_PRESS != i && MediaLimits.BROADCAST_FLOW_YOUR_STORY != i
        ) {
            if (MediaLimits.isMediaPickerEntryPoint(i)) {
                val state = uvq.state
                val callerContext = ComposerState.CALLER_CONTEXT
                if (AnalyticsUtils.getMediaOrigin(state) == MediaOrigin.MEDIA_PICKER ||
                    AnalyticsUtils.getMediaOrigin(state) == MediaOrigin.CAMERA
                ) {
                    return true
                }
            }
            return false
        }
        return true
    }

    /**
     * Throws if the canvas view's A0A has no background; otherwise the answer is exactly
     * shouldShowBackground.
     */
    private fun hasBackgroundDrawable(): Boolean {
        (editorView as CanvasEditorView).A0A.background!!
        return shouldShowBackground()
    }

    /**
     * A URI whose path contains the string-table entry is reported as VIDEO_CALL whatever
     * sourceType holds; any other or missing URI returns the stored value.
     */
    fun getSourceType(): CameraMode? {
        val uri = mediaUri
        if (uri != null) {
            val path = uri.path
            if (path != null && StringHelper.contains(path, StringTable.get(1631))) {
                return CameraMode.VIDEO_CALL
            }
        }
        return sourceType
    }

    /**
     * Releases the player first, then sets mode to NONE, which makes the frame unclickable,
     * cancels any pending image load and clears the media metadata.
     */
    fun reset() {
        releasePlayer()

        setMode(DEFAULT_MODE)
        startPosition = 0
        mediaUri = null

        imageLoadHandle?.cancel()
        imageLoadHandle = null

        playerParams = null
        width = 0
        height = 0
        rotation = 0

        (editorView as CanvasEditorView).A0A.setBackground(ColorDrawable(0))

        // sourceType becomes UNKNOWN rather than null, so getSourceType keeps returning a value
        // after reset.
        sourceType = CameraMode.UNKNOWN

        renderConfig = null
        val editorView = editorView!!
        editorView.release(userSession)
        // Reports the frame's own size to the listener, since the width and height fields were
        // just zeroed.
        listener!!.onSizeChanged(editorView.width, editorView.height)

        sourceTag = null
    }

    override fun releasePlayer() {
        editorView!!.release(userSession)
    }

    override fun getBackgroundColor(): MontageBackgroundColor? {
        return backgroundColor
    }

    override fun getCaptureMode(): DisplayMode? {
        return captureMode
    }

    override fun getMediaType(): Int {
        return mediaType
    }

    override fun getMode(): Int? {
        return mode
    }

    override fun getUri(): Uri? {
        return mediaUri
    }

    override fun getHeight(): Int {
        return height
    }

    override fun getRotation(): Int {
        return rotation
    }

    /**
     * Null until prepareVideo has built playerParams, because the URI is read back from their
     * video data source.
     */
    override fun getSourceUri(): Uri? {
        val playerParams = playerParams
        val videoDataSource = playerParams?.A0d
        return videoDataSource?.A08
    }

    override fun getWidth(): Int {
        return width
    }

    override fun getEditorView(): MediaEditorFrame? {
        return editorView
    }

    /**
     * True for PHOTO, VIDEO and PREPARED; false for NONE or a null mode.
     */
    override fun getClickableMode(): Boolean {
        val integer = LazyMode.PHOTO
        val integer1 = mode
        return (integer == integer1
                || LazyMode.VIDEO == integer1
                || LazyMode.PREPARED == integer1)
    }

    /**
     * True only after prepareVideo has set VIDEO mode and built params; applyVideoParams throws
     * otherwise.
     */
    override fun getVideoReady(): Boolean {
        return mode == LazyMode.VIDEO && playerParams != null
    }

    override fun getPlayable(): Boolean {
        return isPlayable
    }

    /**
     * Re-issues the last request built by loadImage with a reload listener; if loadImage never
     * built one, the handle becomes null.
     */
    override fun startImageLoad() {
        val reloadListener = ImageReloadListener(this, 0)
        val request = imageRequest
        imageLoadHandle = if (request != null) {
            (ServiceLocator.getInstance(bitmapUtilProvider) as BitmapUtil).A04(CALLER_CONTEXT, reloadListener, request)
        } else {
            null
        }
    }

    /**
     * Chooses FIT_CENTER for fit-center entry points or when the preview has no scale type, then
     * takes one of three preview paths: no preview shows an empty photo viewer, a live bitmap is
     * shown and used for the background, and a preview URI is shown straight through the frame. It
     * may then hand off to loadVideo in PHOTO mode, and unless i is 1 or 2 it starts a
     * screen-sized decode of uri.
     */
    override fun loadImage(
        uri: Uri?,
        ura: MediaPreview?,
        v: CameraMode?,
        displayMode: DisplayMode?,
        s: String?, i: Int
    ) {
        mediaUri = uri
        sourceType = v
        renderConfig = null
        label = s
        val uvq = montageContext!!
        val scaleType = ura?.scaleType
        val type: ImageView.ScaleType =
            if (MediaLimits.isFitCenterEntryPoint(uvq.getEntryPoint()) || ura == null || scaleType == null) {
                ImageView.ScaleType.FIT_CENTER
            } else {
                scaleType
            }
        val session: FbUserSession?
        if (ura == null) {
            session = userSession
            showBitmapPreview(null, type, session, this, v, displayMode, i)
        } else {
            val reference = ura.bitmapReference
            val bitmap = reference?.get() as Bitmap?
            if (bitmap != null && !bitmap.isRecycled) {
                session = userSession
                val v1 = (ServiceLocator.getInstance(bitmapUtilProvider) as BitmapUtil).A01(bitmap)
                showBitmapPreview(v1.get() as Bitmap?, type, session, this, v, displayMode, i)
                // v1 can be closed at once because showBitmapPreview draws its own copy of the
                // bitmap.
                v1.close()
                // The wrapped original feeds the background and is closed in finally even if
                // applyBackgroundColors throws.
                val v2 = BitmapPool.wrap(bitmap, ServiceLocator.getInstance(bobProvider) as BitmapPool)
                try {
                    applyBackgroundColors(v2, ura, this)
                } finally {
                    BitmapRef.closeSafely(v2)
                }
            } else {
                val uri1 = ura.previewUri
                if (uri1 != null) {
                    session = userSession
                    val integer = LazyMode.PHOTO
                    session!!
                    setMode(integer)
                    setEditorBackground(this)
                    editorView!!.showMedia(
                        uri1,
                        session,
                        buildRenderParams(type, session, integer, null, hasBackgroundDrawable())
                    )
                } else {
                    session = userSession
                    showBitmapPreview(null, type, session, this, v, displayMode, i)
                }
            }
        }
        ServiceLocator.ensureOpen(experimentProvider)
        val entryPoint = uvq.getEntryPoint()
        val integer = LazyMode.PHOTO
        // When the session is eligible, loadVideo re-records the metadata and shows uri in PHOTO
        // mode; a null uri is only logged and still passed on.
        if (CameraEligibility.isEligible(session, entryPoint, integer)) {
            if (uri == null) {
                DebugLog.log("MontageMultimediaController", "Uri is null")
            }
            loadVideo(uri, ura, v, displayMode, integer, null, null, i)
        }
        // Media types 1 and 2 skip the full-size decode.
        if (i != 1 && i != 2) {
            val builder = MediaRequestBuilder.fromUri(uri)
            val orientation = ViewOrientation.get(editorView)
            val dimensions = ServiceLocator.getInstance(screenSizeProvider) as ScreenDimensions
            val targetWidth: Int
            val targetHeight: Int
            // Orientation 1 requests the screen's width by height; any other value swaps them.
            // With a 1080 by 2340 screen that gives 1080x2340 or 2340x1080.
            if (orientation == 1) {
                targetWidth = dimensions.getScreenWidth()
                targetHeight = (ServiceLocator.getInstance(screenSizeProvider) as ScreenDimensions).getScreenHeight()
            } else {
                targetWidth = dimensions.getScreenHeight()
                targetHeight = (ServiceLocator.getInstance(screenSizeProvider) as ScreenDimensions).getScreenWidth()
            }
            builder.resizeSpec = ResizeSpec.of(targetWidth, targetHeight)
            val request = builder.build()
            // Kept so startImageLoad can re-issue the same request.
            imageRequest = request
            val loadListener = ImageLoadListener(type, session, ura, this)
            sourceTag = ura?.sourceTag
            // The handle is stored so reset can cancel a load still in flight.
            imageLoadHandle = (ServiceLocator.getInstance(bitmapUtilProvider) as BitmapUtil).A04(CALLER_CONTEXT, loadListener, request)
        }
    }

    /**
     * Chooses how to show a decoded bitmap: centered mode shows the shared reference with
     * FIT_CENTER; a non-zero i1 goes through BitmapUtil.A03 and a size check; otherwise the shared
     * reference is shown with CENTER_CROP. The background is handled afterwards only if
     * shouldShowBackground allows it.
     */
    override fun showBitmap(v: BitmapRef?, v1: CameraMode, tyb: ControlsDelegate?, displayMode: DisplayMode?, i: Int, i1: Int) {
        renderConfig = tyb

        if (isCentered) {
            val session = userSession
            val type = ImageView.ScaleType.FIT_CENTER
            showCachedBitmap(type, session, v, this, v1, displayMode, i)
        } else if (i1 != 0) {
            var v2: BitmapRef? = null
            try {
                v2 = (ServiceLocator.getInstance(bitmapUtilProvider) as BitmapUtil).A03(v, i1)
                val session = userSession
                val type = ImageView.ScaleType.FIT_CENTER
                val util = ServiceLocator.getInstance(bitmapUtilProvider) as BitmapUtil

                val bitmap = BitmapRefUtils.getBitmap(v2)
                val le = util.A03.A00
                val i2 = (le.get() as ScreenMetricsProvider).getMaxWidth()
                val i3 = (le.get() as ScreenMetricsProvider).getMaxHeight()
                val bw = bitmap.width
                val bh = bitmap.height
                val v3: BitmapRef

                // Within both limits the bitmap is reused through a cloned reference, otherwise
                // BitmapUtil.A00's result is shown. With limits of 2048 by 2048, a 1000x800 bitmap
                // is cloned and a 4000x3000 bitmap is not. Either way v3 is owned here and closed
                // on both paths.
                if (bw <= i2 && bh <= i3) v3 = v2.cloneRef() else v3 = BitmapUtil.A00(bitmap, util)
                try {
                    showBitmapPreview(v3.get() as Bitmap?, type, session, this, v1, displayMode, i)
                } catch (th: Throwable) {
                    BitmapRef.closeSafely(v3)
                    throw th
                }
                v3.close()
            } catch (th: Throwable) {
                BitmapRef.closeSafely(v2)
                throw th
            }
            // On success v2 is closed here; on failure the catch above has already closed it.
            v2!!.close()
        } else {
            val session = userSession
            val type = ImageView.ScaleType.CENTER_CROP
            showCachedBitmap(type, session, v, this, v1, displayMode, i)
        }
        if (shouldShowBackground()) {
            renderBlurredBackground(v)
        }
    }

    /**
     * Records the metadata, sets mode before building the render params so clickability and the
     * eligibility flag use the new value, and shows uri through the frame with the preview's
     * preset colors as padding. loadImage calls it with PHOTO mode.
     */
    override fun loadVideo(uri: Uri?, ura: MediaPreview?, v: CameraMode?, displayMode: DisplayMode?, integer: Int?, s: String?, s1: String?, i: Int) {
        mediaUri = uri
        val scaleType = ura?.scaleType
        val type: ImageView.ScaleType =
            if (MediaLimits.isFitCenterEntryPoint(montageContext!!.getEntryPoint()) || ura == null || scaleType == null) {
                ImageView.ScaleType.FIT_CENTER
            } else {
                scaleType
            }

        mediaType = i
        tag = s
        label = s1
        captureMode = displayMode
        sourceType = v
        renderConfig = null

        setMode(integer)

        setEditorBackground(this)
        val frame = editorView!!
        val session = userSession
        val z = hasBackgroundDrawable()
        frame.showMedia(uri, session, buildRenderParams(type, session, integer, ura?.backgroundColors, z))
        sourceTag = ura?.sourceTag
        // Passes no bitmap, so without preset colors this falls to renderBlurredBackground with
        // null, which only paints the plain background outside photo mode.
        applyBackgroundColors(null, ura, this)
    }

    /**
     * Always records the metadata and start position, but loads only when the session is eligible
     * for PHOTO mode. In that case it shows an empty viewer and starts the full decode through
     * loadImage, and also decodes uri asynchronously.
     */
    override fun loadMedia(uri: Uri?, v: CameraMode, tyb: ControlsDelegate?, displayMode: DisplayMode?, i: Int, i1: Int) {
        mediaType = i
        captureMode = displayMode
        sourceType = v
        renderConfig = tyb
        startPosition = i1

        mediaUri = uri

        ServiceLocator.ensureOpen(experimentProvider)
        val session = userSession
        if (CameraEligibility.isEligible(session, montageContext!!.getEntryPoint(), LazyMode.PHOTO)) {
            loadImage(uri, null, v, displayMode, null, i)
            loadUriBitmap(uri, session)
        }
    }

    /**
     * Returns a mode code: PHOTO when the URI has no path, VIDEO for a local path that
     * isSupportedPath rejects, NONE when the metadata retriever rejects the source and PREPARED on
     * success. The first two leave every field untouched, but NONE is returned after width,
     * height, mode and the rest have already been updated.
     */
    override fun prepareVideo(
        uri: Uri,
        ura: MediaPreview?,
        v: CameraMode,
        tyb: ControlsDelegate?,
        displayMode: DisplayMode?,
        i: Int, i1: Int, i2: Int,
        i3: Int
    ): Int? {
        if (uri.path == null) {
            return LazyMode.PHOTO
        }
        if (!UrlUtils.isRemoteUri(uri)) {
            val path = uri.path
            if (path == null || !CollectionFactory.isSupportedPath(path)) {
                return LazyMode.VIDEO
            }
        }
        width = i
        height = i1
        rotation = i2
        mediaType = i3
        captureMode = displayMode

        sourceType = v
        renderConfig = tyb

        val integer = LazyMode.VIDEO
        setMode(integer)

        val videoDataSource = VideoDataSource(
            RectF(VideoDataSource.A0E),
            null,
            null,
            uri,
            SourceType.FROM_LOCAL_STORAGE,
            SourceMode.NONE,
            null
        )
        val builder = VideoParamsBuilder()
        builder.videoDataSource = videoDataSource
        // Masking the sign bit keeps the id non-negative; a hash of -5 gives "2147483643".
        builder.videoId = (uri.hashCode() and 0x7fffffff).toString()
        builder.isLocalPlayback = true

        ServiceLocator.ensureOpen(experimentProvider)
        val session = userSession
        val uvq = montageContext!!
        val entryPoint = uvq.getEntryPoint()
        val currentMode = mode
        // mode was just set to VIDEO, so only a fit-center entry point decides whether the config
        // value replaces the feature gate result.
        var z = FeatureGates.isEnabled(session, currentMode)
        if (currentMode == integer && MediaLimits.isFitCenterEntryPoint(entryPoint)) {
            z = CoroutineUtils.getBoolean(MobileConfigProvider.get(), 72340499238819957L)
        }
        // Only media types 3 and 5 read metadata; remote URIs are opened by their full string and
        // local ones by file path.
        if (i3 == 3 || i3 == 5) {
            val mediaMetadataRetriever = MediaMetadataRetriever()
            try {
                if (UrlUtils.isRemoteUri(uri)) {
                    mediaMetadataRetriever.setDataSource(uri.toString())
                } else {
                    mediaMetadataRetriever.setDataSource(uri.path)
                }
            } catch (e: IllegalArgumentException) {
                return LazyMode.NONE
            }
            // 24 is the video rotation key
            val str = mediaMetadataRetriever.extractMetadata(24)
            // Stays 0 when the rotation key is absent or unparsable, which maps to rotation 0
            // below; 180 also gives 0.
            var i6 = 0
            if (str != null) {
                val number = NumberParser.tryParse(str)
                if (number != null) {
                    i6 = number.toInt()
                }
            }
            // 1 when the video is rotated by 90 or 270 degrees
            rotation = if (i6 == 0 || i6 != 90 && (i6 == 180 || i6 != 270)) 0 else 1
            // 9 is the duration key
            val str2 = mediaMetadataRetriever.extractMetadata(9)
            if (str2 != null) {
                // Throws NumberFormatException if the duration string is not an integer.
                builder.videoDurationMs = Integer.parseInt(str2)
            }
        }
        val params = VideoPlayerParams(builder)
        playerParams = params
        val frame = editorView!!
        // The frame receives the params and the flag z before CanvasEditorView.A01 runs.
        frame.videoPlayerParams = params
        val view = frame as CanvasEditorView
        view.A08 = z
        CanvasEditorView.A01(session, view)

        // For media picker entry points with the flag on, the background source is chosen in
        // order: preset colors, then a live preview bitmap, then an async decode of the preview
        // URI; otherwise none is set here.
        if (MediaLimits.isMediaPickerEntryPoint(uvq.getEntryPoint()) &&
            CoroutineUtils.getBoolean(ServiceLocator.getConfig(experimentProvider), 72340288785356268L) &&
            ura != null
        ) {
            val reference = ura.bitmapReference
            val bitmap = if (reference != null) reference.get() as Bitmap? else null
            val previewUri = ura.previewUri

            if (ura.backgroundColors != null) {
                applyBackgroundColors(null, ura, this)
            } else if (bitmap != null && !bitmap.isRecycled) {
                applyBackgroundColors(BitmapPool.wrap(bitmap, ServiceLocator.getInstance(bobProvider) as BitmapPool), null, this)
            } else if (previewUri != null) {
                loadUriBitmap(previewUri, session)
            }
        }
        // Throws if there is no session; mode is VIDEO and params are set, so the ready check
        // inside passes.
        applyVideoParams(session!!)
        return LazyMode.PREPARED
    }

    /**
     * Starts playback with renderConfig, the current background color and isPlayable. The extra
     * flag is true only for media type 1 captured in QUICK_CAM mode. The canvas is then painted
     * black, except at media picker entry points with the flag on, where the colored or blurred
     * background is kept.
     */
    override fun applyVideoParams(session: FbUserSession) {
        if (!getVideoReady()) {
            throw CoroutineUtils.illegalStateException()
        }
        if (playerParams != null) {
            val i = mediaType
            val v = editorView!!
            val z: Boolean
            if (i == 1) {
                z = captureMode == DisplayMode.QUICK_CAM
            } else {
                z = false
            }
            val z1 = isPlayable
            v.playVideo(session, renderConfig, backgroundColor, z, z1)
            if (!MediaLimits.isMediaPickerEntryPoint(montageContext!!.getEntryPoint()) ||
                !CoroutineUtils.getBoolean(ServiceLocator.getConfig(experimentProvider), 72340288785356268L)
            ) {
                (editorView as CanvasEditorView).A0A.setBackground(ColorDrawable(Color.BLACK))
            }
        }
    }

    override fun isVisible(): Boolean {
        return editorView!!.visibility == View.VISIBLE
    }

    companion object {
        const val __redex_internal_original_name = "MontageMultimediaController"

        @JvmField
        val CALLER_CONTEXT: CallerContext = CallerContext.fromClass(MontageMultimediaController::class.java)

        @JvmField
        val DEFAULT_MODE: Int? = LazyMode.NONE

        /**
         * Copies the bitmap with its own config and mutability, so the viewer keeps a bitmap that
         * outlives the caller's reference; it throws if the config is null. A null bitmap still
         * switches to PHOTO mode, prepares the viewer and paints the background, but draws
         * nothing.
         */
        @JvmStatic
        fun showBitmapPreview(
            bitmap: Bitmap?,
            type: ImageView.ScaleType?,
            session: FbUserSession?,
            m: MontageMultimediaController,
            v: CameraMode?,
            displayMode: DisplayMode?,
            i: Int
        ) {
            val bitmapCopy: Bitmap?
            if (bitmap != null) {
                val config = bitmap.config ?: throw CollectionFactory.missingValueException()
                bitmapCopy = bitmap.copy(config, bitmap.isMutable)
            } else {
                bitmapCopy = null
            }
            m.mediaType = i
            m.captureMode = displayMode
            m.sourceType = v
            m.setMode(LazyMode.PHOTO)
            val frame = m.editorView!!
            val u = m.buildRenderParams(type, session, m.mode, null, m.hasBackgroundDrawable())
            MediaEditorFrame.preparePhotoViewer(session, frame, u.loaded)
            val photoViewer = frame.getPhotoViewer()
            if (photoViewer != null && bitmapCopy != null) {
                MediaEditorFrame.beginPhotoUpdate(frame)
                photoViewer.showBitmap(bitmapCopy, u)
                // The photo state passed on is 1 for circular render params and 0 otherwise.
                MediaEditorFrame.endPhotoUpdate(frame, AnalyticsUtils.photoStateOf(if (u.circular) 1 else 0))
            }
            // Runs last, so the plain black or transparent background replaces whatever was there
            // until applyBackgroundColors changes it.
            setEditorBackground(m)
        }

        /**
         * Same flow as showBitmapPreview, but the viewer gets the shared reference itself, null
         * included, with no copy.
         */
        @JvmStatic
        fun showCachedBitmap(
            type: ImageView.ScaleType?,
            session: FbUserSession?,
            v: BitmapRef?,
            m: MontageMultimediaController,
            v1: CameraMode?,
            displayMode: DisplayMode?,
            i: Int
        ) {
            m.mediaType = i
            m.captureMode = displayMode
            m.sourceType = v1

            m.setMode(LazyMode.PHOTO)
            val frame = m.editorView!!
            val u = m.buildRenderParams(type, session, m.mode, null, m.hasBackgroundDrawable())
            MediaEditorFrame.preparePhotoViewer(session, frame, u.loaded)
            val photoViewer = frame.getPhotoViewer()
            if (photoViewer != null) {
                MediaEditorFrame.beginPhotoUpdate(frame)
                photoViewer.showBitmapRef(v, u)
                MediaEditorFrame.endPhotoUpdate(frame, AnalyticsUtils.photoStateOf(if (u.circular) 1 else 0))
            }
            setEditorBackground(m)
        }

        @JvmStatic
        fun applyBackgroundColors(v: BitmapRef?, ura: MediaPreview?, m: MontageMultimediaController) {
            if (m.shouldShowBackground()) {
                var color: MontageBackgroundColor? = null
                if (ura != null) {
                    val `is` = ura.backgroundColors
                    if (`is` != null) {
                        m.backgroundColors = `is`
                        applyColorsToView(m, `is`)
                        val colors = m.backgroundColors
                        // Always non-null here because backgroundColors was just assigned, so a
                        // MontageBackgroundColor is always built on this path.
                        if (colors != null) {
                            color = MontageBackgroundColor()
                            color.A01 = colors
                        }
                        m.backgroundColor = color
                        return
                    }
                }
                m.renderBlurredBackground(v)
            }
        }

        @JvmStatic
        fun setEditorBackground(m: MontageMultimediaController) {
            val i: Int
            // The EDITOR entry point gets a transparent canvas, every other one black.
            if (m.montageContext!!.getEntryPoint() == MediaLimits.EDITOR) {
                i = Color.TRANSPARENT
            } else {
                i = Color.BLACK
            }
            (m.editorView as CanvasEditorView).A0A.setBackground(ColorDrawable(i))
        }

        @JvmStatic
        fun applyColorsToView(m: MontageMultimediaController, `is`: IntArray) {
            if (m.mode == LazyMode.PHOTO) {
                val frame = m.editorView!!
                if (frame.getPhotoViewer() is MultimediaEditorVirtualVideoPlayerPhotoViewer) {
                    setEditorBackground(m)
                    val photoViewer = frame.getPhotoViewer()
                    val multimediaEditorVirtualVideoPlayerPhotoViewer =
                        photoViewer as MultimediaEditorVirtualVideoPlayerPhotoViewer
                    multimediaEditorVirtualVideoPlayerPhotoViewer.A07 = `is`
                    val u = multimediaEditorVirtualVideoPlayerPhotoViewer.A02
                    if (u != null) {
                        (LazyViews.get(multimediaEditorVirtualVideoPlayerPhotoViewer.A05) as MultimediaEditorVirtualVideoPlayerView)
                            .A0e(u.userSession, `is`)
                    }
                    return
                }
            }
            if (m.mode == LazyMode.VIDEO) {
                val frame = m.editorView!!
                if (frame.getVideoPlayer() is VVPMultimediaEditorVideoPlayer) {
                    setEditorBackground(m)
                    val videoPlayer = frame.getVideoPlayer()
                    val vVPMultimediaEditorVideoPlayer = videoPlayer as VVPMultimediaEditorVideoPlayer
                    val session = m.userSession!!
                    val multimediaEditorVirtualVideoPlayerView =
                        vVPMultimediaEditorVideoPlayer.A06.A00() as MultimediaEditorVirtualVideoPlayerView?
                    if (multimediaEditorVirtualVideoPlayerView != null) {
                        multimediaEditorVirtualVideoPlayerView.A0e(session, `is`)
                        return
                    }
                    return
                }
            }
            val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, `is`)
            (m.editorView as CanvasEditorView).A0A.setBackground(gradientDrawable)
        }
    }
}
