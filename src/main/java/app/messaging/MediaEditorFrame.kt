/*
 * Hosts the media editing canvas as a rounded frame that picks, binds and releases either a photo
 * viewer or a video player, and toggles a scrim overlay over it. Its getters cast the instance to
 * CanvasEditorView and create the viewer for the current mode on demand, so reading viewer or
 * videoViewer can itself build one. For photos, bindMedia first runs setEditingMode to choose the
 * virtual or plain photo viewer, then prepareViewer decides whether it is shown, and only then
 * binds the media. bindVideo binds and starts the video player. The lateinit stateFlow must be
 * assigned before either attach method runs.
 */
package app.messaging

import android.content.Context
import android.graphics.Rect
import android.net.Uri
import android.util.AttributeSet
import android.view.ViewGroup

import com.facebook.auth.usersession.FbUserSession
import com.facebook.messaging.media.editing.photo.virtualvideoplayer.view.MultimediaEditorVirtualVideoPlayerPhotoViewer
import com.facebook.messaging.montage.composer.canvas.CanvasEditorView
import com.facebook.messaging.montage.util.colors.MontageBackgroundColor
import com.facebook.video.engine.api.VideoPlayerParams
import com.facebook.widget.RoundedCornersFrameLayout

abstract class MediaEditorFrame(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int
) : RoundedCornersFrameLayout(context, attrs, defStyle) {
    var bindingWrapper: ServiceLocator7? = null
    var bounds: Rect? = null
    var mediaId: String? = null
    var composerSession: MediaSource5? = null
    var sessionFlags: ServiceLocator7? = null
    var layoutHandler: CanvasLayoutChangeHandler? = null
    /**
     * Cleared by releaseViewer; nothing else in this class reads it.
     */
    var pendingOverlay: SixFieldRecord? = null
    var playbackListener: PlaybackListener? = null
    var mediaUrl: String? = null
    var playerParams: VideoPlayerParams? = null
    var viewerListener: ViewerListener? = null
    var editorOptions: EditorOptions? = null
    /**
     * Drives prepareViewer, bindVideo and setOverlayVisibility; a value for which
     * MediaLimits.isUnset holds keeps the photo viewer shown.
     */
    var entryPoint: MediaLimits? = null
    /**
     * Must be set before attachViewerListeners or attachVideoListeners, since reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var stateFlow: LazyValue4

    // Creates the viewer for the current mode on first access.
    open val viewer: OverlayPanel?
        get() {
            // Both getters cast to CanvasEditorView, so any other subclass throws
            // ClassCastException here.
            val view = this as CanvasEditorView
            val session = view.session
            // Only the viewer for the active mode is created; the other may stay null, and the
            // return picks by the same flag.
            if (view.virtualMode) {
                if (view.virtualPhotoViewer == null) {
                    CanvasEditorView.initVirtualViewer(view)
                }
            } else if (view.photoViewer == null) {
                CanvasEditorView.initPhotoViewer(session, view)
            }
            return if (view.virtualMode) view.virtualPhotoViewer else view.photoViewer
        }

    open val videoViewer: VideoPlayerHost?
        get() {
            val view = this as CanvasEditorView
            val session = view.session
            // initVideoViewer runs on every read of this property, not only when the viewer is
            // missing, so each videoViewer access in releaseViewer repeats it.
            CanvasEditorView.initVideoViewer(session, view)
            return if (view.virtualVideoMode) view.virtualVideoPlayerViewer else view.videoPlayerViewer
        }

    fun attachViewerListeners() {
        // Nothing is attached when no viewer can be created.
        val viewer = viewer ?: return
        // The virtual video viewer takes the current preview fitter from stateFlow instead of a
        // layout listener; every other viewer gets a CanvasLayoutListener on this frame.
        if (viewer is MultimediaEditorVirtualVideoPlayerPhotoViewer) {
            viewer.previewFitter = stateFlow.value
        } else {
            viewer.setListener(CanvasLayoutListener(this))
        }
        // The playback listener is forwarded only when one has been set.
        playbackListener?.let(viewer::setPlaybackListener)
    }

    fun attachVideoListeners() {
        val previewFitter = CanvasLayoutListener(this)
        val viewer = videoViewer ?: return
        viewer.setListener(previewFitter)
        // The video path sets both a layout listener and the current preview fitter, whereas the
        // photo path uses one or the other.
        viewer.setPreviewFitter(stateFlow.value)
    }

    fun bindMedia(
        uri: Uri?,
        session: FbUserSession,
        avatarState: AvatarState
    ) {
        // A null uri leaves the current viewer and overlay untouched.
        if (uri == null) {
            return
        }
        // Switching mode first makes the viewer read on the next line match avatarState.isLoaded.
        setEditingMode(session, this, avatarState.isLoaded)
        val viewer = viewer ?: return
        val composer = (this as CanvasEditorView).themeState

        val displayMetrics = getViewResources(this).displayMetrics
        // The viewer is reset and shown or hidden before the new media is bound.
        prepareViewer(this)
        viewer.bindMedia(uri, avatarState)
        if (composer != null) {
            val view = composer.style.get()
            if (view != null) {
                val layoutParams = view.layoutParams
                val marginLayoutParams =
                    layoutParams as ViewGroup.MarginLayoutParams
                // The cast assumes a parent with margin layout params; for example index 40 on a
                // 1080-pixel-wide display gives a top margin of 40 + 540 = 580.
                marginLayoutParams.topMargin = composer.index + displayMetrics.widthPixels / 2
                view.setLayoutParams(marginLayoutParams)
            }
            // Set after binding so the callback receives the viewer that now holds this media.
            composer.overlayCallback = OverlayCallback(session, this, viewer, avatarState)
        }
        // showScrim selects which of the two values is passed to toVisibility for the scrim
        // overlay.
        setOverlayVisibility(this, toVisibility(if (avatarState.showScrim) 1 else 0))
    }

    /**
     * The session is not used; both viewers are stopped or released, the overlay is hidden with
     * View.GONE and the pending overlay dropped.
     */
    fun releaseViewer(session: FbUserSession) {
        viewer?.release()
        videoViewer?.stop()
        videoViewer?.clearSurface()
        videoViewer?.detach()
        setOverlayVisibility(this, 8)
        pendingOverlay = null
    }

    fun bindVideo(
        session: FbUserSession,
        controls: ControlsDelegate,
        background: MontageBackgroundColor,
        loop: Boolean,
        autoStart: Boolean
    ) {
        // When either the viewer or the player params are absent, the video is neither bound nor
        // started and the overlay is left as it was.
        val videoViewer = videoViewer ?: return
        val playerParams = playerParams ?: return
        val composerSession = composerSession
        // Without a composer session timed watch is allowed; otherwise it follows the composer
        // settings' enabled flag.
        val allowsTimedWatch = if (composerSession != null) {
            val composer = composerSession.composer
            ComposerController3.callerContext
            composer.settings.isEnabled
        } else {
            true
        }

        videoViewer.bind(
            session,
            entryPoint,
            controls,
            background,
            playerParams,
            loop,
            autoStart,
            allowsTimedWatch
        )
        videoViewer.start()
        // The overlay is hidden (View.GONE) only when the entry point is overlay-eligible and the
        // config flag read through the binding wrapper is on; otherwise it is made visible.
        if (MediaLimits.isOverlayEligible(entryPoint) && readBoolean(
                ServiceLocator7.getConfig(bindingWrapper),
                72340288785356268L
            )
        ) {
            setOverlayVisibility(this, 8)
        } else {
            setOverlayVisibility(this, 0)
        }
    }

    override fun onSizeChanged(
        width: Int,
        h: Int,
        targetWidth: Int,
        layoutPass: Int
    ) {
        // The trace section brackets the superclass call and the post, while the size work itself
        // runs later on the UI thread through the posted runnable with all four size values.
        val delayMillis = TraceLogger2.begin(-903776240)
        super.onSizeChanged(width, h, targetWidth, layoutPass)
        post(SizeChangedRunnable(this, width, h, targetWidth, layoutPass))
        TraceLogger2.end(-545291677, delayMillis)
    }

    companion object {
        /**
         * Switches the canvas between the virtual video player viewer and the photo viewer
         * when the requested mode differs from the current viewer.
         */
        fun setEditingMode(
            session: FbUserSession,
            v: MediaEditorFrame,
            isEdit: Boolean
        ) {
            // Reading v.viewer may itself create a viewer for the current mode; the method returns
            // as soon as that viewer's kind already matches isEdit.
            if (isEdit == v.viewer is MultimediaEditorVirtualVideoPlayerPhotoViewer) {
                return
            }
            val frame = v as CanvasEditorView
            // The flag is set before initialization so the viewer getter then returns the newly
            // created viewer.
            frame.virtualMode = isEdit
            if (isEdit) {
                CanvasEditorView.initVirtualViewer(frame)
            } else {
                CanvasEditorView.initPhotoViewer(session, frame)
            }
        }

        fun prepareViewer(v: MediaEditorFrame) {
            val viewer = v.viewer ?: return
            viewer.reset()
            val entryPoint = v.entryPoint
            // The viewer is shown when the entry point is unset or one of the four listed ones;
            // any other entry point needs a composer session whose background type is MEDIA_PICKER
            // or CAMERA, otherwise everything in the viewer is hidden.
            if (!MediaLimits.isUnset(entryPoint) &&
                MediaLimits.MEDIA_VIEWER_ADD_TO_STORY !== entryPoint &&
                MediaLimits.THREAD_ADD_STORY_UPSELL !== entryPoint &&
                MediaLimits.BROADCAST_FLOW_YOUR_STORY !== entryPoint &&
                MediaLimits.THREAD_CM_LONG_PRESS !== entryPoint
            ) {
                val mediaSource = v.composerSession
                if (mediaSource == null) {
                    viewer.hideAll()
                    return
                } else {
                    val composer = mediaSource.composer
                    ComposerController3.callerContext
                    if (getBackgroundType(composer) !== BackgroundType2.MEDIA_PICKER &&
                        getBackgroundType(
                            mediaSource.composer
                        ) !== BackgroundType2.CAMERA
                    ) {
                        viewer.hideAll()
                        return
                    }
                }
            }
            viewer.show()
        }

        /**
         * Does nothing when the canvas has no scrim overlay; for scrim entry points the background
         * resource is replaced and redrawn before the visibility changes.
         */
        fun setOverlayVisibility(v: MediaEditorFrame, visibility: Int) {
            val overlay = (v as CanvasEditorView).scrimOverlay
            if (overlay != null) {
                if (MediaLimits.isScrimEntry(v.entryPoint)) {
                    overlay.backgroundResId = 2132410389
                    overlay.invalidate()
                }
                overlay.visibility = visibility
            }
        }
    }
}
