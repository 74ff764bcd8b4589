/*
 * Renders a video message bubble as a component tree and opens the same video in a fullscreen
 * overlay. render calls its hooks in a fixed order, each wrapped in startGroup/endGroup with its
 * own key. Those hooks resolve a player source, pick an event dispatcher and register subscription
 * and player effects. render then builds an inline player with click handlers, a mount binder, a
 * background and an optional HD badge, stacks them in a column and wraps that column in a plugin
 * host. openFullscreen in the companion finds a root view group, marks the video active in the
 * player registry and adds an overlay whose player container starts at the bubble's window
 * position and size.
 */
package app.messaging

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.facebook.auth.usersession.FbUserSession
import com.facebook.common.callercontext.CallerContext
import com.facebook.litho.LithoView
import com.facebook.messaging.chatheads.service.ChatHeadService
import com.facebook.orca.sheul.R
import com.facebook.video.common.playerorigin.PlayerOrigin
import com.facebook.xapp.messaging.threadview.model.video.VideoAttachment
import dalvik.annotation.optimization.NeverInline

/**
 * Holds every input to the bubble as a read-only property. render copies many of them straight
 * into the inline player props, and openFullscreen reads playerOrigin, attachment,
 * fullscreenExtensions, bidiWrapper and useRootViewForFullscreen from the instance it receives.
 */
