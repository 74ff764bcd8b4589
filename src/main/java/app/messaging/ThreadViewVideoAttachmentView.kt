/*
 * Shows a message's video attachment inline in the thread list and can move its player into a
 * full-screen overlay. bindMessage turns a Message into VideoAttachmentData, resolving an uploaded
 * copy when needed. bindVideoInfo then schedules a player update, and computeVideoState with
 * updateVideoState turns send, upload, reveal and placeholder conditions into the state button,
 * cover and duration views. Full screen is driven by fullScreenSpring: enterFullScreen calls
 * prepareFullScreen and targets 1.0, showFullScreenContainer builds an overlay inside the activity
 * content view and reparents the player, and exitFullScreen or handleBackPressed target 0.0 and
 * put the player back. The lifecycle overrides register broadcasts on attach, tear the overlay
 * down on detach, and pause playback when the view is hidden, temporarily detached or
 * reconfigured.
 */
package app.messaging

import androidx.fragment.app.FragmentManager
import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Handler
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

import com.facebook.auth.usersession.FbUserSession
import com.facebook.common.callercontext.CallerContext
import com.facebook.common.callercontext.CallerContextable
import com.facebook.common.callercontext.ContextChain
import com.facebook.common.stringformat.StringFormatUtil
import com.facebook.messaging.attachments.VideoAttachmentData
import com.facebook.messaging.media.prefetch.XMACacheData
import com.facebook.messaging.media.prefetch.source.MediaPrefetchRequestSource
import com.facebook.messaging.model.messages.Message
import com.facebook.messaging.montage.composer.MontageComposerActivity
import com.facebook.messaging.montage.composer.model.MontageComposerFragmentParams
import com.facebook.messaging.photos.view.VideoMessageItem
import com.facebook.messaging.send.trigger.NavigationTrigger
import com.facebook.messaging.threadview.attachment.video.VideoMessageContainer
import com.facebook.messaging.threadview.messagelist.item.video.duration.ThreadViewVideoDurationInfoButton
import com.facebook.messaging.threadview.messagelist.item.video.topgradient.ThreadViewVideoTopGradientTint
import com.facebook.messaging.threadview.messagelist.item.video.uploadprogress.ThreadViewVideoUploadProgressText
import com.facebook.messaging.threadview.messagelist.item.video.view.ThreadViewVideoAttachmentRichPlayer
import com.facebook.mig.scheme.interfaces.MigColorScheme
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext
import com.facebook.orca.sheul.R
import com.facebook.quicklog.QuickPerformanceLogger
import com.facebook.resources.ui.FbTextView
import com.facebook.threadview.ThreadViewVideoStateButton
import com.facebook.ui.media.attachments.model.MediaResource
import com.facebook.video.common.playerorigin.PlayerOrigin
import com.facebook.video.engine.api.VideoDataSource
import com.facebook.video.engine.api.VideoPlayerParams
import com.facebook.video.player.RichVideoPlayer
import com.facebook.video.plugins.CoverImagePlugin
import com.facebook.video.plugins.common.VideoPlugin
import com.facebook.video.plugins.subtitle.SubtitlePlugin
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.ListenableFuture

import dalvik.annotation.optimization.NeverInline

import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * Message list item that shows a video attachment in an inline player and can move that player
 * into a full-screen overlay.
 */
