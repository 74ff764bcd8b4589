/*
 * Mounts a DebugOverlayView that shows video player debug lines and, when neither logging nor
 * silent, listens to the host window's frame metrics. onCreateMountContent builds the view, its
 * empty collections and its subscribers once. onBindData copies the props into the view,
 * subscribes those subscribers to mountBinder and writes debug lines. onUnmount undoes the
 * subscriptions and clears state, so bind and unmount must come in pairs. isEquivalentProps
 * compares every prop, and several props must be non-null before measure or bind because they are
 * read with !!.
 */
package app.messaging

import android.content.Context
import android.view.Window
import android.widget.ImageView
import com.facebook.litho.annotations.Prop
import com.facebook.orca.sheul.R
import com.facebook.resources.ui.FbTextView
import com.facebook.video.common.playerorigin.PlayerOrigin
import com.facebook.video.engine.api.VideoPlayerParams
import java.util.Collections
import java.util.TreeSet

/**
 * Component that mounts a [DebugOverlayView] and feeds it the player's debug information.
 */
class DebugOverlayComponent : BaseComponent2("DebugOverlayComponent") {
    /**
     * The mount content is the view returned by onCreateMountContent.
     */
    override fun getMountType(): MountKind = MountKind.VIEW

    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = PropResType.NONE)
    var overlayInfo: PlayerSource? = null

    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(resType = PropResType.NONE)
    var isInline = false

    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(resType = PropResType.NONE)
    var isLooping = false

    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(resType = PropResType.NONE)
    var isSilent = false

    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(resType = PropResType.NONE)
    var isLogging = false

    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(resType = PropResType.NONE)
    var isDebugOn = false

    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = PropResType.NONE)
    var playerController: PlayerRef? = null

    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = PropResType.NONE)
    var playerOrigin: PlayerOrigin? = null

    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = PropResType.NONE)
    var productKey: String? = null

    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = PropResType.NONE)
    var mountBinder: EventDispatcher5? = null

    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = PropResType.NONE)
    var playerState: PlayerState2? = null

    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = PropResType.NONE)
    var playerTags: String? = null

    override fun canMeasure(): Boolean = true

    override fun onCreateMountContent(context: Context): Any {
        val view = DebugOverlayView(context)
        // Every collection and reference starts empty, and the view's layout and child views are
        // set up once here rather than on each bind.
        view.debugLines = CommonUtils.newArrayList()
        view.mountedListeners = CommonUtils.newHashSet()
        view.unmountedListeners = CommonUtils.newHashSet()
        view.sharedState = ObjectFactory.create()
        view.originRef = ReferenceFactory.newAtomicReference(null)
        view.stateRef = ReferenceFactory.newAtomicReference(null)
        // Case-insensitive ordering makes "Live" and "live" count as a single tag.
        view.tagSet = TreeSet(String.CASE_INSENSITIVE_ORDER)
        view.setContentLayout(2132803931)
        view.textView = ViewCompatHelper.requireView(view, R.id.id_0x7f0b05ae) as FbTextView
        view.iconView = ViewCompatHelper.requireView(view, R.id.id_0x7f0b01f0) as ImageView
        // These subscribers are made once per view and reused across binds; onBindData subscribes
        // them and onUnmount removes them.
        val session = SessionResolver.sessionFrom(context)
        view.playerRefresh = DebugSubscriber(session, view, 3)
        view.dispatcher = ViewSubscriber(view, 2)
        view.debugRefresh = DebugSubscriber(session, view, 2)
        // activity stays null when the context leads to no matching activity, and frame metrics
        // are then never registered.
        view.activity = ContextFinder.find(context, DebugOverlayView.ACTIVITY_TYPE)
        view.pluginSubscriber = PluginSubscriber(view, 16)
        view.frameHandler = CommonUtils.newHandler()
        view.overlayRefresh = DebugSubscriber(session, view, 1)
        return view
    }

    override fun onMeasure(
        renderScope: RenderScope?,
        layoutInfo: LayoutInfo?,
        stageProps: StageProps?,
        size: Size2,
        widthSpec: Int,
        heightSpec: Int,
    ) {
        // overlayInfo must be set before measuring; its aspect ratio, as a float, together with
        // both specs decides the size written into size.
        val source = overlayInfo!!
        PhotoEditingUtils.measureWithAspectRatio(size, source.aspectRatio.toFloat(), widthSpec, heightSpec)
    }

    override fun onBindData(
        renderScope: RenderScope?,
        stageProps: StageProps?,
        renderedView: Any?,
    ) {
        val view = renderedView as DebugOverlayView
        // Each !! throws NullPointerException if that prop was not set; productKey is the only
        // object prop allowed to be null here.
        val controller = playerController!!
        val source = overlayInfo!!
        val dispatcher = mountBinder!!
        val origin = playerOrigin!!
        val key = productKey
        val debugOn = isDebugOn
        val silent = isSilent
        val logging = isLogging
        val state = playerState!!
        val looping = isLooping
        val tags = playerTags!!
        val inline = isInline

        val videoId = source.videoId()
        view.playerController = controller
        view.isDebugOn = debugOn
        view.isLogging = logging
        view.isSilent = silent
        view.isInline = inline
        view.playerState = state
        view.isLooping = looping
        // Tags are split on commas, empty pieces are dropped and the rest go through trimToString,
        // so "a,,b" adds two entries. They join whatever tags the set already holds.
        val tagIterator = tags.split(",").iterator()
        while (tagIterator.hasNext()) {
            val tag = tagIterator.next()
            if (tag.length != 0) {
                view.tagSet.add(MessagingHelpers2.trimToString(tag))
            }
        }
        view.originRef.set(origin)
        view.stateRef.set(videoId)
        // Subscription order is playerRefresh, dispatcher, debugRefresh, the optional
        // pluginSubscriber, then overlayRefresh; onUnmount removes the same set.
        dispatcher.subscribe(view.playerRefresh)
        dispatcher.subscribe(view.dispatcher)
        dispatcher.subscribe(view.debugRefresh)
        val pluginSubscriber = view.pluginSubscriber
        if (pluginSubscriber != null) {
            dispatcher.subscribe(pluginSubscriber)
        }
        dispatcher.subscribe(view.overlayRefresh)
        if (!view.isLogging && !view.isSilent) {
            val registry = MessagingUtils2.getRegistry()
            ThreadViewHelper.initFromContext(ProviderFactory.contextOf(view), registry)
            // The null check keeps repeated binds from adding a second listener; onUnmount removes
            // it and resets the field so the next bind registers again. The listener is delivered
            // on frameHandler.
            if (view.frameListener == null) {
                // Register for frame metrics of the hosting activity's window.
                val activity = view.activity
                if (activity != null) {
                    view.frameListener = FrameMetricsListener(view, 0)
                    val handler = view.frameHandler
                    val window = activity.window
                    val frameListener = view.frameListener as Window.OnFrameMetricsAvailableListener
                    window.addOnFrameMetricsAvailableListener(frameListener, handler)
                }
            }
        }
        val player = controller.currentPlayer()
        // Player, video id, origin and product key lines appear only when neither logging nor
        // silent; a missing productKey shows as "null".
        if (!logging && !silent) {
            // This !! only asserts that playerInfo is set; a null throws before the lines are
            // added.
            source.playerInfo!!
            view.addLine("FbGrootPlayer", StateFormatter.describe(player))
            view.addLine("vid", videoId)
            view.addLine("playerOrigin", origin.toString())
            view.addLine("productKey", key ?: "null")
        }
        val params: VideoPlayerParams? = source.videoPlayerParams
        // The focus line needs only player params and ignores the logging and silent flags.
        if (params != null) {
            source.playerInfo!!
            val focus = TextTrimmer.join(
                ",",
                "focus_x:${params.focusX}",
                "focus_y:${params.focusY}",
            )
            view.addLine(StringTable13.getStringByIndex(1049), focus)
        }
        // With no current player, no debug refresh is requested.
        player?.refreshDebugInfo()

        // Logging does not suppress the broadcast line; only silent does. Without a player, the
        // state shows as "N/A".
        if (params != null && params.isBroadcast && !silent) {
            source.playerInfo!!
            view.addLine(
                "Broadcast",
                TextTrimmer.join(
                    ",",
                    "infra:${params.broadcastInfra}",
                    "status:${params.broadcastStatus}",
                    "playerState:${if (player != null) player.stateName() else "N/A"}",
                    "isLiveNow:${params.isLiveNow}",
                ),
            )
            // "Broadcast" is also appended to debugLines, which onUnmount clears.
            Collections.addAll(view.debugLines, *arrayOf("Broadcast"))
        }
    }

    override fun onUnmount(
        renderScope: RenderScope?,
        stageProps: StageProps?,
        renderedView: Any?,
    ) {
        val view = renderedView as DebugOverlayView
        val eventDispatcher = mountBinder!!
        // The trace section spans only the detach steps: a throw closes it and rethrows, skipping
        // the collection clears that follow.
        TraceSection.beginSection("GrootPlugin.DebugOverlayComponentSpec.onUnmount", 287127906)
        try {
            view.playerController = null
            view.isDebugOn = false
            eventDispatcher.unsubscribe(view.playerRefresh)
            view.stateRef.set(null)
            view.originRef.set(null)
            eventDispatcher.unsubscribe(view.dispatcher)
            eventDispatcher.unsubscribe(view.debugRefresh)
            // The listener is removed only when both it and the activity exist, but the field is
            // reset either way.
            if (view.frameListener != null) {
                val activity = view.activity
                if (activity != null) {
                    activity.window.removeOnFrameMetricsAvailableListener(view.frameListener)
                }
            }
            view.frameListener = null
            view.pluginSubscriber?.let {
                eventDispatcher.unsubscribe(it)
            }
            eventDispatcher.unsubscribe(view.overlayRefresh)
        } catch (e: Throwable) {
            TraceSection.endSection(521962873)
            throw e
        }
        TraceSection.endSection(1679966139)
        view.mountedListeners.clear()
        view.unmountedListeners.clear()
        view.debugLines.clear()
    }

    override fun isPureRender(): Boolean = true

    /**
     * Props are compared one by one with null-safe equality; a different class or any differing
     * prop makes the instances non-equivalent, and playerTags decides the result last.
     */
    override fun isEquivalentProps(component: Component2?): Boolean {
        if (this === component) return true
        if (component == null || javaClass != component.javaClass) return false

        val that = component as DebugOverlayComponent
        // Each if-expression is true when the values differ: a non-null value unequal to the
        // other, or a null value facing a non-null one.
        if (if (playerState != null) playerState != that.playerState
            else that.playerState != null
        ) return false
        if (if (playerController != null) playerController != that.playerController
            else that.playerController != null
        ) return false
        if (isInline != that.isInline) return false
        if (isLooping != that.isLooping) return false
        if (isSilent != that.isSilent) return false
        if (isLogging != that.isLogging) return false
        if (isDebugOn != that.isDebugOn) return false
        if (if (playerOrigin != null) playerOrigin != that.playerOrigin
            else that.playerOrigin != null
        ) return false
        if (if (productKey != null) productKey != that.productKey
            else that.productKey != null
        ) return false
        if (if (mountBinder != null) mountBinder != that.mountBinder
            else that.mountBinder != null
        ) return false
        if (if (overlayInfo != null) overlayInfo != that.overlayInfo
            else that.overlayInfo != null
        ) return false
        return playerTags == that.playerTags
    }
}