class VideoMessageComponent(
    val session: FbUserSession,
    val cacheKeyHelper: CacheKeyHelper,
    val contentProvider: ContentProvider2,
    val threadSource: ThreadSource,
    val bidiWrapper: BidiWrapper,
    val playbackSurface: PlaybackSurface,
    val playerHandle: PlayerHandle,
    val playerOrigin: PlayerOrigin,
    val playerSource: PlayerSource,
    val eventDispatcher: EventDispatcher5,
    val downloadHolder: DownloadHolder,
    val attachment: VideoAttachment,
    val mediaSource: MediaSource?,
    val preloadFactory: PreloadFactory,
    val viewStringCallback: ViewStringCallback,
    val attachmentQuality: AttachmentQuality,
    val autoplayOverride: Boolean?,
    val timestamp: Long?,
    val loggingId: String,
    val inlineExtensions: List<*>,
    val fullscreenExtensions: List<*>,
    val extras: Map<*, *>,
    val backgroundColor: Int,
    val isFirstInGroup: Boolean,
    val isLastInGroup: Boolean,
    val startMuted: Boolean,
    val isHighlighted: Boolean,
    val autoplayEnabled: Boolean,
    val hideOverlay: Boolean,
    val hideProgress: Boolean,
    val loopEnabled: Boolean
) : BaseComponent() {
    /**
     * Decides where openFullscreen looks for a root outside chat heads: true uses the tapped
     * view's root view, false uses the activity's content view. A chat-head container takes
     * precedence in both branches.
     */
    val useRootViewForFullscreen: Boolean = true

    /**
     * Returns a PluginHost around a column whose first child is the inline player and whose
     * optional second child is the HD badge. The resolved source and view controller computed here
     * are shared by the mount callback and both click actions.
     */
    override fun render(burmeseReg: ComponentContext3): Component2 {
        val paidSource = mediaSource
        // Normalizes the reload key so that a missing media source and a zero key mean the same
        // thing. With no mediaSource the value is 0 and becomes null; if getReloadKey returns 3,
        // it stays 3 and later produces the test key "fos_paid_reload_3".
        var reloadKey: Number? = if (paidSource != null) paidSource.getReloadKey() else 0
        if (reloadKey!!.toInt() == 0) {
            reloadKey = null
        }

        // The finally block runs endGroup even if the hook throws, so every startGroup in render
        // stays paired with its endGroup.
        burmeseReg.startGroup(-1952437330, 0)
        val resolvedSource = try {
            // The resolved PlayerSource is keyed on this dependency list, which includes the
            // normalized reloadKey. Its video id is what the listener, the event handler and both
            // effects are built with.
            CachedValues.useCached(
                burmeseReg,
                CachedValueLambda(reloadKey, this, 93),
                arrayOf<Any?>(
                    attachment,
                    attachmentQuality,
                    preloadFactory,
                    cacheKeyHelper,
                    bidiWrapper,
                    playerHandle,
                    null,
                    playerSource,
                    reloadKey
                )
            ) as PlayerSource
        } finally {
            burmeseReg.endGroup()
        }
        val videoId = resolvedSource.getVideoId()

        burmeseReg.startGroup(-1952437329, 0)
        val dispatcherState = try {
            // The dispatcher held in state comes from InitialStateLambda. It is used only when the
            // cached flag below is true.
            StateHooks.useState(burmeseReg, InitialStateLambda(this, 148), DefaultStatePolicy.INSTANCE)
        } finally {
            burmeseReg.endGroup()
        }
        var dispatcher = dispatcherState.value as EventDispatcher5
        val experimentProvider = LazyInjector.of(148934)

        burmeseReg.startGroup(-1952437328, 0)
        val useStateDispatcher = try {
            // Computes a Boolean from experimentProvider with an empty dependency list. When the
            // Boolean is false, the constructor's eventDispatcher replaces the state-held one, and
            // whichever dispatcher is chosen feeds both effects and props.eventDispatcher.
            CachedValues.useCached(
                burmeseReg,
                CachedValueLambda(experimentProvider, this, 91),
                arrayOf<Any?>()
            ) as Boolean
        } finally {
            burmeseReg.endGroup()
        }
        if (!useStateDispatcher) {
            dispatcher = eventDispatcher
        }

        // The ref starts at 0 and is immediately set to the listener. SubscriptionEffect receives
        // the ref rather than the listener itself.
        val listenerRef = MutableRef(0)
        listenerRef.element = InlineStateListener(this, videoId)
        val eventHandler = InlineEventHandler(this, videoId)

        burmeseReg.startGroup(-1952437327, 0)
        try {
            // A freshly created Any() is never equal to the previous render's instance, so this
            // effect's dependency list differs on every render.
            EffectRunner.run(
                burmeseReg,
                SubscriptionEffect(4, dispatcher, eventHandler, listenerRef),
                arrayOf<Any?>(Any())
            )
        } finally {
            burmeseReg.endGroup()
        }

        burmeseReg.startGroup(-1952437326, 0)
        try {
            // Unlike the subscription effect, this one is keyed only on videoId.
            EffectRunner.run(burmeseReg, PlayerEffect(this, dispatcher, videoId, 9), arrayOf<Any?>(videoId))
        } finally {
            burmeseReg.endGroup()
        }

        // The params built from the attachment's source and preview info supply the inline
        // player's aspect ratio and source params.
        val sourceParams = preloadFactory.create(attachment.sourceInfo, attachment.previewInfo)

        burmeseReg.startGroup(-1952437325, 0)
        val viewController = try {
            // The view controller is cached against viewStringCallback and resolvedSource. The
            // same instance goes to the mount callback and to both click actions.
            CachedValues.useCached(
                burmeseReg,
                ViewControllerFactory(11, this, burmeseReg, resolvedSource),
                arrayOf<Any?>(viewStringCallback, resolvedSource)
            ) as VideoViewController
        } finally {
            burmeseReg.endGroup()
        }

        burmeseReg.startGroup(-1952437324, 0)
        val blockedCount = try {
            // The count is resolved from the media source, and together with that source it forms
            // the dependency list for the placeholder lookup.
            BlockingCountResolver.resolveCount(burmeseReg, paidSource)
        } finally {
            burmeseReg.endGroup()
        }

        burmeseReg.startGroup(-1952437323, 0)
        val placeholder = try {
            CachedValues.useCached(
                burmeseReg,
                CachedValueLambda(burmeseReg, this, 92),
                arrayOf<Any?>(paidSource, blockedCount)
            ) as PlaceholderResult?
        } finally {
            burmeseReg.endGroup()
        }

        val drawable: Drawable?
        val placeholderResourceId: Number?
        if (placeholder != null) {
            drawable = placeholder.drawable
            placeholderResourceId = placeholder.placeholderResourceId
        } else {
            drawable = null
            placeholderResourceId = null
        }

        val style = ComponentStyle.EMPTY
        val binderArgs = arrayOfNulls<Any>(1)
        // The mount callback is both the single binder argument and the wrapped binder. It is
        // attached to the player as a view mount binder style item.
        val mountCallback = MountCallback(2, viewController, resolvedSource, this)
        binderArgs[0] = mountCallback
        val binderId = BinderIdLambda(52)
        val binderWrapper = MountBinderWrapper(mountCallback)
        val itemType = StyleItemType.VIEW_MOUNT_BINDER
        val binder = Binders.create(binderWrapper, binderArgs, binderId)
        val mountStyle = style.plus(style.plusItem(BinderStyleItem(itemType, binder)))

        val scopedContext = burmeseReg.scopedContext
        val builder = DigitChecks(scopedContext, ZeroSpaceHash())
        val props = builder.props
        props.audioController = InlineAudioController(startMuted)
        props.playerOrigin = playerOrigin
        props.playbackSurface = playbackSurface
        props.analyticsTag = "msgr_thread_view"
        props.inlineOptions = InlineOptions(startMuted, autoplayEnabled, loopEnabled)
        props.extensions = inlineExtensions
        props.showControls = true
        val required = builder.required
        // Required-prop bits 0 to 3 are all set before build() is called: 2 and 0 here, 3 after
        // the aspect ratio and 1 after the player source.
        required.set(2)
        required.set(0)
        props.aspectRatio = sourceParams.getAspectRatio()
        required.set(3)
        props.sourceParams = sourceParams
        props.isInline = true
        builder.clickHandler(ClickEventHandler(null, null, VideoClickAction(resolvedSource, this, viewController, 29)))
        // Long press gets its own VideoClickAction only when TypeProvider.isLongPressEnabled
        // returns true. Otherwise a null handler is passed.
        val longClickHandler = if (TypeProvider.isLongPressEnabled(scopedContext.androidContext, true)) {
            ClickEventHandler(null, null, VideoClickAction(resolvedSource, this, viewController, 30))
        } else {
            null
        }
        builder.longClickHandler(longClickHandler)
        props.bidiWrapper = bidiWrapper
        builder.background(drawable)
        props.playerSource = resolvedSource
        required.set(1)
        props.downloadHolder = downloadHolder
        props.loggingId = loggingId
        props.autoplayEnabled = autoplayEnabled
        props.eventDispatcher = dispatcher
        props.timestamp = timestamp
        props.hideOverlay = hideOverlay
        props.hideProgress = hideProgress
        props.playerHandle = playerHandle
        // Applies the mount binder style combined with the bubble's default styles to the player
        // builder.
        StyleApplier.apply(builder, mountStyle.plus(BubbleStyles.withDefaults(style, null, null, null)))
        builder.clickable(true)
        builder.contentDescription(StringResolver.getString(burmeseReg, 2132039342))
        builder.accessibilityRole("android.widget.Button")
        builder.focusable(true)
        // The test key is added only when the reload key is non-zero.
        if (reloadKey != null) {
            builder.testKey(StringBuilder("fos_paid_reload_").append(reloadKey).toString())
        }
        // A placeholder resource id takes precedence over the component's backgroundColor.
        if (placeholderResourceId != null) {
            builder.backgroundRes(placeholderResourceId.toInt())
        } else {
            builder.backgroundColor(backgroundColor)
        }

        val plugins = arrayOf(PluginEntry(ImageLoggingPlugin::class.java, ImageLoggingPlugin(0)))
        val children = ArrayList<Any?>()
        children.add(builder.build())
        // The badge is added only for HD attachments, as a second child with absolute positioning.
        if (attachment.isHd) {
            val quality = CellState.HD
            val badgeStyle = IntEnums.BADGE_STYLE
            val badgeColor = IntEnums.BADGE_COLOR
            val absoluteStyle = BoundsReader.positionType(style, PositionType.ABSOLUTE)
            // Dimension2 receives the raw IEEE 754 bit pattern of the double 4.0, not the number
            // itself.
            val offset = (4.0).toRawBits()
            // HD badge pinned with a 4.0 offset and shown at 70% opacity
            val badgeStyleChain = Styler.alpha(
                AccessibilityStyles.contentDescription(
                    BoxUtils.margin(
                        BoundsReader.position(
                            absoluteStyle, null, null, null, null, null, null, null, null, Dimension2(offset)
                        ),
                        null, null, null, null, Dimension2(offset), null, null, null, null
                    ),
                    StringResolver.getString(burmeseReg, 2132025516)
                ),
                0.7f
            )
            children.add(ViewTypeOuterBoundsPlugin(badgeStyleChain, quality, badgeStyle, badgeColor))
        }
        // Children keep their insertion order, so the player comes first and the badge, if
        // present, follows.
        val column = ColumnComponent(style, null, null, null, null, null, null, null, null, children, false)
        // The host receives a single ImageLoggingPlugin entry, keyed by its class.
        return PluginHost(column, plugins, null)
    }

    companion object {
        @JvmField
        val CALLER_CONTEXT: CallerContext = CallerContext.fromName("VideoMessageGrootComponent")

        @JvmField
        val DEFAULT_STATE: ViewStringCallback = DefaultViewStringCallbacks.DEFAULT

        /**
         * Looks up the player registered for this component's origin and the given video id. It
         * returns that player's playback position, or 0 when no such player exists.
         */
        @NeverInline
        @JvmStatic
        fun getPlaybackPosition(parseReg: VideoMessageComponent, videoId: String): Int {
            return InternalHelpers.getVideoPlayerRegistry()
                .findPlayer(parseReg.playerOrigin, videoId)?.getPlaybackPosition() ?: 0
        }

        /**
         * Returns early with a warning when no root is found or the root is detached. Otherwise it
         * registers the video as active, builds a full-screen overlay and starts its spring from
         * the tapped view's on-screen bounds.
         */
        @JvmStatic
        fun openFullscreen(view: View, bubble: ContextOwner, playerSource: PlayerSource, parseReg: VideoMessageComponent) {
            val scopedContext = bubble.getScopedContext()
            val baseContext = scopedContext.androidContext

            // The host is found only when the Android context resolves to a ChatHeadHost. It is
            // then cast to ChatHeadService to reach the chat-heads window.
            val host = ActivityCaster.getOfType(baseContext, ChatHeadHost::class.java) as ChatHeadHost?
            val chatHeadsWindow = if (host != null) (host as ChatHeadService).chatHeadsWindow else null

            val chatHeadRoot = chatHeadsWindow?.getContainerView() as? ViewGroup

            // Inside chat heads the overlay goes into the chat-head window's container.
            val root: ViewGroup? = if (parseReg.useRootViewForFullscreen) {
                // If the container is not a ViewGroup, the safe cast yields null and the tapped
                // view's root view is used instead.
                chatHeadRoot ?: view.rootView as ViewGroup
            } else {
                val activity = ContextHelper.getActivity(baseContext)
                chatHeadRoot ?: activity?.window?.decorView?.let {
                    it.findViewById<View>(android.R.id.content)
                } as ViewGroup?
            }

            // Both checks stop the method before the registry or any view is touched.
            if (root == null) {
                LoggerHelper.warn("VideoMessageGrootComponent", "Rootview was null when trying to open video to fullscreen")
                return
            }

            if (!root.isAttachedToWindow()) {
                LoggerHelper.warn("VideoMessageGrootComponent", "Rootview is not attached to window when trying to open video to fullscreen")
                return
            }

            val registry = InternalHelpers.getVideoPlayerRegistry()
            val videoId = playerSource.getVideoId()
            // Clears any active entry first, then marks this origin and video id as active.
            registry.clearActive()
            val origin = parseReg.playerOrigin
            registry.setActive(origin, videoId)

            val location = IntArray(2)
            // getLocationInWindow fills the array with x and y in window coordinates. For example,
            // a 300×200 bubble at (120, 640) places the container at x=120, y=640 with size
            // 300×200 before the spring starts.
            view.getLocationInWindow(location)

            val locationX = location[0]
            val locationY = location[1]
            val viewWidth = view.width
            val viewHeight = view.height
            val left = locationX.toFloat()
            val top = locationY.toFloat()

            // This one object is handed to the overlay, to the fullscreen controls as their
            // callback, and later receives a weak reference to the overlay.
            val weakThreadRef = WeakThreadRef(registry, playerSource, parseReg)
            val videoAttachment = parseReg.attachment
            val fullscreenParams = FullscreenVideoParams().apply {
                context = baseContext
                attachment = videoAttachment
            }

            val overlayView = OverlayView(baseContext).apply {
                controlsEnabled = true
                springSystemProvider = ServiceLocator8.of(49209)
                // The start coordinates stay at -1 until the real window position is assigned
                // after the overlay is added.
                startX = -1.0f
                startY = -1.0f
                setId(ViewIds.FULLSCREEN_OVERLAY)
                inflateContent(2132804168)
                closeButton = requireViewById<ImageView>(R.id.id_0x7f0b0889)
                videoContainer = requireViewById<View>(R.id.id_0x7f0b088a)
                lithoView = requireViewById<LithoView>(R.id.id_0x7f0b0888)

                val color = Resolver.INSTANCE.getColor(BackgroundType.OVERLAY_ON_MEDIA, scopedContext)
                val colorDrawable = ColorDrawable(color)
                backgroundDrawable = colorDrawable
                // The overlay background starts fully transparent, with alpha 0.
                colorDrawable.alpha = 0
                background = colorDrawable

                val listener = OverlaySpringListener(this)
                springListener = listener

                val transition = TransitionState(ServiceLocator7.get(springSystemProvider) as RenderSpring)
                // The spring uses tension 45 and friction 7 with overshoot clamping enabled, and
                // the overlay's spring listener is attached to it.
                transition.setSpringConfig(SpringConfigs.fromTensionAndFriction(45.0, 7.0))
                transition.overshootClamping = true
                transition.addListener(listener)
                spring = transition

                setOnTouchListener(ConsumingTouchListener.INSTANCE)
            }

            val list = parseReg.fullscreenExtensions
            val dataSourceId = parseReg.bidiWrapper

            overlayView.apply {
                videoParams = fullscreenParams
                playerRegistry = registry
                threadRef = weakThreadRef
                val playerView = lithoView

                // The fullscreen builder sets the same four required bits as the inline one, but
                // uses a FULL_SCREEN_PLAYER surface and the fullscreen extensions.
                val builder = DigitChecks(playerView.A0B, ZeroSpaceHash())
                val audioController = FullscreenTransitionUnmuteController()
                val props = builder.props
                props.audioController = audioController

                val controls = WeakPlayerRef()
                controls.showControls = controlsEnabled
                controls.callback = weakThreadRef
                controls.overlayRef = CoroutineErrors.newWeakReference(this)
                props.fullscreenControls = controls
                props.playerOrigin = origin
                props.playbackSurface = PlaybackSurface.FULL_SCREEN_PLAYER
                props.extensions = list
                props.showControls = true

                val required = builder.required
                required.set(2)
                props.playerSource = playerSource
                required.set(1)
                required.set(0)

                props.bidiWrapper = dataSourceId
                props.aspectRatio = fullscreenParams.getAspectRatio()
                required.set(3)
                props.isFullscreen = true

                playerView.A13(builder.build())
                isExiting = false
                weakThreadRef.overlayRef = CoroutineErrors.newWeakReference(this)
                // A value of -1 is MATCH_PARENT in both dimensions, so the overlay covers the
                // whole root.
                layoutParams = ViewGroup.LayoutParams(-1, -1)
            }

            // The overlay is attached before its start geometry is set and before the spring is
            // activated.
            root.addView(overlayView)

            overlayView.apply {
                startHeight = viewHeight
                startWidth = viewWidth
                startX = left
                startY = top

                val container = videoContainer
                container.x = left
                container.y = top
                ViewSizes.setSize(container, viewWidth, viewHeight)
                // The container is placed and sized from the bubble before the spring is
                // activated.
                spring.activate()

                val button = closeButton
                button.setOnClickListener(OverlayClickListener(this, 32))
                // A visibility of 0 is View.VISIBLE, so the close button appears once its click
                // listener is set.
                button.setVisibility(0)
            }
        }
    }
}