class ThreadViewVideoAttachmentView(session: FbUserSession, context: Context) :
    VideoAttachmentBaseView(context),
    CallerContextable {

    /**
     * Holds the shared caller contexts, a lazily created performance logger and the instance
     * counter. The static helpers below all take the view explicitly and read or write its public
     * fields.
     */
    companion object {
        /**
         * Caller context given to the CoverImagePlugin that init adds to the inline player; it is
         * identified by a fixed class-name string rather than a Class object.
         */
        @JvmField
        val RICH_PLAYER_CALLER_CONTEXT: CallerContext = CallerContext.fromName(
            "com.facebook.messaging.threadview.messagelist.item.video.view.ThreadViewVideoAttachmentRichPlayer",
        )

        /**
         * Caller context for cover-image loads, tagged "video_cover". loadCoverFromUris extends it
         * with a ContextChain that carries the thread id, while the user-request fallback in
         * loadCoverImage uses it unchanged.
         */
        @JvmField
        val COVER_CALLER_CONTEXT: CallerContext = CallerContext.fromClass(
            ThreadViewVideoAttachmentView::class.java,
            "video_cover",
        )

        /**
         * Source of the QuickPerformanceLogger for marker 238950334. computeVideoState starts and
         * annotates that marker, and the branches of updateVideoState end it through
         * endPerfMarker.
         */
        @JvmField
        val videoPerfLogger: LazyInstance = LazyFactory.create(16390)

        /**
         * Shared by all instances. Each constructor call takes the next value to build a distinct
         * instanceTag, which becomes the dedup key for replace-existing player updates.
         */
        @JvmField
        val instanceCounter = AtomicInteger()

        /**
         * Builds an image request for the thumbnail of the message's first media resource, with
         * MediaResizeOptions derived from that resource. Returns null when there is no message,
         * the resource list is empty, or the first resource has no thumbnail URI.
         */
        @JvmStatic
        fun buildCoverImageRequest(view: ThreadViewVideoAttachmentView): MediaImageRequest? {
            val message = view.message
            var request: MediaImageRequest? = null
            if (message != null) {
                // firstOrNull keeps an empty media list from throwing, and the nullable cast lets
                // that null through to the check below.
                val resource = message.mediaResources.firstOrNull() as MediaResource?
                if (resource != null) {
                    val uri = resource.thumbnailUri
                    if (uri != null) {
                        val builder = MediaImageRequestBuilder.fromUri(uri)
                        builder.resizeOptions = MediaResizeOptions.fromResource(resource)
                        request = builder.build()
                    }
                }
            }
            return request
        }

        /**
         * Picks one state code for the inline video, testing in priority order: compact mode, user
         * request required, hidden reveal, preview reveal, then send and upload status, then
         * placeholder eligibility. For example, a compact view yields IntConstants.SEVEN even when
         * its message failed to send. Without attachment data or a message the result is
         * IntConstants.SIX.
         */
        @JvmStatic
        fun computeVideoState(view: ThreadViewVideoAttachmentView): Int {
            if (view.isCompactMode) {
                return IntConstants.SEVEN
            }
            if (view.requiresUserRequest) {
                return IntConstants.FOUR
            }
            val state = view.revealState
            if (state == MediaRevealState.HIDDEN) {
                return IntConstants.EIGHT
            }
            if (state == MediaRevealState.PREVIEW) {
                return IntConstants.NINE
            }
            // Returned when the message is neither pending nor failed and the placeholder
            // eligibility check fails.
            val playable = IntConstants.THREE
            val message = view.message
            if (view.videoAttachmentData != null && message != null) {
                val sendState = message.getSendState()
                // For a pending message the result is IntConstants.ONE in three cases: there is no
                // upload manager factory, the phase ordinal is 0 or 4, or the upload already
                // reports full progress. Only an incomplete upload in any other phase yields
                // IntConstants.ZERO.
                if (sendState == ThreadMessageType.PENDING_SEND) {
                    val uploadManagerFactory = view.mediaUploadManagerFactory
                    if (uploadManagerFactory != null) {
                        val threadKey = message.threadKey
                        val phase = uploadManagerFactory.get(view.fbUserSession, threadKey)
                            .getUploadStatus(message).phase
                        // Branches on enum position rather than on named constants, so reordering
                        // the phase enum would change which phases skip the completeness check.
                        when (phase.ordinal) {
                            0, 4 -> {}
                            else -> if (!isUploadComplete(view)) {
                                return IntConstants.ZERO
                            }
                        }
                    }
                    return IntConstants.ONE
                }
                if (sendState == ThreadMessageType.FAILED_SEND) {
                    return IntConstants.TWO
                }
                // The marker starts here only for sent, non-failed messages. The ineligible path
                // closes it below. The eligible path returns with the marker still open, so the
                // placeholder branch of updateVideoState can end it.
                val perfLogger = videoPerfLogger
                LazyInstance.getPerfLogger(perfLogger).markerStart(238950334)
                LazyInstance.getPerfLogger(perfLogger).markerAnnotate(238950334, "media_type", "video")
                val eligibilityChecker =
                    LazyInstance.getInstance(view.placeholderEligibilityLazy) as PlaceholderEligibilityChecker
                // Fails fast when the session has not been set.
                view.fbUserSession
                // An eligible message yields IntConstants.FIVE, which updateVideoState draws as
                // the placeholder overlay on the state button.
                if (eligibilityChecker.isEligible(IntConstants.TWO)) {
                    return IntConstants.FIVE
                }
                LazyInstance.getPerfLogger(perfLogger).markerPoint(238950334, "didnt_pass_eligibility_check")
                LazyInstance.getPerfLogger(perfLogger).markerEnd(238950334, 2)
                return playable
            }
            return IntConstants.SIX
        }

        /**
         * Builds the full-screen overlay lazily on the first call, then moves the inline player
         * into it. The overlay is a VideoAttachmentBaseView with a colored background and inflated
         * controls, added to the activity's android.R.id.content view. Later calls reuse the
         * stored container and only reparent the player when it is not already inside.
         */
        @JvmStatic
        fun showFullScreenContainer(view: ThreadViewVideoAttachmentView) {
            if (view.fullScreenContainer == null) {
                val context = view.context
                val container = VideoAttachmentBaseView(context)
                view.fullScreenContainer = container
                container.setTag(R.id.id_0x7f0b07ca, JavaStatics.newTagValue())
                val color = context.getColor(2132344842)
                // The drawable is stored on the view and also set as the container background, so
                // both references point at the same object.
                view.backgroundDrawable = ColorDrawable(color)
                container.background = view.backgroundDrawable
                // When layoutInflater is null nothing is inflated, so every findViewById below
                // returns null and the non-null casts for the seek bar and the caption view throw.
                view.layoutInflater?.inflate(2132804741, container)
                val minimize = container.findViewById<ImageView>(R.id.id_0x7f0b0b62)
                view.minimizeButton = minimize
                // Minimize uses the same toggle listener as the player and the container
                // background.
                minimize?.setOnClickListener(view.fullScreenToggleClickListener)
                view.downloadButton = container.findViewById(R.id.id_0x7f0b0b64)
                // The download button gets its icon and click listener only when an icon factory
                // provider exists. Without one it keeps whatever the layout gave it.
                if (view.downloadButton != null) {
                    val iconProvider = view.iconFactoryProvider
                    if (iconProvider != null) {
                        val scheme: MigColorScheme = ColorSchemes.current()
                        view.downloadButton!!.setImageDrawable(
                            (iconProvider.get() as IconFactory).getIcon(IconName.DOWNLOAD, scheme.getIconColor()),
                        )
                        ServiceLocator6.get<Any>(231866)
                        // Fails fast when the session has not been set.
                        view.fbUserSession
                        view.downloadButton!!.setOnClickListener(view.downloadClickListener)
                    }
                }
                view.progressSeekBar = container.findViewById<View>(R.id.id_0x7f0b0b66) as SeekBar
                view.captionTextView = container.findViewById<View>(R.id.id_0x7f0b09aa) as FbTextView
                view.captionsButton = container.findViewById(R.id.id_0x7f0b09a9)
                // setUpCaptionsButton needs both captionsButton and captionTextView, so it must
                // run after these two lookups. It does nothing while the player has no playback
                // controller, and prepareFullScreen calls it again later.
                view.setUpCaptionsButton()
                val footerGate = LazyInstance.getInstance(view.footerGateLazy) as FooterEnabledGate
                val session = view.fbUserSession
                // The footer is inflated from its ViewStub only when the gate allows it for this
                // session and the thread params ask for the stub. ViewStub.inflate can run only
                // once per stub; the null check on fullScreenContainer keeps this block to one run
                // per container.
                if (footerGate.isEnabled(session)) {
                    val params = view.threadViewParams
                    if (params != null && params.showsFooterStub) {
                        val stub = container.findViewById<View>(R.id.id_0x7f0b014e)
                        val footer = (stub as ViewStub).inflate()
                        if (footer != null) {
                            val iconProvider = view.iconFactoryProvider
                            if (iconProvider != null) {
                                val footerIcon = footer.findViewById<View>(R.id.id_0x7f0b0db5) as ImageView
                                val badgeIconProvider = BadgeIconProvider.INSTANCE
                                val iconFactory = ProviderReads.get(iconProvider) as IconFactory
                                footerIcon.setImageDrawable(
                                    badgeIconProvider.getDrawable(
                                        context,
                                        session,
                                        BadgeIconProvider.DEFAULT_STYLE,
                                        iconFactory,
                                        -1,
                                    ),
                                )
                                (footer.findViewById<View>(R.id.id_0x7f0b0db6) as TextView).text =
                                    view.resources.getString(2132039387)
                                footer.setOnClickListener(FooterClickListener(view, 27))
                            }
                        }
                    }
                }
                // Seek bar changes go to a VideoSeekBarListener that receives this view.
                view.progressSeekBar?.setOnSeekBarChangeListener(VideoSeekBarListener(view))
                val actionView = container.findViewById<View>(R.id.id_0x7f0b0b65)
                view.fullScreenActionView = actionView
                if (actionView != null) {
                    ViewActions.setClickAction(actionView, view, 8)
                }
                val playPause = container.findViewById<ImageView>(R.id.id_0x7f0b0b67)
                view.playPauseButton = playPause
                if (playPause != null) {
                    ViewActions.setClickAction(playPause, view, 9)
                }
                val data = view.videoAttachmentData
                if (data != null) {
                    val seekBar = view.progressSeekBar
                    if (seekBar != null) {
                        // A non-positive duration leaves the seek bar's max unchanged. For
                        // example, durationMs 12500 sets max 12500, so player positions in
                        // milliseconds map one to one onto progress.
                        val duration = data.durationMs
                        if (duration > 0) {
                            seekBar.max = duration
                        }
                    }
                }
                // On the first build currentTimeView is still unset here, so the thumb alignment
                // inside updateSeekBarProgress is skipped. The time text is filled right after the
                // lookup below.
                updateSeekBarProgress(view)
                view.currentTimeView = container.findViewById<View>(R.id.id_0x7f0b0b63) as TextView
                updateCurrentTimeText(view)
                container.setOnClickListener(view.fullScreenToggleClickListener)
                // With no content view to host the overlay, the spring is snapped back to 0 and at
                // rest, and the method returns before reparenting the player. fullScreenContainer
                // stays assigned, so the next call skips the build and only attempts the reparent.
                if (view.rootView.findViewById<View>(android.R.id.content) == null) {
                    val spring = view.fullScreenSpring
                    spring.setCurrentValue(0.0)
                    spring.setAtRest()
                    return
                }
                val content = view.rootView.findViewById<View>(android.R.id.content)
                (content as ViewGroup).addView(container)
            }
            // Reparenting keeps the player's current pixel size and centers it, since gravity 17
            // is Gravity.CENTER. The identity check avoids detaching and re-adding a player that
            // is already in the overlay.
            val playerView: View = view.threadViewRichPlayer.richVideoPlayer
            val container = view.fullScreenContainer
            if (container != null && playerView.parent !== container) {
                val params = FrameLayout.LayoutParams(playerView.width, playerView.height, 17)
                container.reparentChild(playerView, params)
            }
        }

        /**
         * With exitFullScreenImmediately set, full screen is torn down at once. Otherwise the
         * controls are hidden and the spring is sent toward 0 so the exit animates. A second call
         * while the spring already targets 0 does nothing.
         */
        @JvmStatic
        fun handleBackPressed(view: ThreadViewVideoAttachmentView) {
            if (view.exitFullScreenImmediately) {
                exitFullScreen(view)
            } else {
                val spring = view.fullScreenSpring
                if (spring.endValue != 0.0) {
                    view.hideFullScreenControls()
                    spring.setEndValue(0.0)
                }
            }
        }

        /**
         * Tears full screen down synchronously, but only when the spring target is 1.0. It snaps
         * the spring to 0, moves the player back into this view and posts the overlay's removal to
         * a later message-loop turn. The player is paused in every case, even when the view was
         * not in full screen, so onConfigurationChanged also pauses inline playback.
         */
        @JvmStatic
        fun exitFullScreen(view: ThreadViewVideoAttachmentView) {
            val spring = view.fullScreenSpring
            if (spring.endValue == 1.0) {
                view.hideFullScreenControls()
                spring.setEndValue(0.0)
                spring.setCurrentValue(0.0)
                spring.setAtRest()
                reattachPlayer(view)
                val container = view.fullScreenContainer
                if (container != null) {
                    view.post(RemoveViewRunnable(container))
                    // The field is cleared before onFullScreenExited runs, so that method finds no
                    // container and skips its recentering. It still resets the touch point,
                    // refreshes compact state and notifies the listener.
                    view.fullScreenContainer = null
                }
                onFullScreenExited(view)
            }
            view.threadViewRichPlayer.richVideoPlayer.pause(PlaybackTrigger.BY_USER)
        }

        /**
         * Opens the video in the montage composer as a reply. Without storage read and write
         * permission it only requests them through StoragePermissionCallback and returns. Nothing
         * is launched until a later call finds the permissions granted.
         */
        @JvmStatic
        fun openInComposer(view: ThreadViewVideoAttachmentView) {
            val permissionChecker = view.permissionChecker
            val context = view.context
            val readPermission = _000.A00(2)
            val permissions = arrayOf(readPermission, "android.permission.WRITE_EXTERNAL_STORAGE")
            // StoragePermissions.filter is applied to the same pair, with the context, both for
            // the check and for the request below.
            if (!permissionChecker.hasPermissions(StoragePermissions.filter(context, permissions))) {
                val requesterFactory = view.permissionRequesterFactory
                if (requesterFactory != null) {
                    val requester = requesterFactory.create(context)
                    val requested = StoragePermissions.filter(
                        context,
                        arrayOf(readPermission, "android.permission.WRITE_EXTERNAL_STORAGE"),
                    )
                    requester.requestPermissions(StoragePermissionCallback(view, 1), requested)
                }
            } else {
                val message = view.message
                if (message != null) {
                    val data = view.videoAttachmentData
                    if (data != null) {
                        val item = VideoMessageItem(data, message, null)
                        val trigger = NavigationTrigger.create("messenger_photo_view")
                        val builder = MontageComposerFragmentParams.Builder()
                        // The composer is set to skip preview and start with no selected items,
                        // and it carries the thread key and this message as the reply target.
                        builder.entryPoint = ComposerEntryPoint.THREAD_VIDEO_PREVIEW_ATS
                        builder.hostType = ComposerHostType.ACTIVITY
                        builder.selectedItems = ArrayList()
                        builder.editMode = ComposerEditMode.NONE
                        val resource = view.videoAttachmentData!!.mediaResource
                        // The attachment's own resource is preferred. When it is null, the
                        // VideoMessageItem built from the same data and message supplies one.
                        builder.mediaResource = resource ?: item.mediaResource
                        builder.skipPreview = true
                        builder.threadKey = view.message!!.threadKey
                        builder.replyMessage = view.message
                        ActivityLauncher.launch(
                            context,
                            MontageComposerActivity.createIntent(context, builder.build(), trigger),
                        )
                    }
                }
            }
        }

        /**
         * Puts the player back into this view, wrap-content (-2) on both axes and centered.
         */
        @JvmStatic
        fun reattachPlayer(view: ThreadViewVideoAttachmentView) {
            view.reparentChild(view.threadViewRichPlayer.richVideoPlayer, FrameLayout.LayoutParams(-2, -2, 17))
        }

        /**
         * Finishes an exit from full screen. If the overlay still exists, the player is positioned
         * where it would sit centered at the saved inline size, then reattached. For example, a
         * 1080 by 1920 overlay with a saved size of 1080 by 600 gives x 0 and y 660. The touch
         * coordinates return to the -1 sentinel, and compact views recompute their state.
         */
        @JvmStatic
        fun onFullScreenExited(view: ThreadViewVideoAttachmentView) {
            val playerView: View = view.threadViewRichPlayer.richVideoPlayer
            val container = view.fullScreenContainer
            if (container != null) {
                val x = (container.width - view.savedWidth) / 2.0f
                val y = (view.fullScreenContainer!!.height - view.savedHeight) / 2.0f
                playerView.x = x
                playerView.y = y
                reattachPlayer(view)
            }
            view.touchX = -1.0f
            view.touchY = -1.0f
            if (view.isCompactMode) {
                updateVideoState(view)
            }
            // Gives up the focus that prepareFullScreen requested for back-key handling.
            view.clearFocus()
            view.fullScreenListener?.onExitFullScreen()
        }

        /**
         * Captures the inline size and screen offset, syncs the overlay controls with the player,
         * and takes focus. It must run before the spring leaves 0, because onMeasure reports
         * savedWidth and savedHeight as soon as the spring position is nonzero.
         */
        @JvmStatic
        fun prepareFullScreen(view: ThreadViewVideoAttachmentView) {
            view.savedWidth = view.width
            view.savedHeight = view.height
            val content = view.rootView.findViewById<View>(android.R.id.content)
            if (content != null) {
                val location = IntArray(2)
                content.getLocationOnScreen(location)
                // location[1] is the content view's top edge on screen, and adding its top padding
                // gives where content starts. For example, a content view at y 72 with 24 pixels
                // of padding gives 96.
                view.contentTopOffset = location[1] + content.paddingTop
            } else {
                view.contentTopOffset = 0
            }
            if (view.threadViewRichPlayer.richVideoPlayer.isPlaybackActive()) {
                showPauseIcon(view)
            } else {
                showPlayIcon(view)
            }
            view.setUpCaptionsButton()
            val data = view.videoAttachmentData
            if (data != null) {
                val seekBar = view.progressSeekBar
                if (seekBar != null) {
                    val duration = data.durationMs
                    if (duration > 0) {
                        seekBar.max = duration
                    }
                }
            }
            updateSeekBarProgress(view)
            updateCurrentTimeText(view)
            view.fullScreenContainer?.setOnClickListener(view.fullScreenToggleClickListener)
            view.fullScreenActionView?.visibility = View.VISIBLE
            // Switches the plugins and the player format to full screen before the spring starts
            // moving.
            view.setFullScreenMode(true)
            // Being focusable in touch mode lets requestFocus succeed on a touch device, so
            // dispatchKeyEvent receives the back key.
            view.isFocusableInTouchMode = true
            view.requestFocus()
        }

        /**
         * Entry point for full screen. If the soft keyboard is showing, it only hides the keyboard
         * and sets keyboardDismissPending. Otherwise, unless the spring already targets 1.0, it
         * notifies the listener, prepares the view and sets the spring target, so repeated calls
         * do not prepare twice.
         */
        @JvmStatic
        fun enterFullScreen(view: ThreadViewVideoAttachmentView) {
            val keyboardTracker = view.keyboardStateTracker
            if (keyboardTracker != null && keyboardTracker.isKeyboardVisible) {
                // Wait for the keyboard to close; onMeasure retries afterwards.
                view.keyboardDismissPending = true
                view.inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
            } else {
                val spring = view.fullScreenSpring
                if (spring.endValue != 1.0) {
                    // The listener hears about the change before prepareFullScreen runs. With no
                    // message bound it is not told at all, but full screen still proceeds.
                    val listener = view.fullScreenListener
                    if (listener != null) {
                        val message = view.message
                        if (message != null) {
                            listener.onEnterFullScreen(message)
                        }
                    }
                    prepareFullScreen(view)
                    spring.setEndValue(1.0)
                }
            }
        }

        /**
         * Sets the pause glyph and its accessibility text. It does nothing while there is no
         * play/pause button, which is the case until the overlay is built.
         */
        @JvmStatic
        fun showPauseIcon(view: ThreadViewVideoAttachmentView) {
            val button = view.playPauseButton
            if (button != null) {
                button.setImageResource(2132607388)
                view.playPauseButton!!.contentDescription = view.resources.getString(2132039351)
            }
        }

        /**
         * Counterpart of showPauseIcon that sets the play glyph and its description.
         */
        @JvmStatic
        fun showPlayIcon(view: ThreadViewVideoAttachmentView) {
            val button = view.playPauseButton
            if (button != null) {
                button.setImageResource(2132607389)
                view.playPauseButton!!.contentDescription = view.resources.getString(2132039354)
            }
        }

        /**
         * Pushes the upload progress of the message's first media resource into the state button
         * ring and the progress text. Negative progress is ignored. Progress is scaled by 90, so
         * 0.5 shows 45 and 1.0 shows 90; the failure branch of updateVideoState sets 100.
         * uploadProgressText must exist whenever progress is non-negative.
         */
        @JvmStatic
        fun updateUploadProgress(view: ThreadViewVideoAttachmentView) {
            val message = view.message
            if (message != null) {
                val uploadManagerFactory = view.mediaUploadManagerFactory
                if (uploadManagerFactory != null && !message.mediaResources.isEmpty()) {
                    val threadKey = view.message?.threadKey
                    val uploadManager = uploadManagerFactory.get(view.fbUserSession, threadKey)
                    val progress = uploadManager.getUploadProgress(
                        view.message!!.mediaResources[0] as MediaResource,
                    )
                    if (progress >= 0.0) {
                        val button = view.stateButton
                        if (button != null) {
                            button.progressCircleView.setProgress(progress * 90.0)
                        }
                        val progressText = view.uploadProgressText!!
                        progressText.progress = progress
                        ThreadViewVideoUploadProgressText.refresh(progressText)
                    }
                }
            }
        }

        /**
         * Refreshes everything derived from videoAttachmentData. It schedules a forced player
         * update, which also reloads the cover, then recomputes the state, sets the source type on
         * the state button, formats the duration and sets the total upload size.
         */
        @JvmStatic
        fun bindVideoInfo(view: ThreadViewVideoAttachmentView) {
            scheduleVideoPlayerUpdate(view, true)
            updateVideoState(view)
            val data = view.videoAttachmentData
            if (data != null) {
                view.stateButton?.videoSourceType = data.sourceType
                val durationButton = view.durationInfoButton
                if (durationButton != null) {
                    val durationMs = data.durationMs.toLong()
                    val textView = durationButton.durationTextView
                    val unit = TimeUnit.MILLISECONDS
                    // Each unit is taken modulo the next larger one. For example, 3,725,000 ms
                    // gives 1 hour, 2 minutes and 5 seconds. Hours also wrap at 24, so 90,000,000
                    // ms shows 1 hour and 0 minutes.
                    val hours = unit.toHours(durationMs) % 24L
                    val minutes = unit.toMinutes(durationMs) % 60L
                    val seconds = unit.toSeconds(durationMs) % 60L
                    // A zero hour count uses the two-field minutes-and-seconds format; any other
                    // count uses the three-field format.
                    val formatted: String = if (hours == 0L) {
                        StringFormatUtil.formatStrLocaleSafe(DGR.A00(54), minutes, seconds)
                    } else {
                        StringFormatUtil.formatStrLocaleSafe(FBC.A00(7), hours, minutes, seconds)
                    }
                    textView.text = formatted
                }
                val resource = data.mediaResource
                if (resource != null) {
                    val progressText = view.uploadProgressText!!
                    val size = resource.fileSizeBytes.toInt()
                    // The total size is left unchanged while the progress text is in its
                    // IntConstants.ONE state. uploadProgressText must be non-null whenever the
                    // attachment has a media resource.
                    if (progressText.state != IntConstants.ONE) {
                        progressText.totalSize = size
                        ThreadViewVideoUploadProgressText.refresh(progressText)
                    }
                }
            }
        }

        /**
         * Shows the player's current position, formatted by the shared VideoTimeFormatter. It does
         * nothing until the overlay has created currentTimeView.
         */
        @JvmStatic
        fun updateCurrentTimeText(view: ThreadViewVideoAttachmentView) {
            val textView = view.currentTimeView
            if (textView != null) {
                val formatter = LazyInstance.getInstance(view.timeFormatterLazy) as VideoTimeFormatter
                textView.text = formatter.format(view.threadViewRichPlayer.richVideoPlayer.getCurrentPositionMs())
            }
        }

        /**
         * Moves the current-time label so it is centered over the seek bar thumb, clamped at the
         * left edge. For example, thumb bounds left 100 and right 140 with thumbOffset 20 give
         * (240 + 20 + 1) >> 1 = 130, so a 60-pixel label gets leftMargin 100. A negative result
         * becomes 0.
         */
        @JvmStatic
        fun alignCurrentTimeWithThumb(view: ThreadViewVideoAttachmentView) {
            val textView = view.currentTimeView
            if (textView != null && view.progressSeekBar != null) {
                val params = textView.layoutParams as ViewGroup.MarginLayoutParams
                val bounds: Rect = view.progressSeekBar!!.thumb.bounds
                val thumbSpan = bounds.right + bounds.left
                val thumbCenter = (thumbSpan + view.progressSeekBar!!.thumbOffset + 1) shr 1
                params.leftMargin =
                    Math.max(0.0, (thumbCenter - (view.currentTimeView!!.width shr 1)).toDouble()).toInt()
                // Assigning the layout params again requests a layout, so the new margin takes
                // effect.
                view.currentTimeView!!.layoutParams = params
            }
        }

        /**
         * Copies the player position into the seek bar and realigns the time label. When the view
         * has no attachment data, it instead hides the seek bar and the minimize and download
         * buttons.
         */
        @JvmStatic
        fun updateSeekBarProgress(view: ThreadViewVideoAttachmentView) {
            val data = view.videoAttachmentData
            val seekBar = view.progressSeekBar
            if (data != null) {
                if (seekBar != null) {
                    val position = view.threadViewRichPlayer.richVideoPlayer.getCurrentPositionMs()
                    view.progressSeekBar!!.progress = position
                    alignCurrentTimeWithThumb(view)
                }
            } else {
                seekBar?.visibility = View.GONE
                view.minimizeButton?.visibility = View.GONE
                view.downloadButton?.visibility = View.GONE
            }
        }

        /**
         * Applies the code from computeVideoState to the state button and ends the perf marker
         * with a point that names the state. It then sets the visibility of the cover, the state
         * button and the duration text.
         */
        @JvmStatic
        fun updateVideoState(view: ThreadViewVideoAttachmentView) {
            val state = computeVideoState(view)
            // ensureInitialized only forces the lazy config to be created; its value is not read
            // in this method.
            LazyInstance.ensureInitialized(view.videoStateConfigLazy)
            val button: ThreadViewVideoStateButton?
            when (state) {
                0 -> {
                    button = view.stateButton
                    if (button != null) {
                        ThreadViewVideoStateButton.resetState(button)
                    }
                    endPerfMarker(LazyInstance.getPerfLogger(videoPerfLogger), "video_is_uploading_no_placeholder", 2)
                    // A pending upload and a pending send both reset the button and then draw the
                    // current upload progress.
                    updateUploadProgress(view)
                }
                1 -> {
                    button = view.stateButton
                    if (button != null) {
                        ThreadViewVideoStateButton.resetState(button)
                    }
                    endPerfMarker(LazyInstance.getPerfLogger(videoPerfLogger), "video_is_sending_no_placeholder", 2)
                    updateUploadProgress(view)
                }
                2 -> {
                    button = view.stateButton
                    if (button != null) {
                        // Failure fills the ring to 100 and swaps in the failure glyph and
                        // description. Its marker ends with action 3 rather than the 2 used by
                        // most branches.
                        button.progressCircleView.setProgress(100L)
                        button.videoThumbnailStateImageView.setImageResource(2132738194)
                        ThreadViewVideoStateButton.setContentDescriptionRes(button, 2132039380)
                    }
                    endPerfMarker(LazyInstance.getPerfLogger(videoPerfLogger), "video_failed", 3)
                }
                3 -> {
                    endPerfMarker(LazyInstance.getPerfLogger(videoPerfLogger), "video_is_playable_no_placeholder", 2)
                    button = view.stateButton
                    if (button != null) {
                        // Fails fast when the session has not been set.
                        view.fbUserSession
                        button.showPlayable()
                    }
                }
                4 -> {
                    button = view.stateButton
                    if (button != null) {
                        // Fails fast when the session has not been set.
                        view.fbUserSession
                        button.showNeedsUserRequest()
                    }
                    endPerfMarker(
                        LazyInstance.getPerfLogger(videoPerfLogger),
                        "video_need_user_request_no_placeholder",
                        2,
                    )
                    // Once a user request is needed, taps on the cover no longer reach its
                    // previous click listener.
                    view.coverImageView?.setOnClickListener(null)
                }
                5 -> {
                    endPerfMarker(LazyInstance.getPerfLogger(videoPerfLogger), "set_video_placeholder_visible", 2)
                    button = view.stateButton
                    if (button != null) {
                        button.progressCircleView.setProgress(0L)
                        button.videoThumbnailStateImageView.visibility = View.GONE
                        button.videoThumbnailStateBackgroundImageView.visibility = View.GONE
                        button.dataSaverModeImageIconViewHolder.hide()
                        // The overlay view is created and added to the button only once, then
                        // reused and made visible on later calls. The thumbnail glyph, its
                        // background and the data-saver icon are hidden so only the placeholder
                        // shows.
                        if (button.placeholderOverlay == null) {
                            val buttonContext = button.context
                            val overlay = View(buttonContext)
                            button.placeholderOverlay = overlay
                            CoreStatics.setLayoutSize(overlay, -1)
                            button.placeholderOverlay!!.setBackgroundDrawable(
                                PlaceholderDrawable(buttonContext, IntConstants.TWO),
                            )
                            button.addView(button.placeholderOverlay!!)
                        }
                        button.placeholderOverlay!!.visibility = View.VISIBLE
                        button.videoThumbnailStateBackgroundImageView.contentDescription =
                            button.resources.getString(2132039354)
                    }
                }
                else -> {
                    // Any code not matched above ends the marker as failed with action 3 and
                    // resets the button.
                    endPerfMarker(LazyInstance.getPerfLogger(videoPerfLogger), "video_failed", 3)
                    button = view.stateButton
                    if (button != null) {
                        ThreadViewVideoStateButton.resetState(button)
                    }
                }
            }
            // In the visibility tail, IntConstants.SIX hides the cover, button and duration.
            // SEVEN, EIGHT and NINE keep the cover but hide the button and duration. Every other
            // code shows all three and refreshes the duration text. durationTextView must exist on
            // every path.
            if (state == IntConstants.SIX) {
                view.coverImageView?.visibility = View.GONE
            } else {
                if (state != IntConstants.SEVEN && state != IntConstants.EIGHT && state != IntConstants.NINE) {
                    view.coverImageView?.visibility = View.VISIBLE
                    button?.visibility = View.VISIBLE
                    view.durationTextView!!.visibility = View.VISIBLE
                    updateDurationText(view)
                    return
                }
                view.coverImageView?.visibility = View.VISIBLE
            }
            button?.visibility = View.GONE
            view.durationTextView!!.visibility = View.GONE
        }

        /**
         * Writes the formatted attachment duration into durationTextView, or clears the text when
         * there is no attachment data. durationTextView is required in both cases.
         */
        @JvmStatic
        fun updateDurationText(view: ThreadViewVideoAttachmentView) {
            val textView: TextView
            val text: String?
            if (view.videoAttachmentData != null) {
                LazyInstance.ensureInitialized(view.videoStateConfigLazy)
                textView = view.durationTextView!!
                val durationMs = view.videoAttachmentData!!.durationMs
                text = (LazyInstance.getInstance(view.timeFormatterLazy) as VideoTimeFormatter).format(durationMs)
            } else {
                textView = view.durationTextView!!
                text = null
            }
            textView.text = text
        }

        /**
         * Loads the inline cover image. Nothing happens without attachment data or when the
         * "semi_free_messenger_placeholder" feature is on. A set reveal state uses the URI-based
         * load, with preview transformation for PREVIEW and none for REVEALED; any other reveal
         * state returns without loading. With no reveal state, the preview URL, the user-request
         * icon or the URI list is used, in that order.
         */
        @JvmStatic
        fun loadCoverImage(view: ThreadViewVideoAttachmentView) {
            if (view.videoAttachmentData != null) {
                val featureProvider = view.featureCheckerProvider
                if (featureProvider == null ||
                    !(featureProvider.get() as FeatureAvailabilityChecker).isEnabled("semi_free_messenger_placeholder")
                ) {
                    val state = view.revealState
                    if (state != null) {
                        // The PREVIEW and other non-REVEALED returns leave the visibility of the
                        // cover, button and duration to updateVideoState. Only REVEALED and the
                        // no-reveal-state paths reach the visibility lines at the end.
                        if (state == MediaRevealState.PREVIEW) {
                            view.loadCoverFromUris(true)
                            return
                        }
                        if (state != MediaRevealState.REVEALED) {
                            return
                        }
                        view.loadCoverFromUris(false)
                    } else {
                        val previewUrl = view.videoAttachmentData!!.previewUrl
                        if (previewUrl != null && previewUrl.length != 0) {
                            val compact = view.isCompactMode
                            val fetcher = view.coverImageFetcher
                            if (fetcher != null && view.coverImageView != null) {
                                // Compact views pass 16 and all other views pass 1 as the size
                                // argument of the thumbnail fetch.
                                val sizeFlag = if (compact) 16 else 1
                                val future = SharedFactories.submit(
                                    fetcher.fetchExecutor,
                                    ThumbnailFetchCallable(previewUrl, sizeFlag),
                                )
                                // A one-slot holder for the fetched drawable goes to the result
                                // callback, which runs on the fetcher's callback executor.
                                val drawables = arrayOfNulls<Drawable>(1)
                                FutureCallbacks.add(DrawableResultCallback(drawables, 3), future, fetcher.callbackExecutor)
                            }
                        } else if (view.requiresUserRequest) {
                            val cover = view.coverImageView
                            if (cover != null) {
                                // A user-request message without a preview URL shows a fixed
                                // resource, centered inside the cover, instead of a thumbnail.
                                val source = ResourceImageSource(2132542708)
                                val optionsBuilder = ImageDisplayOptionsBuilder(ImageDisplayOptions.DEFAULT)
                                optionsBuilder.setScaleMode(ImageScaleMode.CENTER_INSIDE)
                                ImageViewLoader.load(
                                    cover,
                                    ImageDisplayOptions(optionsBuilder),
                                    source,
                                    COVER_CALLER_CONTEXT,
                                )
                            }
                        } else {
                            view.loadCoverFromUris(false)
                        }
                    }
                    view.coverImageView?.visibility = View.VISIBLE
                    view.stateButton?.visibility = View.VISIBLE
                    view.durationTextView!!.visibility = View.VISIBLE
                }
            }
        }

        /**
         * Shows or hides the full-screen controls as a group. The download button appears only
         * with a bound message, an Activity found from the context, an eligibility helper and a
         * video that VideoDownloadEligibility.canDownload accepts. Showing also stamps
         * controlsShownAtMs from the clock when one exists.
         */
        @JvmStatic
        fun setControlsVisible(view: ThreadViewVideoAttachmentView, visible: Boolean) {
            val seekBar = view.progressSeekBar
            val visibility: Int
            val captions: View
            if (visible) {
                visibility = View.VISIBLE
                if (seekBar != null) {
                    seekBar.visibility = View.VISIBLE
                    view.minimizeButton?.visibility = View.VISIBLE
                    // If no Activity can be found from the context, the download button stays
                    // hidden even when the video could be downloaded.
                    if (view.message != null &&
                        ContextLookup.find(view.context, Activity::class.java) != null &&
                        view.downloadEligibility != null
                    ) {
                        val message = view.message!!
                        if (VideoDownloadEligibility.canDownload(view.videoAttachmentData, message)) {
                            view.downloadButton?.visibility = View.VISIBLE
                        }
                    }
                    val clock = view.clockProvider
                    if (clock != null) {
                        view.controlsShownAtMs = InjectedValues.currentTimeMs(clock)
                    }
                }
                view.playPauseButton?.visibility = View.VISIBLE
                view.currentTimeView?.visibility = View.VISIBLE
                // These early returns leave the captions button untouched, so it is shown only
                // when it exists and the player has a playback controller. Hiding affects it
                // whenever it exists.
                if (view.captionsButton == null) {
                    return
                }
                if (view.threadViewRichPlayer.richVideoPlayer.getPlaybackController() == null) {
                    return
                }
                captions = view.captionsButton!!
            } else {
                visibility = View.GONE
                if (seekBar != null) {
                    seekBar.visibility = View.GONE
                    view.minimizeButton?.visibility = View.GONE
                    view.downloadButton?.visibility = View.GONE
                }
                view.playPauseButton?.visibility = View.GONE
                view.currentTimeView?.visibility = View.GONE
                captions = view.captionsButton ?: return
            }
            captions.visibility = visibility
        }

        /**
         * Queues a UI-thread task that updates the video player for the current attachment, after
         * clearing the cached and fallback URLs and reloading the cover. Each call increments
         * updateGeneration and passes the new value to the runnable. With prefetch-ahead on, the
         * previous pending future is cancelled without interruption, and the task is scheduled
         * with instanceTag as dedup key and the "ReplaceExisting" policy.
         */
        @JvmStatic
        fun scheduleVideoPlayerUpdate(view: ThreadViewVideoAttachmentView, forceRefresh: Boolean) {
            view.fallbackUrl = null
            view.cachedUrl = null
            loadCoverImage(view)
            val replaceExisting = isPrefetchAheadEnabled(view)
            // For example, three quick calls produce generations 1, 2 and 3. With prefetch-ahead
            // on, activeUpdateGeneration ends at 3, and the futures for 1 and 2 were cancelled by
            // the calls that followed them.
            val generation = view.updateGeneration + 1
            view.updateGeneration = generation
            if (replaceExisting) {
                view.pendingUpdateFuture?.cancel(false)
                view.activeUpdateGeneration = generation
            }
            val taskBuilder = ServiceLocator6.get(65660) as UiTaskBuilder
            taskBuilder.taskName = "UpdateVideoPlayer"
            taskBuilder.category = "Other"
            taskBuilder.setThreadType("ForUiThread")
            taskBuilder.dedupKey = if (replaceExisting) view.instanceTag else null
            taskBuilder.runnable = UpdateVideoPlayerRunnable(view, generation, replaceExisting, forceRefresh)
            val task = taskBuilder.build()
            val future = (view.taskSchedulerLazy.provider.get() as UiTaskScheduler)
                .schedule(task, if (replaceExisting) "ReplaceExisting" else "None")
            if (replaceExisting) {
                view.pendingUpdateFuture = future
            }
        }

        /**
         * Records the named point on the given logger, then ends the marker with the given action
         * through the logger from PerfLoggerHolder.
         */
        @JvmStatic
        fun endPerfMarker(logger: QuickPerformanceLogger, point: String, action: Short) {
            logger.markerPoint(238950334, point)
            PerfLoggerHolder.get().markerEnd(238950334, action)
        }

        /**
         * Decides whether this attachment may be preloaded, capping preloads at 10 per thread
         * through the shared preloadCountsByThread map. Without a preload tracker the answer is
         * false.
         */
        @JvmStatic
        fun shouldPreload(view: ThreadViewVideoAttachmentView): Boolean {
            val tracker = view.preloadTracker
            if (tracker != null) {
                val prefetchAhead = isPrefetchAheadEnabled(view)
                val message = view.message
                // The prefetch-ahead path keys preloads as "threadId/videoId". A new key is
                // refused once its thread has 10 counted preloads, and a key already seen is not
                // counted again. A video that is already loaded or cached is refused and its key
                // removed. Otherwise a new key raises the thread count by one and is remembered.
                if (prefetchAhead) {
                    val videoId = view.videoAttachmentData?.videoId
                    if (message == null) {
                        return false
                    }
                    val threadKey = message.threadKey
                    if (threadKey == null || videoId == null || videoId.length == 0) {
                        return false
                    }
                    val threadId = threadKey.getIdString()
                    val preloadKey = "$threadId/$videoId"
                    val preloadedKeys = tracker.preloadedKeys
                    val alreadyPreloaded = preloadedKeys.contains(preloadKey)
                    if (!alreadyPreloaded) {
                        val count = VideoPreloadTracker.preloadCountsByThread[threadId]
                        if (count != null && count >= 10) {
                            return false
                        }
                    }
                    if (tracker.loadedVideoIds.contains(videoId) ||
                        VideoPreloadTracker.findCachedEntry(tracker, videoId) != null
                    ) {
                        preloadedKeys.remove(preloadKey)
                        return false
                    }
                    if (!alreadyPreloaded) {
                        val counts = VideoPreloadTracker.preloadCountsByThread
                        val count = counts[threadId]
                        counts[threadId] = (count ?: 0) + 1
                        preloadedKeys.add(preloadKey)
                    }
                } else {
                    // The other path needs a message with a thread key and player params whose
                    // video is not cached, and it counts every accepted call. For example, a count
                    // of 9 becomes 10 and the call is accepted; at 10 the next call computes 11,
                    // is refused, and the stored count stays 10.
                    val params = view.videoPlayerParams
                    if (message == null ||
                        message.threadKey == null ||
                        params == null ||
                        VideoPreloadTracker.findCachedEntry(tracker, params.videoId) != null
                    ) {
                        return false
                    }
                    val threadId = message.threadKey!!.getIdString()
                    val counts = VideoPreloadTracker.preloadCountsByThread
                    val count = if (counts.containsKey(threadId)) counts[threadId]!! else 0
                    val newCount = count + 1
                    if (newCount > 10) {
                        return false
                    }
                    counts[threadId] = newCount
                }
                return true
            }
            return false
        }

        /**
         * Reads a MobileConfig flag. The flag chooses the preload path in shouldPreload, when
         * bindMessage prefetches, and whether scheduleVideoPlayerUpdate replaces earlier tasks.
         * NeverInline keeps this a separate method call.
         */
        @NeverInline
        @JvmStatic
        fun isPrefetchAheadEnabled(view: ThreadViewVideoAttachmentView): Boolean {
            // Fails fast when the session has not been set.
            view.fbUserSession
            return (MobileConfigs.get() as MobileConfigUnsafeContext).getBoolean(72340134170072142L)
        }

        /**
         * True only when the thread summary's capabilities include 136 and threadCapabilityGate is
         * enabled, in which case init does not add the mute plugin to the player. Missing params,
         * summary or capabilities give false.
         */
        @JvmStatic
        fun isMuteButtonHidden(view: ThreadViewVideoAttachmentView): Boolean {
            val params = view.threadViewParams
            if (params?.threadSummary != null) {
                val capabilities = params.threadSummary!!.capabilities
                return capabilities != null && capabilities.has(136) && view.threadCapabilityGate.isEnabled
            }
            return false
        }

        /**
         * Requires thread params whose flags lack the checked bit, a thread summary eligible for
         * the menu, a fragment manager, and a message with a thread key.
         */
        @JvmStatic
        fun canShowAttachmentMenu(view: ThreadViewVideoAttachmentView): Boolean {
            val params = view.threadViewParams
            var result = false
            if (params != null && !params.flags.isSet(A2a.A00(15))) {
                if (ThreadSummaryChecks.isEligibleForMenu(view.threadViewParams!!.threadSummary) &&
                    view.fragmentManager != null
                ) {
                    val message = view.message
                    if (message != null && message.threadKey != null) {
                        result = true
                    }
                }
            }
            return result
        }

        /**
         * Opens the attachment menu when the message metadata supplies an action target and a
         * fragment manager is set, and returns whether the menu was shown.
         */
        @JvmStatic
        fun showAttachmentMenu(view: ThreadViewVideoAttachmentView): Boolean {
            val message = view.message
            var target: MessageActionTarget? = null
            if (message != null) {
                val metadata = message.metadata
                if (metadata != null) {
                    target = metadata.getActionTarget()
                }
                val fragmentManager = view.fragmentManager
                if (fragmentManager != null && target != null) {
                    ServiceLocator6.get<Any>(66093)
                    val launcher = AttachmentMenuLauncher(view.context)
                    launcher.show(view, fragmentManager, view.fbUserSession, target, message, message.threadKey)
                    return true
                }
            }
            return false
        }

        /**
         * True only when the upload manager reports progress of exactly 1.0 for the attachment's
         * media resource. Missing data, factory or message give false.
         */
        @JvmStatic
        fun isUploadComplete(view: ThreadViewVideoAttachmentView): Boolean {
            if (view.videoAttachmentData != null) {
                val uploadManagerFactory = view.mediaUploadManagerFactory
                if (uploadManagerFactory != null) {
                    val message = view.message
                    if (message != null) {
                        val uploadManager = uploadManagerFactory.get(view.fbUserSession, message.threadKey)
                        if (uploadManager.getUploadProgress(view.videoAttachmentData!!.mediaResource) == 1.0) {
                            return true
                        }
                    }
                }
            }
            return false
        }
    }

    /**
     * Inline size captured by prepareFullScreen. onMeasure reports it while the spring position is
     * nonzero, and onFullScreenExited uses it to center the player.
     */
    var savedHeight = 0
    var savedWidth = 0
    /**
     * Generation of the latest update that replaced earlier ones; it is set only on the
     * prefetch-ahead path of scheduleVideoPlayerUpdate.
     */
    var activeUpdateGeneration = 0
    /**
     * Screen y where activity content starts, or 0 when there is no content view; set by
     * prepareFullScreen.
     */
    var contentTopOffset = 0
    /**
     * Incremented on every scheduleVideoPlayerUpdate call, and the new value is passed to that
     * call's runnable.
     */
    var updateGeneration = 0
    var backgroundDrawable: ColorDrawable? = null
    var fullScreenActionView: View? = null
    var playPauseButton: ImageView? = null
    var progressSeekBar: SeekBar? = null
    var currentTimeView: TextView? = null
    var fragmentManager: FragmentManager? = null
    var videoAttachmentData: VideoAttachmentData? = null
    var xmaCacheData: XMACacheData? = null
    var message: Message? = null
    var externalTouchListener: BaseTouchListener? = null
    var revealState: MediaRevealState? = null
    var fullScreenListener: FullScreenListener? = null
    var preloadTracker: VideoPreloadTracker? = null
    var threadViewParams: ThreadViewParams? = null
    var videoPlayerParams: VideoPlayerParams? = null
    var captionsClickHandler: CaptionsClickHandler? = null
    /**
     * Full-screen overlay built by showFullScreenContainer. It is null while inline, and
     * exitFullScreen and onDetachedFromWindow clear it after posting its removal.
     */
    var fullScreenContainer: VideoAttachmentBaseView? = null
    /**
     * Future of the last replace-existing update; the next such call cancels it.
     */
    var pendingUpdateFuture: ListenableFuture<*>? = null
    var cachedUrlKey: String? = null
    /**
     * Cleared together with cachedUrl by bindMessage and scheduleVideoPlayerUpdate before each
     * player update.
     */
    var fallbackUrl: String? = null
    var cachedUrl: String? = null
    /**
     * Set by enterFullScreen when it had to hide the keyboard. onMeasure clears it and retries
     * once the keyboard is gone.
     */
    var keyboardDismissPending = false
    /**
     * When set, handleBackPressed exits full screen at once instead of animating.
     */
    var exitFullScreenImmediately = false
    var isCompactMode = false
    /**
     * Forces the next bindMessage to rebind even for the same message; bindMessage resets it.
     */
    var needsRebind = false
    var controlsShown = false
    /**
     * True only for an outgoing message that is not yet delivered; recomputed on each rebind that
     * has a message.
     */
    var showsSendProgress = false
    var requiresUserRequest = false
    var minimizeButton: ImageView? = null
    var captionsButton: ImageView? = null
    var downloadButton: ImageView? = null
    /**
     * Value seen at the last rebind. bindMessage compares it, and previousRequiresUserRequest,
     * with the current values to decide whether to rebind.
     */
    var previousRevealState: MediaRevealState? = null
    var captionTextView: FbTextView? = null
    var previousRequiresUserRequest = false
    val warmupLazy: LazyInstance = LazyFactory.create(131467)
    val attachmentDataFactoryLazy: LazyInstance = LazyFactory.create(132979)
    val timeFormatterLazy: LazyInstance = LazyFactory.create(148999)
    val videoLoggerLazy: LazyInstance = LazyFactory.create(82924)
    val videoStateConfigLazy: LazyInstance = LazyFactory.create(231780)
    val placeholderEligibilityLazy: LazyInstance = LazyFactory.create(16622)
    val threadCapabilityGate = ServiceLocator6.get(147694) as ThreadCapabilityGate
    val mediaConfigLazy: LazyInstance = LazyFactory.create(131562)
    val footerGateLazy: LazyInstance = LazyFactory.create(147632)
    val permissionChecker = ServiceLocator6.get(82505) as RuntimePermissionChecker
    val taskSchedulerLazy: LazyInstance = LazyFactory.create(65656)
    val threadKeyCheckerLazy: LazyInstance = LazyFactory.create(82501)
    val sharedConfigLazy: LazyInstance = ContextualLazyFactory.create(83546)
    val mediaLoggerLazy: LazyInstance = LazyFactory.create(82965)
    /**
     * Unique per instance, for example "ThreadViewVideoAttachmentView-0" for the first view built.
     * It is the dedup key for replace-existing updates.
     */
    val instanceTag = "ThreadViewVideoAttachmentView-${instanceCounter.getAndIncrement()}"
    /**
     * -1 means no touch is recorded; onFullScreenExited resets both coordinates to it.
     */
    var touchX = -1.0f
    var touchY = -1.0f
    /**
     * Stays -1 until setControlsVisible first shows the controls with a clock available.
     */
    var controlsShownAtMs = -1L
    val playerEventListener = PlayerEventListener(this)
    val prefetchListener: PrefetchStateListener = AttachmentPrefetchListener(this)
    val auxiliaryClickListener: View.OnClickListener = ViewClickHandler(this, 11)
    /**
     * One listener toggles full screen from the player, the overlay background and the minimize
     * button.
     */
    val fullScreenToggleClickListener: View.OnClickListener = ViewClickHandler(this, 12)
    val downloadClickListener: View.OnClickListener = ViewClickHandler(this, 10)
    val videoTouchListener: BaseTouchListener = VideoTouchListener(this)
    val stateButtonClickListener: View.OnClickListener = ViewClickHandler(this, 13)

    /**
     * Set in init. Many helpers read it only so that an unset session fails fast.
     */
    lateinit var fbUserSession: FbUserSession
    var clockProvider: ValueProvider? = null
    var coverImageFetcher: CoverImageFetcher? = null
    lateinit var localFbBroadcastManager: FbBroadcastManager
    var uiHandler: Handler? = null
    var inputMethodManager: InputMethodManager? = null
    var layoutInflater: LayoutInflater? = null
    var mediaPrefetcher: MediaPrefetcher? = null
    var mediaUploadManagerFactory: MediaUploadManagerFactory? = null
    lateinit var springSystem: AnimationSpringSystem
    lateinit var threadViewVideoAttachmentRichPlayerProvider: ThreadViewVideoAttachmentRichPlayerProvider
    var muteController: MuteController? = null
    var attachmentHelper: VideoAttachmentHelper? = null
    var compactImageTransformer: CompactImageRequestTransformer? = null
    var previewImageTransformer: PreviewImageRequestTransformer? = null
    var downloadEligibility: VideoDownloadEligibility? = null
    var iconFactoryProvider: ValueProvider? = null
    var permissionRequesterFactory: PermissionRequesterFactory? = null
    var attachmentLogger: VideoAttachmentLogger? = null
    var prefetchRegistry: PrefetchRegistry? = null
    var keyboardStateTracker: ThreadKeyboardStateTracker? = null
    var pendingVideoTracker: PendingVideoTracker? = null
    var autoplayState: VideoAutoplayState? = null
    var thumbnailLoaderHolder: ThumbnailLoaderHolder? = null
    var callbackListener: ThreadViewCallbackListener? = null
    var toastProvider: ToastProvider? = null
    var featureCheckerProvider: ValueProvider? = null
    var broadcastSubscription: BroadcastSubscription? = null
    /**
     * Player found in the inflated layout; threadViewRichPlayer wraps the same instance.
     */
    var richVideoPlayer: RichVideoPlayer? = null
    var videoOverlayView: View? = null
    lateinit var threadViewRichPlayer: ThreadViewVideoAttachmentRichPlayer
    var stateButtonPlugin: VideoStateButtonPlugin? = null
    var topGradientPlugin: TopGradientPlugin? = null
    var durationInfoPlugin: DurationInfoPlugin? = null
    var uploadProgressPlugin: UploadProgressPlugin? = null
    var durationTextPlugin: DurationTextPlugin? = null
    var muteButtonPlugin: MuteButtonPlugin? = null
    var coverImageView: ImageView? = null
    var stateButton: ThreadViewVideoStateButton? = null
    var durationInfoButton: ThreadViewVideoDurationInfoButton? = null
    var uploadProgressText: ThreadViewVideoUploadProgressText? = null
    var durationTextView: TextView? = null
    /**
     * Position 0 is inline and 1 is full screen. endValue is the target, while
     * currentState.position is the animated value.
     */
    lateinit var fullScreenSpring: AnimationSpring
    lateinit var updateVideoProgressRunnable: Runnable

    /**
     * Resolves dependencies, builds the broadcast subscription, inflates the layout, wraps the
     * player, stacks the plugins and sets up the full-screen spring, all inside a trace section.
     */
    init {
        TraceSection.begin("ThreadViewVideoAttachmentView.init", 1284835857)
        try {
            fbUserSession = session
            clockProvider = CoreStatics.clockProvider()
            coverImageFetcher = ServiceLocator6.get(148937) as CoverImageFetcher
            localFbBroadcastManager = ContextInjector.get(context, 65605) as FbBroadcastManager
            uiHandler = ServiceLocator6.get(16407) as Handler
            inputMethodManager = ContextInjector.get(context, 131443) as InputMethodManager
            layoutInflater = ContextInjector.get(context, 131446) as LayoutInflater
            mediaPrefetcher = ServiceLocator6.get(147687) as MediaPrefetcher
            mediaUploadManagerFactory = ServiceLocator6.get(82590) as MediaUploadManagerFactory
            springSystem = ServiceLocator6.get(49209) as AnimationSpringSystem
            threadViewVideoAttachmentRichPlayerProvider =
                ServiceLocator6.get(148938) as ThreadViewVideoAttachmentRichPlayerProvider
            muteController = ServiceLocator6.get(213206) as MuteController
            attachmentHelper = ServiceLocator6.get(213219) as VideoAttachmentHelper
            compactImageTransformer = ServiceLocator6.get(82544) as CompactImageRequestTransformer
            previewImageTransformer = ServiceLocator6.get(82563) as PreviewImageRequestTransformer
            downloadEligibility = ServiceLocator6.get(230116) as VideoDownloadEligibility
            iconFactoryProvider = SharedFactories.iconFactoryProvider()
            permissionRequesterFactory = ServiceLocator6.get(32878) as PermissionRequesterFactory
            attachmentLogger = ServiceLocator6.get(147693) as VideoAttachmentLogger
            prefetchRegistry = ServiceLocator6.get(session, 49252) as PrefetchRegistry
            keyboardStateTracker = ContextInjector.get(context, 82267) as ThreadKeyboardStateTracker
            pendingVideoTracker = ServiceLocator6.get(session, 82645) as PendingVideoTracker
            autoplayState = ContextInjector.get(context, 147905) as VideoAutoplayState
            thumbnailLoaderHolder = ServiceLocator6.get(session, 82630) as ThumbnailLoaderHolder
            callbackListener = ServiceLocator6.get(session, 131661) as ThreadViewCallbackListener
            toastProvider = ContextInjector.get(context, 49262) as ToastProvider
            featureCheckerProvider = LazyFactory.create(131162)
            // The receivers share one class and differ by a numeric selector. They are only
            // collected here; registration happens in onAttachedToWindow.
            val messageTypeReceiver = VideoBroadcastReceiver(this, 9)
            val videoReceiver = VideoBroadcastReceiver(this, 7)
            val attachmentReceiver = VideoBroadcastReceiver(this, 8)
            val dashManifestReceiver = VideoBroadcastReceiver(this, 6)
            val subscriptionBuilder =
                BroadcastSubscriptionBuilder(localFbBroadcastManager as LocalFbBroadcastManager)
            subscriptionBuilder.addAction(messageTypeReceiver, "com.facebook.orca.ACTION_MESSAGE_TYPE_UPDATED")
            subscriptionBuilder.addAction(videoReceiver, NNM.A00(458))
            subscriptionBuilder.addAction(attachmentReceiver, A2a.A00(22))
            // buildWithAction adds the last receiver and produces the subscription that
            // onAttachedToWindow registers and onDetachedFromWindow unregisters.
            broadcastSubscription = BroadcastSubscriptionBuilder.buildWithAction(
                subscriptionBuilder,
                dashManifestReceiver,
                "com.facebook.orca.media.xma.XMA_DASH_MANIFEST_UPDATE",
            )
            inflateContentView(2132804740)
            // The player must be present in the layout, because checkNotNull below throws
            // IllegalStateException otherwise.
            richVideoPlayer = ViewFinder.require(this, R.id.id_0x7f0b0b96) as RichVideoPlayer?
            videoOverlayView = ViewFinder.require(this, R.id.id_0x7f0b14a9)
            // Touches on the player and on the cover go to the same videoTouchListener.
            richVideoPlayer?.setOnTouchListener(videoTouchListener)
            // The player wrapper is assembled below; the provider only has to be initialized.
            threadViewVideoAttachmentRichPlayerProvider
            val videoPlayer = checkNotNull(richVideoPlayer)
            val richPlayer = ThreadViewVideoAttachmentRichPlayer()
            richPlayer.richVideoPlayer = videoPlayer
            richPlayer.fbUserSession = session
            richPlayer.scopedConfigLazy = ContextualLazyFactory.create(213205)
            richPlayer.videoLoggerLazy = LazyFactory.create(82924)
            val hasOptionalOverlay = InjectedValues.isGateEnabled(131605)
            // The adapter becomes the player's listener. Its own listener is set to
            // playerEventListener further down, so player events reach this view through the
            // adapter.
            richPlayer.listenerAdapter = RichPlayerListenerAdapter(richPlayer)
            videoPlayer.playerListener = richPlayer.listenerAdapter
            videoPlayer.setPlayerOrigin(PlayerOrigin.THREAD_VIEW)
            videoPlayer.setPlayerFormat(VideoPlayerFormat.INLINE_PLAYER)
            richPlayer.hasOptionalOverlay = hasOptionalOverlay
            threadViewRichPlayer = richPlayer

            // Plugins stack in the order they are added. setFullScreenMode reads the stored plugin
            // fields with non-null assertions, so it depends on this block having run with a
            // player present.
            val playerView = richVideoPlayer
            if (playerView != null) {
                val pluginContext = CoreStatics.contextOf(playerView)
                playerView.addPlugin(VideoPlugin(pluginContext))
                playerView.addPlugin(ThreadViewLoadingPlugin(pluginContext))
                playerView.addPlugin(CoverImagePlugin(pluginContext, RICH_PLAYER_CALLER_CONTEXT))
                playerView.addPlugin(SubtitlePlugin(pluginContext))
                playerView.addPlugin(ThreadViewOverlayPlugin(pluginContext))

                // The state button plugin subscribes to playback state and video events, and its
                // button view becomes stateButton below.
                val statePlugin = VideoStateButtonPlugin(pluginContext, null, 0)
                statePlugin.setContentView(2132804738)
                statePlugin.registerSubscribers(
                    arrayOf<PlayerEventSubscriber>(
                        PlaybackStateSubscriber(statePlugin, 13),
                        VideoEventSubscriber(statePlugin, 0),
                    ),
                )
                statePlugin.stateButton =
                    ViewFinder.require(statePlugin, R.id.id_0x7f0b0da2) as ThreadViewVideoStateButton
                statePlugin.state = 0
                stateButtonPlugin = statePlugin
                playerView.addPlugin(statePlugin)

                val gradientPlugin = TopGradientPlugin(pluginContext, null, 0)
                gradientPlugin.setContentView(2132804792)
                gradientPlugin.gradientTint =
                    ViewFinder.require(gradientPlugin, R.id.id_0x7f0b0da5) as ThreadViewVideoTopGradientTint
                topGradientPlugin = gradientPlugin
                playerView.addPlugin(gradientPlugin)

                val infoPlugin = DurationInfoPlugin(pluginContext, null, 0)
                infoPlugin.setContentView(2132804737)
                infoPlugin.durationButton =
                    ViewFinder.require(infoPlugin, R.id.id_0x7f0b0d9c) as ThreadViewVideoDurationInfoButton
                durationInfoPlugin = infoPlugin
                playerView.addPlugin(infoPlugin)

                val progressPlugin = UploadProgressPlugin(pluginContext, null, 0)
                progressPlugin.setContentView(2132804790)
                progressPlugin.progressText =
                    ViewFinder.require(progressPlugin, R.id.id_0x7f0b0da4) as ThreadViewVideoUploadProgressText
                uploadProgressPlugin = progressPlugin
                playerView.addPlugin(progressPlugin)

                val textPlugin = DurationTextPlugin(pluginContext, null, 0)
                textPlugin.setContentView(2132804746)
                textPlugin.registerSubscribers(
                    arrayOf<PlayerEventSubscriber>(
                        PlaybackStateSubscriber(textPlugin, 14),
                        VideoEventSubscriber(textPlugin, 1),
                    ),
                )
                textPlugin.textView = ViewFinder.require(textPlugin, R.id.id_0x7f0b14b7) as FbTextView
                durationTextPlugin = textPlugin
                playerView.addPlugin(textPlugin)

                // The mute plugin is always created and bound so setFullScreenMode can use it, but
                // it joins the player only when isMuteButtonHidden is false.
                val mutePlugin = MuteButtonPlugin(pluginContext)
                mutePlugin.bind(fbUserSession)
                muteButtonPlugin = mutePlugin
                if (!isMuteButtonHidden(this)) {
                    playerView.addPlugin(mutePlugin)
                }
                val overlayPlayer = threadViewRichPlayer
                // The optional overlay plugin is added only when the gate read above was enabled
                // at construction.
                if (overlayPlayer.hasOptionalOverlay) {
                    val innerPlayer = overlayPlayer.richVideoPlayer
                    val innerContext = CoreStatics.contextOf(innerPlayer)
                    innerPlayer.addPlugin(OptionalOverlayPlugin(innerContext))
                }
            }
            // The cover view comes from the player's cover plugin and is required here.
            coverImageView = threadViewRichPlayer.richVideoPlayer.getCoverImageView()!!
            stateButton = stateButtonPlugin?.stateButton
            durationInfoButton = durationInfoPlugin?.durationButton
            uploadProgressText = uploadProgressPlugin?.progressText
            durationTextView = durationTextPlugin?.textView
            threadViewRichPlayer.listenerAdapter.listener = playerEventListener
            threadViewRichPlayer.richVideoPlayer.setOnClickListener(fullScreenToggleClickListener)
            val spring = AnimationSpring(springSystem)
            // Tension 230.2 and friction 25 set how fast and how damped the full-screen transition
            // is, and the listener reacts to spring updates.
            spring.setConfig(AnimationSpringConfigs.fromTensionAndFriction(230.2, 25.0))
            spring.addListener(FullScreenSpringListener(this))
            fullScreenSpring = spring
            updateVideoProgressRunnable = VideoProgressUpdater(this)
            coverImageView?.setOnTouchListener(videoTouchListener)
            stateButton?.setOnClickListener(stateButtonClickListener)
            LazyInstance.ensureInitialized(warmupLazy)
            // Tags this view with a cover caller context built from its runtime class.
            setTag(R.id.id_0x7f0b00fa, CallerContext.fromClass(javaClass, "video_cover", "video_cover"))
        } catch (e: Throwable) {
            // The section is ended under its own id before rethrowing, so a failed construction
            // still closes the trace.
            TraceSection.end(303262654)
            throw e
        }
        TraceSection.end(-993048618)
    }

    /**
     * Builds attachment data through the factory. A message whose first resource has animated
     * preprocess data of one particular source kind and a non-empty remote id is first copied with
     * its media resources cleared. A null message goes to the factory unchanged.
     */
    private fun createVideoAttachmentData(message: Message?): VideoAttachmentData? {
        var source = message
        if (source != null) {
            val resources = source.mediaResources
            if (!resources.isEmpty()) {
                val preprocessData = (resources[0] as MediaResource).animatedPreprocessData
                if (preprocessData != null && NNM.A00(37) == preprocessData.sourceKind) {
                    val remoteId = (resources[0] as MediaResource).getRemoteId()
                    if (remoteId != null && remoteId.length != 0) {
                        val builder = MessageBuilder(source)
                        builder.setMediaResources(ImmutableList.of())
                        source = Message(builder)
                    }
                }
            }
        }
        val factory = attachmentDataFactoryLazy.provider.get() as VideoAttachmentDataFactory
        return factory.create(fbUserSession, source)
    }

    /**
     * Wires the captions button once. It is skipped unless both caption views exist, the player
     * has a playback controller, the button has no click listener yet, and a fragment manager and
     * player params are set. After wiring, the listener check makes later calls do nothing.
     */
    private fun setUpCaptionsButton() {
        if (captionsButton != null && captionTextView != null) {
            val player = threadViewRichPlayer
            if (player.richVideoPlayer.getPlaybackController() != null) {
                val button = captionsButton!!
                if (!button.hasOnClickListeners() && fragmentManager != null && videoPlayerParams != null) {
                    val session = fbUserSession
                    val viewContext = context
                    val anchor = captionsButton!!
                    val buttonConfig = CaptionsButtonConfig()
                    buttonConfig.fbUserSession = session
                    buttonConfig.anchorView = anchor
                    // The menu style comes from an integer MobileConfig value.
                    buttonConfig.style = ConfigStatics.readInt(
                        LazyInstance.getConfig(LazyFactory.create(131172)),
                        36592687570289533L,
                    )
                    val controller = player.richVideoPlayer.getPlaybackController()!!
                    val textView = captionTextView!!
                    val params = videoPlayerParams!!
                    // The event bus must exist once a playback controller does; otherwise this
                    // assertion throws.
                    val eventBus = player.richVideoPlayer.eventBus!!
                    val menuParams = CaptionsMenuParams()
                    menuParams.fbUserSession = session
                    menuParams.context = viewContext
                    menuParams.playbackController = controller
                    menuParams.captionTextView = textView
                    menuParams.videoPlayerParams = params
                    menuParams.buttonConfig = buttonConfig
                    menuParams.eventBus = eventBus
                    menuParams.sourceTag = ""
                    menuParams.videoLogger = ServiceLocator6.get(82924) as VideoLogger
                    menuParams.captionsPreferences = ServiceLocator6.get(180944) as CaptionsPreferences
                    menuParams.languageStore = ServiceLocator6.get(131962) as CaptionsLanguageStore
                    val currentController = player.richVideoPlayer.getPlaybackController()
                    val clickTextView = captionTextView!!
                    val manager = fragmentManager!!
                    val clickHandler = CaptionsClickHandler()
                    clickHandler.fbUserSession = session
                    clickHandler.playbackController = currentController
                    clickHandler.captionTextView = clickTextView
                    clickHandler.fragmentManager = manager
                    clickHandler.menuParams = menuParams
                    captionsClickHandler = clickHandler
                    captionsButton!!.setOnClickListener(captionsClickHandler)
                }
            }
        }
    }

    /**
     * Requests a thread-view prefetch of the bound message's media when a message and a prefetcher
     * exist. bindMessage calls it before or after attachment binding, depending on prefetch-ahead.
     */
    private fun prefetchMedia() {
        if (message != null) {
            val prefetcher = mediaPrefetcher
            if (prefetcher != null) {
                MediaPrefetcher.prefetch(
                    fbUserSession,
                    CallerContext.fromClass(ThreadViewVideoAttachmentView::class.java),
                    prefetcher,
                    MediaPrefetchRequestSource.THREAD_VIEW_PREFETCH,
                    message,
                    false,
                )
            }
        }
    }

    /**
     * Hides the overlay controls, dismisses any open captions menu and returns the plugins and
     * player to inline format. Callers run it before sending the spring toward 0.
     */
    private fun hideFullScreenControls() {
        controlsShown = false
        fullScreenContainer?.isClickable = false
        fullScreenActionView?.visibility = View.GONE
        captionsClickHandler?.dismiss()
        setControlsVisible(this, false)
        setFullScreenMode(false)
    }

    /**
     * Loads the cover from the media resource URI first, then the thumbnail URI, showing the first
     * that is available. Compact mode takes precedence over preview when choosing a transformer,
     * so a compact preview uses the compact transformer. The caller context chain carries the
     * thread id when known, and the placeholder and failure images are the same resource.
     */
    private fun loadCoverFromUris(preview: Boolean) {
        val data = videoAttachmentData
        if (data != null) {
            val builder = ImmutableList.builder<Uri>()
            val resource = data.mediaResource
            if (resource != null) {
                val resourceUri = resource.uri
                if (resourceUri != null) {
                    builder.add(resourceUri)
                }
            }
            val thumbnailUri = data.thumbnailUri
            if (thumbnailUri != null) {
                builder.add(thumbnailUri)
            }
            val uris = ListBuilders.build(builder)
            if (!uris.isEmpty()) {
                val requests = ArrayList<MediaImageRequest>()
                // URIs that MediaImageRequest.fromUri cannot turn into a request are dropped.
                for (uri in uris) {
                    val request = MediaImageRequest.fromUri(uri)
                    if (request != null) {
                        requests.add(request)
                    }
                }
                var images: Array<MediaImageRequest> = requests.toTypedArray()
                val transformer: ImageRequestTransformer? = when {
                    isCompactMode -> compactImageTransformer
                    preview -> previewImageTransformer
                    else -> null
                }
                if (transformer != null) {
                    images = transformer.transform(ImageRequestSet(null, images)).requests
                }
                val chain = ContextChain(null, "i", "ThreadViewVideoAttachmentView")
                val params = threadViewParams
                if (params != null) {
                    val summary = params.threadSummary
                    if (summary != null) {
                        val threadId = summary.threadId
                        if (threadId != null) {
                            chain.A02("thread_id", threadId)
                        }
                    }
                }
                val callerContext = CallerContext.withChain(COVER_CALLER_CONTEXT, chain)
                val cover = coverImageView
                if (cover != null) {
                    val source = ImageSources.firstAvailable(ArrayLists.of(images).toTypedArray())
                    val optionsBuilder = ImageDisplayOptionsBuilder(ImageDisplayOptions.DEFAULT)
                    optionsBuilder.setPlaceholderRes(2132345139)
                    optionsBuilder.setFailureRes(2132345139)
                    ImageViewLoader.load(cover, ImageDisplayOptions(optionsBuilder), source, callerContext)
                }
            }
        }
    }

    /**
     * Returns the playback position and whether autoplay is allowed. Autoplay is allowed when an
     * autoplay state exists and the message is absent or its local id is not tracked. With no
     * autoplay state it is not allowed.
     */
    fun getVideoState(): VideoMessageContainer.VideoState {
        val autoplay = autoplayState
        val autoplayAllowed: Boolean
        if (autoplay != null) {
            val currentMessage = message
            autoplayAllowed = if (currentMessage != null) {
                val messageId = currentMessage.localMessageId
                !(messageId != null && autoplay.trackedMessageIds.contains(messageId))
            } else {
                true
            }
        } else {
            autoplayAllowed = false
        }
        val position = threadViewRichPlayer.richVideoPlayer.getCurrentPositionMs()
        val state = VideoMessageContainer.VideoState()
        state.isAutoplayAllowed = autoplayAllowed
        state.positionMs = position
        return state
    }

    /**
     * Rebuilds the full-screen overlay. When the message id is not tracked by the autoplay state,
     * it also starts playback from the platform side, records the message as last played and shows
     * the pause icon.
     */
    fun restoreFullScreenPlayback() {
        val messageId = message?.localMessageId
        showFullScreenContainer(this)
        if (messageId != null) {
            val autoplay = autoplayState
            if (autoplay != null) {
                val trackedIds = autoplay.trackedMessageIds
                if (!trackedIds.contains(messageId)) {
                    threadViewRichPlayer.richVideoPlayer.play(PlaybackTrigger.BY_ANDROID, -1)
                    autoplay.lastPlayedMessageId = messageId
                    trackedIds.remove(messageId)
                    showPauseIcon(this)
                }
            }
        }
    }

    /**
     * Rebinds only when the message instance changed, needsRebind is set, or requiresUserRequest
     * or revealState differ from their last bound values. The message check uses identity, so an
     * equal but distinct message still rebinds.
     */
    fun bindMessage(message: Message?) {
        if (this.message !== message ||
            needsRebind ||
            requiresUserRequest != previousRequiresUserRequest ||
            revealState != previousRevealState
        ) {
            var resource: MediaResource? = null
            fallbackUrl = null
            cachedUrl = null
            var sendProgressShown = false
            needsRebind = false
            previousRequiresUserRequest = requiresUserRequest
            previousRevealState = revealState
            // The message is stored before resolution. For outgoing media that is local or still
            // uploading, it may be replaced below by the upload manager's resolved copy.
            this.message = message
            xmaCacheData = null
            var data = createVideoAttachmentData(message)
            if (data != null) {
                resource = data.mediaResource
            }
            if (message != null &&
                resource != null &&
                (MediaResourceChecks.hasLocalSource(resource) || MediaResourceChecks.isUploading(resource))
            ) {
                val uploadManagerFactory = mediaUploadManagerFactory
                if (uploadManagerFactory != null) {
                    val threadKey = message.threadKey
                    // Because && binds tighter than ||, this matches a secure, community or
                    // channel thread with a key, or any key the checker marks as msys. Those
                    // threads return here with message and flags already updated but with
                    // attachment data, binding and prefetch left unchanged.
                    if (threadKey != null &&
                        (threadKey.isSecureThread() || threadKey.isCommunityThread() || threadKey.isChannelThread()) ||
                        (LazyInstance.getInstance(threadKeyCheckerLazy) as ThreadKeyChecker).isMsysThread(threadKey)
                    ) {
                        Logger4.warn(
                            "ThreadViewVideoAttachmentView",
                            "Msys media upload manage does not support resolve uploaded attachments.",
                        )
                        return
                    }
                    // The resolved message replaces the stored one, and attachment data is rebuilt
                    // from it.
                    val resolved = uploadManagerFactory.get(fbUserSession, threadKey).resolveUploadedMessage(message)
                    this.message = resolved
                    data = createVideoAttachmentData(resolved)
                }
            }
            // With prefetch-ahead on, the prefetch happens before binding; otherwise it happens
            // after binding below.
            val prefetchAhead = isPrefetchAheadEnabled(this)
            if (prefetchAhead) {
                prefetchMedia()
            }
            val previousData = videoAttachmentData
            videoAttachmentData = data
            // When the video id is non-empty and unchanged, the duration is the same and a data
            // source exists, a changed source only schedules a non-forced player update. An
            // identical source, or any other case, goes through the full bindVideoInfo.
            if (data != null && previousData != null) {
                val videoId = data.videoId
                if (videoId != null &&
                    videoId.length != 0 &&
                    videoId == previousData.videoId &&
                    data.durationMs == previousData.durationMs &&
                    data.getVideoDataSource() != null
                ) {
                    val dataSource: VideoDataSource = videoAttachmentData!!.getVideoDataSource()!!
                    if (dataSource != previousData.getVideoDataSource()) {
                        scheduleVideoPlayerUpdate(this, false)
                    } else {
                        bindVideoInfo(this)
                    }
                } else {
                    bindVideoInfo(this)
                }
            } else {
                bindVideoInfo(this)
            }
            if (this.message != null) {
                if (!prefetchAhead) {
                    prefetchMedia()
                }
                val userRequest = requiresUserRequest
                val button = stateButton
                // A user-request message shows the request state on the button; otherwise the
                // button gets its click listener back.
                if (userRequest) {
                    if (button != null) {
                        // Fails fast when the session has not been set.
                        fbUserSession
                        button.showNeedsUserRequest()
                    }
                } else {
                    button?.setOnClickListener(stateButtonClickListener)
                }
                // Only an outgoing, undelivered message sets showsSendProgress; any other bound
                // message resets it to false.
                if (MessageStates.isOutgoing(this.message!!)) {
                    if (!MessageStates.isDelivered(this.message!!)) {
                        sendProgressShown = true
                    }
                }
                showsSendProgress = sendProgressShown
            }
        }
    }

    fun pauseIfPlaying(trigger: PlaybackTrigger) {
        val player = threadViewRichPlayer
        if (player.richVideoPlayer.isPlaying) {
            player.richVideoPlayer.pause(trigger)
        }
    }

    /**
     * Switches the plugins, the mute state and the player format between inline and full screen,
     * logs the format change, and in full screen hides the duration info button and the top
     * gradient. All four plugin fields must be set, which init does when the player exists.
     */
    fun setFullScreenMode(fullScreen: Boolean) {
        val statePlugin = stateButtonPlugin!!
        statePlugin.isFullScreen = fullScreen
        VideoStateButtonPlugin.refresh(statePlugin)
        val textPlugin = durationTextPlugin!!
        textPlugin.isFullScreen = fullScreen
        DurationTextPlugin.refresh(textPlugin)
        val mutePlugin = muteButtonPlugin!!
        // Fails fast when the session has not been set.
        fbUserSession
        mutePlugin.isFullScreen = fullScreen
        val volumeController = mutePlugin.volumeController
        if (volumeController != null) {
            // Full screen always unmutes, and going inline mutes again exactly when the mute
            // button is selected.
            val muted = if (!fullScreen) mutePlugin.muteButton.isSelected else false
            volumeController.setMuted(
                PlaybackEventContext(
                    PlaybackTrigger.BY_INLINE_FULLSCREEN_TRANSITION,
                    "surface_transition",
                    "messaging_thread_video_plugin_fullscreen_transition",
                ),
                muted,
            )
        }
        MuteButtonPlugin.refresh(mutePlugin)
        val player = threadViewRichPlayer
        player.richVideoPlayer.setPlayerFormat(
            if (fullScreen) VideoPlayerFormat.FULL_SCREEN_PLAYER else VideoPlayerFormat.INLINE_PLAYER,
        )
        val newFormat: VideoPlayerFormat
        val previousFormat: VideoPlayerFormat
        val exitingFullScreen: Boolean
        if (fullScreen) {
            newFormat = VideoPlayerFormat.FULL_SCREEN_PLAYER
            previousFormat = VideoPlayerFormat.INLINE_PLAYER
            exitingFullScreen = false
        } else {
            newFormat = VideoPlayerFormat.INLINE_PLAYER
            previousFormat = VideoPlayerFormat.FULL_SCREEN_PLAYER
            exitingFullScreen = true
        }
        val fullScreenFormat = VideoPlayerFormat.FULL_SCREEN_PLAYER
        val inlineFormat = VideoPlayerFormat.INLINE_PLAYER
        val videoPlayer = player.richVideoPlayer
        val controller = videoPlayer.getPlaybackController()
        if (controller != null && controller.getVideoPlayerParams() != null) {
            val currentController = videoPlayer.getPlaybackController()!!
            val params = currentController.getVideoPlayerParams()
            val logger = LazyInstance.getInstance(player.videoLoggerLazy) as VideoLogger
            val session = player.fbUserSession
            val playerParams = params!!
            val trackingData = playerParams.trackingData
            val videoId = playerParams.videoId
            val origin = videoPlayer.playerOrigin
            val playReason = PlaybackTrigger.BY_USER.value
            val position = videoPlayer.getCurrentPositionMs()
            val duration = videoPlayer.getPlaybackController()!!.getVideoDurationMs()
            var enteringFullScreen = false
            val checkOrigin: Boolean
            // When entering, enteringFullScreen becomes true and checkOrigin false, so the surface
            // comes from the fallback chain below. When exiting, checkOrigin is true, but
            // previousFormat is FULL_SCREEN_PLAYER, so the same chain is used.
            if (!exitingFullScreen && newFormat == inlineFormat) {
                checkOrigin = true
            } else {
                if (!exitingFullScreen) {
                    enteringFullScreen = true
                }
                checkOrigin = newFormat != fullScreenFormat
            }
            val surface: String
            if (checkOrigin && origin != null && previousFormat != fullScreenFormat) {
                surface = if (logger.useDetailedPlayerFormat) {
                    StringFormatUtil.formatStrLocaleSafe("Video:%s:%s", origin.originName, newFormat)
                } else {
                    "video"
                }
            } else {
                // The surface name starts from a default and is overridden for live, watch-party,
                // animated and recorded-huddle videos, checked in that order.
                var fullScreenSurface = _4DP.A00(1728)
                if (playerParams.isLive) {
                    fullScreenSurface = _4DP.A00(1344)
                } else if (playerParams.watchPartyInfo != null) {
                    fullScreenSurface = "watch_party_fullscreen_player"
                } else if (playerParams.isAnimated) {
                    fullScreenSurface = _4DP.A00(1429)
                } else if (playerParams.productType == VideoProductType.RTC_HUDDLE &&
                    playerParams.broadcastStatus == VideoBroadcastStatus.VOD_READY
                ) {
                    fullScreenSurface = "recorded_huddle_fullscreen_player"
                }
                surface = fullScreenSurface
            }
            // Surface logging is posted to the logger's executor, while the analytics event below
            // is logged on the calling thread.
            ViewActions.handlerFor(logger.loggingExecutor).post(
                PlayerFormatChangeRunnable(logger, videoId, surface, enteringFullScreen, exitingFullScreen),
            )
            val previousValue = previousFormat.value
            val event = AnalyticsEvent("player_format_changed")
            EventParams.addPlayerFormatParams(event, "previous_player_format", previousValue, position, duration)
            event.addParam("video_play_reason", playReason)
            VideoLogger.addVideoParams(event, playerParams, videoId)
            VideoLogger.logEvent(
                event,
                session,
                newFormat,
                origin,
                logger,
                trackingData,
                videoId,
                null,
                playerParams.isBroadcast,
                false,
            )
        }
        val infoPlugin = durationInfoPlugin!!
        // These views are only hidden here; this method does not show them again when leaving full
        // screen.
        if (fullScreen) {
            infoPlugin.durationButton.visibility = View.GONE
        }
        val gradientPlugin = topGradientPlugin!!
        if (fullScreen) {
            gradientPlugin.gradientTint.visibility = View.GONE
        }
    }

    /**
     * A back-key release is consumed only while the spring targets full screen. A menu-key release
     * is always consumed, and all other events take the default dispatch.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_UP && event.keyCode == KeyEvent.KEYCODE_BACK) {
            val spring = fullScreenSpring
            if (spring.endValue == 1.0) {
                handleBackPressed(this)
                return true
            }
        }
        if (event.action == KeyEvent.ACTION_UP && event.keyCode == KeyEvent.KEYCODE_MENU) {
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    /**
     * On attach, rewinds the player to position 0, reloads the cover and registers the broadcast
     * subscription, which init must have created.
     */
    public override fun onAttachedToWindow() {
        val marker = LifecycleLogger.onEnter(-679868742)
        super.onAttachedToWindow()
        threadViewRichPlayer.richVideoPlayer.seekTo(PlaybackTrigger.BY_ANDROID, 0)
        loadCoverImage(this)
        broadcastSubscription!!.register()
        LifecycleLogger.onExit(-2105558199, marker)
    }

    public override fun onConfigurationChanged(configuration: Configuration) {
        super.onConfigurationChanged(configuration)
        // Any configuration change, such as a rotation, leaves full screen immediately and pauses
        // playback.
        exitFullScreen(this)
    }

    /**
     * On detach, posts removal of any overlay, unregisters the prefetch listener and the
     * broadcasts, and drops pending progress updates from the UI handler.
     */
    public override fun onDetachedFromWindow() {
        val marker = LifecycleLogger.onEnter(395185706)
        super.onDetachedFromWindow()
        val container = fullScreenContainer
        if (container != null) {
            post(RemoveViewRunnable(container))
            fullScreenContainer = null
        }
        prefetchRegistry?.unregisterListener(prefetchListener, "")
        broadcastSubscription!!.unregister()
        val handler = uiHandler
        if (handler != null) {
            handler.removeCallbacks(updateVideoProgressRunnable)
        }
        LifecycleLogger.onExit(2051925521, marker)
    }

    /**
     * While the spring is not fully at 1.0, sizes the cover, the player and the overlay from the
     * video's dimensions through VideoSizeCalculator; a zero width or height skips this. After
     * measuring, any nonzero spring position reports the saved inline size, so the list row keeps
     * its size while the player is in the overlay.
     */
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val data = videoAttachmentData
        if (data != null) {
            val spring = fullScreenSpring
            if (spring.currentState.position != 1.0) {
                val videoWidth = data.width
                val videoHeight = data.height
                val session = fbUserSession
                if (videoWidth != 0 && videoHeight != 0) {
                    val sizeCalculator = ServiceLocator6.get(session, 82763) as VideoSizeCalculator
                    val minimumWidth = suggestedMinimumWidth
                    val size: Point = sizeCalculator.compute(
                        context,
                        widthMeasureSpec,
                        videoWidth,
                        videoHeight,
                        minimumWidth,
                        false,
                    )
                    val width = size.x
                    val height = size.y
                    val cover = coverImageView
                    if (cover != null) {
                        ViewSizing.setSize(cover, width, height)
                    }
                    ViewSizing.setSize(threadViewRichPlayer.richVideoPlayer, width, height)
                    val overlay = videoOverlayView
                    if (overlay != null) {
                        ViewSizing.setSize(overlay, width, height)
                    }
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val spring = fullScreenSpring
        if (spring.currentState.position != 0.0) {
            setMeasuredDimension(savedWidth, savedHeight)
        }
        // Retries enterFullScreen after its keyboard wait, on the first measure pass after the
        // keyboard is hidden.
        if (keyboardDismissPending) {
            val keyboardTracker = keyboardStateTracker
            if (keyboardTracker != null && !keyboardTracker.isKeyboardVisible) {
                keyboardDismissPending = false
                enterFullScreen(this)
            }
        }
    }

    /**
     * Pauses on temporary detach only when the spring targets 0, so a view in full screen keeps
     * playing.
     */
    override fun onStartTemporaryDetach() {
        super.onStartTemporaryDetach()
        val spring = fullScreenSpring
        if (spring.endValue != 0.0) {
            return
        }
        threadViewRichPlayer.richVideoPlayer.pause(PlaybackTrigger.BY_ANDROID)
    }

    /**
     * Pauses whenever the visibility becomes INVISIBLE or GONE; becoming visible does nothing
     * here.
     */
    public override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility != View.INVISIBLE && visibility != View.GONE) {
            return
        }
        threadViewRichPlayer.richVideoPlayer.pause(PlaybackTrigger.BY_ANDROID)
    }
}
