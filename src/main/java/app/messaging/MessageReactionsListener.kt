/*
 * Presents the reactions overlay for a long-pressed message row and then forwards touch events
 * into it. shouldShowMenu finds an anchor view and works out a screen location from it. It builds
 * a MessageReactionsOverlayFragment and stores it in overlayFragment, and stores a
 * DefaultReactionsOverlayCallback in overlayCallback. It then shows the fragment and logs the long
 * click. onTouchEvent reads overlayFragment, so touches go nowhere until a panel has been built;
 * the instance registers itself on the event bus in its initializer.
 */
package app.messaging

import android.content.Context
import android.graphics.Rect
import android.os.Parcelable
import android.view.MotionEvent
import android.view.View
import com.facebook.auth.usersession.FbUserSession
import com.facebook.messaging.attachments.ImageAttachmentData
import com.facebook.messaging.attachments.VideoAttachmentData
import com.facebook.messaging.communitymessaging.analytics.CommunityMessagingLoggerModel
import com.facebook.messaging.dialog.MenuDialogParams
import com.facebook.messaging.reactions.MessageReactionsOverlayFragment
import com.facebook.threadview.adminmessage.AdminMessageReactionsConfig
import com.facebook.xapp.messaging.capability.vector.Capabilities

/**
 * Handles message reactions panel presentation and interaction events.
 */
class MessageReactionsListener(
    val context: Context,
    val userSession: FbUserSession,
    eventBus: ThreadViewEventBus,
    val actionLogger: ConfigProvider,
    val threadViewProvider: ThreadSettingsMessageSender,
    val touchHelper: BannerActionHandler,
    val overlayParamsProvider: ThemeController,
    val reactionsVisibilityController: BooleanSink,
    val fragmentManagerProvider: ThreadSettingsThemeProvider,
    val host: ThreadViewStateStore,
    val userSettingsProvider: ThreadSettingsThreadKeyProvider,
) : AbstractPresenter(), TouchEventListener, MenuVisibilityCheck {

    /**
     * Callback for the panel most recently built; it captures the anchor, the target row, the
     * category and whether soft-input settings were applied.
     */
    var overlayCallback: ReactionsOverlayCallback? = null
    var pendingAction: Runnable? = null

    val injectedService: InjectedProvider = AppInjector.lazy(16432)

    /**
     * Replaced each time shouldShowMenu builds a panel; onTouchEvent reads it to reach the panel's
     * view.
     */
    var overlayFragment: MessageReactionsOverlayFragment? = null

    val threadConstants: ThreadConstants = ServiceLocator6.getInstance(147541) as ThreadConstants

    /**
     * Two providers built from the same context with different arguments; reactionsConfigCache is
     * read as MsgReactionsOverlayConfig when deciding on soft-input handling.
     */
    val overlayConfigCache: ValueProvider = ThreadPoolFactory(context, 12)
    val reactionsConfigCache: ValueProvider = ThreadPoolFactory(context, 13)

    init {
        eventBus.register(this)
    }

    /**
     * Hands the raw event to the overlay's fast panel view; if no overlay exists, or any link in
     * that view chain is null, the event is dropped.
     */
    override fun onTouchEvent(event: MotionEvent) {
        val touchView = overlayFragment?.overlayView?.fastPanelView
        touchView?.dispatchTouchEvent(event)
    }

    /**
     * Shows the reactions panel for the specified anchor view and metadata.
     */
    override fun shouldShowMenu(
        metadata: Parcelable?,
        anchorView: View?,
        dialogParams: MenuDialogParams?,
        target: MessageRowItem,
        source: Capabilities,
        category: Int?,
        focusPoint: FloatArray?,
    ): Boolean {
        dialogParams?.menuItems?.size

        // With no anchor passed in, the container's direct children are scanned in order. The
        // first child that is both a ReactionAnchor and a DeprecatedActionProvider whose action
        // equals target is used. If the container is null or nothing matches, the anchor stays
        // null and the anchorless branch below is taken.
        val effectiveAnchorView: View? = anchorView ?: run {
            val containerView = host.getContainerView()
            containerView?.let { parent ->
                var result: View? = null
                for (i in 0 until parent.childCount) {
                    val child = parent.getChildAt(i)
                    if (child is ReactionAnchor &&
                        child is DeprecatedActionProvider &&
                        target == (child as DeprecatedActionProvider).getAction()
                    ) {
                        result = child
                        break
                    }
                }
                result
            }
        }

        // The video state is the anchor itself when it already is one; otherwise touchHelper looks
        // it up from the target's message, and the result may still be null.
        val messageItemView: VideoMessageState? = when (val anchor: Any? = effectiveAnchorView) {
            is VideoMessageState -> anchor
            else -> touchHelper.lookup(target.message)
        }

        // The sender's key is built from the message ID and offline threading ID, or is
        // MessageKey.EMPTY when the row has no message.
        val sender = host.getMessageSender()
        sender?.messageKey = target.message?.let {
            MessageKey(it.messageId, it.offlineThreadingId)
        } ?: MessageKey.EMPTY

        touchHelper.updateThread(userSettingsProvider.getThreadKey(), null)

        // Admin-message metadata sets the backdrop-dismiss flag and replaces the caller's dialog
        // params; for any other metadata the flag stays false and dialogParams is used as given.
        var enableBackdropDismiss = false
        var dialogCustomization = dialogParams

        (metadata as? AdminMessageReactionsConfig)?.let { config ->
            enableBackdropDismiss = config.enableBackdropDismiss
            dialogCustomization = config.menuDialogParams
        }

        // The image URL is only set for ImageAttachmentData metadata and is null otherwise.
        val imageUrl = (metadata as? ImageAttachmentData)?.imageUrl

        var videoAttachmentData: VideoAttachmentData? = null
        // Video data reaches the fragment only when there is an anchor, video metadata and a
        // resolved video state; in that case the video is paused with the dialog reason before the
        // panel is built.
        if (effectiveAnchorView != null) {
            if (metadata is VideoAttachmentData && messageItemView != null) {
                val videoView = messageItemView.videoView
                videoView?.pauseVideo(PlaybackReason.BY_DIALOG)
                videoAttachmentData = metadata
            }

            // Only IllegalArgumentException from the location work or fragment creation is caught;
            // it is logged and false is returned, and overlayFragment keeps whatever an earlier
            // call stored.
            try {
                val location = IntArray(2)
                when (effectiveAnchorView) {
                    is ReactionAnchor -> {
                        // A ReactionAnchor is cast to MessageBubbleContainer, so any
                        // ReactionAnchor reaching here must also be one; otherwise the
                        // ClassCastException is not caught.
                        val bubble = effectiveAnchorView as MessageBubbleContainer
                        val bubbleLocation = IntArray(2)
                        bubble.bubbleView?.getLocationOnScreen(bubbleLocation)
                        val dimensionPixelOffset = bubble.resources.getDimensionPixelOffset(2132410381)
                        // Raises the point by the panel height minus a dimension offset. For
                        // example, a bubble top of 800, a panel height of 200 and an offset of 40
                        // give 800 - 160 = 640. If bubbleView is null, the shift is applied to
                        // 0,0.
                        bubbleLocation[1] -= bubble.panelView.height - dimensionPixelOffset
                        location[0] = bubbleLocation[0]
                        location[1] = bubbleLocation[1]
                    }

                    else -> {
                        if (messageItemView != null) {
                            val media = messageItemView.videoView
                            // The video's screen position is made relative to the window's visible
                            // display frame: raw 100,900 with a frame starting at 0,60 gives
                            // 100,840. Without a video view the location is 0,0.
                            val screenPosition = if (media != null) {
                                val rawLoc = IntArray(2)
                                media.getLocationOnScreen(rawLoc)
                                val displayFrame = Rect()
                                media.getWindowVisibleDisplayFrame(displayFrame)
                                rawLoc[0] -= displayFrame.left
                                rawLoc[1] -= displayFrame.top
                                PointPair(rawLoc[0], rawLoc[1])
                            } else {
                                PointPair(0, 0)
                            }
                            location[0] = screenPosition.first as Int
                            location[1] = screenPosition.second as Int
                        } else {
                            // Any other anchor without a video state uses its own raw screen
                            // position.
                            effectiveAnchorView.getLocationOnScreen(location)
                        }
                    }
                }

                overlayFragment = MessageReactionsOverlayFragment.newInstance(
                    videoAttachmentData,
                    overlayParamsProvider.getCustomization(),
                    dialogCustomization,
                    ThreadSettingsThreadKeyProvider.resolve(userSettingsProvider),
                    target,
                    source,
                    category,
                    null,
                    null,
                    imageUrl,
                    focusPoint,
                    location,
                    enableBackdropDismiss,
                )
            } catch (e: IllegalArgumentException) {
                DebugLog.error("ReactionsListenerImpl", "Error showing reactions panel", e)
                return false
            }
        } else {
            overlayConfigCache.get()
            if (target != null) return false
            overlayFragment = MessageReactionsOverlayFragment.newInstance(
                null,
                overlayParamsProvider.getCustomization(),
                dialogCustomization,
                ThreadSettingsThreadKeyProvider.resolve(userSettingsProvider),
                target,
                source,
                category,
                null,
                null,
                imageUrl,
                focusPoint,
                intArrayOf(0, 0),
                false,
            )
        }

        // The visibility sink is set true before the soft-input setup and the fragment
        // transaction.
        reactionsVisibilityController.onToggle(true)

        var shouldRestartInput = false
        val reactionsConfig = reactionsConfigCache.get() as MsgReactionsOverlayConfig
        // When the overlay config asks for it, the host's soft-input mode is changed and the
        // thread is updated a second time; shouldRestartInput passes that fact to the callback.
        if (reactionsConfig.shouldApplySoftInput) {
            host.applySoftInputConfig(
                (reactionsConfigCache.get() as MsgReactionsOverlayConfig).softInputConfig,
            )
            touchHelper.updateThread(userSettingsProvider.getThreadKey(), null)
            shouldRestartInput = true
        }

        overlayCallback = DefaultReactionsOverlayCallback(
            effectiveAnchorView,
            this,
            target,
            category,
            shouldRestartInput,
        )

        val fragment = overlayFragment as MessageReactionsOverlayFragment
        // The row is attached to the fragment before it is shown.
        fragment.messageRow = target
        val fragmentManager = fragmentManagerProvider.getFragmentManager()
        // The tag prevents showing two overlays. If one with this tag is still attached, the new
        // fragment is not shown and no logging or haptic feedback happens, yet the method still
        // returns true.
        if (fragmentManager.findFragmentByTag("reactions_overlay") == null) {
            fragment.showOverlay(FragmentTransactionRecord(fragmentManager), "reactions_overlay", true)

            val session = userSession
            val extraLogData = ServiceLocator6.getInstance(session, 82645) as MessageActionLogger
            // From here the row must carry a message; the !! throws NullPointerException
            // otherwise, after the overlay has already been shown.
            val message = target.message!!
            MessageActionLogger.logAction(
                ClickCategory.LONG_CLICK,
                ClickTarget.MESSAGE,
                null,
                message,
                extraLogData,
            )

            if (effectiveAnchorView != null) {
                val threadActivity = ContextUtil.fromView(effectiveAnchorView)
                target.threadSummary?.let { threadSummary ->
                    val threadKey = threadSummary.threadKey
                    // Community threads get an extra log entry carrying the parent thread ID,
                    // community ID, thread ID and sender ID as strings; a null parent key leaves
                    // that field null.
                    if (threadKey.isCommunityThread()) {
                        val logger = ServiceLocator6.getInstance(115562) as CommunityMessagingLogger
                        logger.log(
                            session,
                            CommunityMessagingLoggerModel(
                                null, null,
                                threadSummary.parentThreadKey?.getFbId()?.toString(),
                                threadSummary.communityId.toString(),
                                threadKey.threadId.toString(),
                                message.senderInfo?.getId(),
                                Constants.get(111),
                                "thread_view",
                                "render_long_press_options",
                                null, null,
                                CommunityLoggingExtras.build(threadActivity, session, threadSummary),
                            ),
                        )
                    }
                }
            }

            // Haptic feedback uses the caller's anchorView rather than the resolved one, so none
            // is given when the anchor came from scanning the container.
            anchorView?.performHapticFeedback(3)
        }

        // true means a panel was built, whether or not this call actually showed it.
        return true
    }
}
