/*
 * Wraps content in a deferred component that measures how much of it is on screen and queues
 * impression-logging tasks based on that. bindStateContainer runs computeRenderState once to build
 * four state objects in a CountedRefState: a logging status, a viewport record, the latest
 * measurements and an optional registry entry. render attaches event handlers tagged with integer
 * ids, and dispatchAction routes each fired event by that id to logic that reads the props and
 * that shared state. Work is handed to background executors, and config values are loaded lazily
 * and cached behind "Loaded" flags; onUnmount unregisters the registry entry.
 */
package app.messaging

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.os.Build
import android.view.View
import android.view.WindowManager
import com.facebook.auth.usersession.FbUserSession
import com.facebook.base.activity.FbFragmentActivity
import com.facebook.litho.annotations.Comparable
import com.facebook.litho.annotations.Prop
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext
import java.util.concurrent.atomic.AtomicInteger

/**
 * Props are set before render runs. render dereferences userSession, dataSource, items, runtime
 * and originId with !!, so each must be non-null by then or render throws NullPointerException.
 */
class MerlinComponent : BaseComponent2("MerlinComponent") {

    @Comparable(type = 13)
    @Prop(resType = PropResType.NONE)
    var userSession: FbUserSession? = null

    /**
     * When non-null, render builds through a wrapper builder with this as its parent; when null,
     * it builds a row. makeShallowCopy gives each copy its own shallow copy of this value.
     */
    @Comparable(type = 10)
    @Prop(resType = PropResType.NONE)
    var parentComponent: Component2? = null

    @Comparable(type = 13)
    @Prop(resType = PropResType.NONE)
    var dataSource: MerlinDataSource? = null

    @Comparable(type = 13)
    @Prop(resType = PropResType.NONE)
    var runtime: MerlinManager? = null

    /**
     * Decides which handler set render attaches: non-empty itemLists select the visibility-change
     * path. In computeRenderState a non-null value also triggers the screen-size read and the
     * surface-filter check, and its entryState seeds the registry entry.
     */
    @Comparable(type = 13)
    @Prop(resType = PropResType.NONE)
    var visibilityFilter: MerlinParams? = null

    /**
     * A null value means no registry entry is created, and visibility-change events file a
     * "data_provider_v2_not_provided" report instead of logging. A FragmentTrackingHook value also
     * gets a handler that records the fragment key.
     */
    @Comparable(type = 13)
    @Prop(resType = PropResType.NONE)
    var hostCallback: ComponentHook? = null

    /**
     * Passed to every log task and checked against the configured surface lists; render requires
     * it to be non-null.
     */
    @Comparable(type = 13)
    @Prop(resType = PropResType.NONE)
    var originId: String? = null

    @Comparable(type = 2)
    @Prop(resType = PropResType.NONE)
    var items: Array<DataItem>? = null

    /**
     * Forwarded only to the focused and visible log tasks.
     */
    @Comparable(type = 5)
    @Prop(resType = PropResType.NONE)
    var sections: List<Any?> = EMPTY_LIST

    /**
     * render throws an instantiation failure for any value other than the default -1.
     */
    @Comparable(type = 3)
    @Prop(resType = PropResType.NONE)
    var extraDataPolicy: Int = -1

    companion object {

        val DEFAULT_CONFIG: RenderConfig = RenderConfig(0).apply {
            mode = RenderMode.LITHO_STANDARD
        }

        /**
         * Resolves to the TaskExecutor that receives the per-event log tasks: focused, unfocused,
         * visible, invisible and full-impression.
         */
        val BG_EXECUTOR: InjectedProvider = ProviderFactory2.create(163973)

        /**
         * Resolves to a CachedConfig, where each config value is read once and then reused through
         * its matching "Loaded" flag.
         */
        val MOBILE_CONFIG_HOLDER: InjectedProvider = ProviderFactory2.create(163936)

        /**
         * In computeRenderState, an origin in this set gets no registry entry. The exception is an
         * origin equal to the configured string checked before it, which skips this set and both
         * flag checks.
         */
        val FEED_SURFACE_NAMES: Set<String> = SetFactory2.createSet(
            arrayOf(
                "garvoria:creator_digest",
                "garvoria:shops_product_review",
                "fb_creator_explore_feed",
                "fb_fan_wall",
                "fb_friendly_feed",
                "fb_groups_media_surface",
                "fb_groups_tab",
                "fb_local_hub",
                "fb_mostRecentTab",
                "fb_newsfeed",
                "fb_profile_timeline_focused",
                "fb_profile_timeline_grid",
                "fb_recon_contextual_tray",
                "fb_recon_contextual_tray_ad",
                "fb_reels",
                "fb_search",
                "fb_search_garvoria",
                "fb_search_instant_intent_ad",
                "fb_shops_pdp_component",
                "fb_shops_product_tile",
                "fb_standalone_multi_ads",
                "fb_stories_tray",
                "fb_top_of_home_tray",
                "fb_viper",
                "fb_watch_tab",
                "fb_xar_comments",
                "FBMultiAdsFeedUnit",
                "ifr_inline_related_posts",
                "jewel_notif"
            )
        )

        /**
         * Fills the four holders that bindStateContainer copies into CountedRefState. Every exit
         * path sets registryHolder, either to null or to a fresh RenderRegistryEntry, so the
         * fourth state slot is always assigned.
         */
        fun computeRenderState(
            context: ComponentContext2,
            loggingHolder: ValueHolder,
            viewportHolder: ValueHolder,
            measureHolder: ValueHolder,
            registryHolder: ValueHolder,
            @Prop session: FbUserSession,
            @Prop manager: MerlinManager,
            @Prop source: MerlinDataSource,
            origin: String?,
            callback: ComponentHook?,
            params: MerlinParams?,
            extras: MerlinRenderExtras?
        ) {
            val loggingState = LoggingState()
            // Status starts as INITIAL. The focused and visible handlers later set it to LOGGED,
            // and the invisible handler sets it to INVISIBLE.
            loggingState.status = LoggingStatus.INITIAL
            loggingHolder.value = loggingState
            // Width and height stay 0 when params is null. The visibility-change handler later
            // detects the zero and reads the screen size itself.
            var width = 0
            var height = 0
            var excluded = false
            if (params != null) {
                // Uses the whole screen size, not the component's own bounds.
                val point = getScreenSize(context.androidContext)
                width = point.x
                height = point.y
                val config = InjectedProvider.get(MOBILE_CONFIG_HOLDER) as CachedConfig
                // Reads the config value only once per CachedConfig. Later calls reuse the cached
                // string because surfaceFilterLoaded stays true.
                if (!config.surfaceFilterLoaded) {
                    config.surfaceFilter = (config.config as MobileConfigUnsafeContext).getString(MobileConfigOptions.CONFIG_GROUP, 36876245611184804L)
                    config.surfaceFilterLoaded = true
                }
                // Splits the comma-separated config string into a set. An origin missing from that
                // set marks the viewport as excluded; a null origin never does.
                val allowedSurfaces = ListUtils.toHashSet(LongListParser.split(config.surfaceFilter, ",", 0))
                if (origin != null && !allowedSurfaces.contains(origin)) {
                    excluded = true
                }
            }
            // ViewportState takes height before width, which is the reverse of the Point fields
            // read above.
            val viewport = ViewportState(height, width, excluded)
            viewportHolder.value = viewport
            // Measurements start at zero and carry the screen dimensions. Each visibility-change
            // event overwrites the six percent, count and min fields.
            measureHolder.value = MeasureState().also {
                it.percentA = 0f
                it.percentB = 0f
                it.countA = 0
                it.countB = 0
                it.minA = 0
                it.minB = 0
                it.heightPx = height
                it.widthPx = width
            }
            // A null origin skips all checks and falls through to a null registry entry.
            if (origin != null) {
                val configInstance = MOBILE_CONFIG_HOLDER.instance
                val config = configInstance.get() as CachedConfig
                if (!config.disabledSurfacesLoaded) {
                    config.disabledSurfaces = (config.config as MobileConfigUnsafeContext).getString(MobileConfigOptions.CONFIG_GROUP, 36876245612298917L)
                    config.disabledSurfacesLoaded = true
                }
                // Only an origin that differs from the configured string goes through the
                // surface-set check and the two flag checks. A matching origin goes straight to
                // entry creation.
                if (!StringUtils.equals(config.disabledSurfaces, origin, false)) {
                    // Either an origin listed in FEED_SURFACE_NAMES or a disabled manager flag
                    // ends the method here with no entry.
                    if (FEED_SURFACE_NAMES.contains(origin) || !manager.settings.flags.enabled) {
                        registryHolder.value = null
                        return
                    }
                    val flagConfig = configInstance.get() as CachedConfig
                    if (!flagConfig.flagLoaded) {
                        flagConfig.flagValue = RuntimeHelpers.isEnabled(MobileConfigOptions.CONFIG_GROUP, flagConfig.config, 36313295657310565L)
                        flagConfig.flagLoaded = true
                    }
                    if (!flagConfig.flagValue) {
                        registryHolder.value = null
                        return
                    }
                }
                // An entry is built only when a callback exists; without one, registryHolder is
                // set to null at the end.
                if (callback != null) {
                    val entryState = params?.entryState
                    var state: EntryState? = entryState
                    if (state == null) {
                        // Falls back to a default EntryState when params is null or carries none.
                        // The entry stores this fallback as its state.
                        state = EntryState(EmptySetHolder.EMPTY, false, true, true, true, true, false)
                    }
                    val startHandler = StartHandler(session, source, manager, viewport, entryState, callback, origin)
                    val stopHandler = StopHandler(session, source, manager, viewport, callback, origin)
                    val androidContext = context.androidContext
                    val entry = RenderRegistryEntry().apply {
                        this.onStart = startHandler
                        this.onStop = stopHandler
                        this.entryState = state
                        this.isAttached = true
                        this.registryProvider = ProviderFactory2.create(163937)
                        // The safe cast leaves the stored activity null unless the context is an
                        // FbFragmentActivity. The visibility handler reads this reference before
                        // adding the entry as an activity listener.
                        this.activityRef = RuntimeHelpers.wrapWeak(ActivityCaster.castTo(androidContext, Activity::class.java) as? FbFragmentActivity)
                        this.configProvider = ProviderFactory2.create(163936)
                    }
                    // The entry is only stored here. It joins the registry later, the first time
                    // the content becomes visible.
                    registryHolder.value = entry
                    return
                }
            }
            registryHolder.value = null
        }

        /**
         * Returns the screen size in pixels as a Point with x as width and y as height. API 30 and
         * later read the current window metrics bounds; older versions read the default display's
         * real size.
         */
        fun getScreenSize(context: Context): Point {
            val windowManager = context.getSystemService("window") as WindowManager
            return if (Build.VERSION.SDK_INT >= 30) {
                val width = windowManager.currentWindowMetrics.bounds.width()
                val height = windowManager.currentWindowMetrics.bounds.height()
                Point(width, height)
            } else {
                val point = Point()
                windowManager.defaultDisplay.getRealSize(point)
                point
            }
        }

        val EMPTY_LIST: List<Any?> = EmptyListHolder.EMPTY
    }

    /**
     * Removes the registry entry, if one was created, so it does not outlive the mounted
     * component.
     */
    override fun onUnmount(c: ComponentContext2) {
        (StateHelpers.stateOf(c).get() as CountedRefState).fourth?.unregister()
    }

    override fun isDeferred(): Boolean = true

    /**
     * Builds one of two handler sets. The visibility-measurement path is used when
     * visibilityFilter has items; otherwise the path logs focus and visibility events directly.
     * Both paths key their handlers by the data source's key.
     */
    override fun render(c: ComponentContext2): Component2 {
        val session = userSession!!
        val source = dataSource!!
        val itemArray = items!!
        val manager = runtime!!
        val wrapper = parentComponent
        val policy = extraDataPolicy
        val origin = originId!!
        val params = visibilityFilter
        val callback = hostCallback
        if (policy != -1) {
            throw RuntimeHelpers.instantiationFailure("Cannot create extra data policy with provided value")
        }
        // Runs on every render before any handler is attached, so the manager always holds policy
        // 0 while this component is in use.
        manager.setExtraDataPolicy(ExtraDataPolicy(0))
        val builder: ComponentBuilder4
        if (wrapper == null) {
            builder = RowBuilder3(c, null, 0)
        } else {
            val wrapperBuilder = ComponentBuilderFactory.create(c)
            builder = wrapperBuilder
            wrapperBuilder.setParent(wrapper)
        }
        val dispatch: EventDispatch
        if (params != null) {
            val lists = params.itemLists
            // Example: visibilityFilter with an empty listA and a one-item listB still takes this
            // path. Only both lists being empty, or a null filter, falls through to the item-based
            // path.
            if (!lists.listA.isEmpty() || !lists.listB.isEmpty()) {
                // dataSource must implement DataKeyHolder; otherwise this cast throws
                // ClassCastException.
                val key = (source as DataKeyHolder).key
                // Full-impression handler; dispatchAction uses whether the callback is null to
                // choose which task to enqueue.
                builder.addHandler(c.newEventHandler(MerlinComponent::class.java, "MerlinComponent", arrayOf<Any?>(
                    key, callback
                ), 2032563062))
                dispatch = EventDispatch.REBIND
                // Visibility-change handler; receives the key, the filter and the callback as
                // arguments, not read from props.
                builder.addHandler2(c.newEventHandler(MerlinComponent::class.java, "MerlinComponent", arrayOf<Any?>(
                    key, params, callback
                ), 474447108))
                val config = MobileConfigProvider.get()
                // A config flag gates the focus and unfocus binding handlers, which record
                // timestamps and the focused count.
                if (RuntimeHelpers.isFlagEnabled(config, 36313295659932026L)) {
                    builder.addHandler3(c.newBindingHandler(MerlinComponent::class.java, "MerlinComponent", -585859558))
                    builder.addHandler4(c.newBindingHandler(MerlinComponent::class.java, "MerlinComponent", -1088848941))
                }
                // Only a FragmentTrackingHook callback gets the handler that resolves the hosting
                // fragment's key.
                if (callback is FragmentTrackingHook) {
                    val handlerArgs = arrayOf<Any?>(null)
                    builder.addHandler5(c.createEventHandler(dispatch, MerlinComponent::class.java, "MerlinComponent", handlerArgs, -1678465456))
                }
                return builder.build()!!
            }
        }
        // Item-based path: four handlers share the key and item array, covering focused,
        // unfocused, invisible and visible events.
        val key = (source as DataKeyHolder).key
        dispatch = EventDispatch.REBIND
        builder.addHandler3(c.newEventHandler(MerlinComponent::class.java, "MerlinComponent", arrayOf<Any?>(
            key, itemArray
        ), 453874617))
        builder.addHandler4(c.newEventHandler(MerlinComponent::class.java, "MerlinComponent", arrayOf<Any?>(
            key, itemArray
        ), 1773440640))
        builder.addHandler6(c.newEventHandler(MerlinComponent::class.java, "MerlinComponent", arrayOf<Any?>(
            key, itemArray
        ), -1149124753))
        builder.addHandler5(c.createEventHandler(dispatch, MerlinComponent::class.java, "MerlinComponent", arrayOf<Any?>(
            key, itemArray
        ), 1611659444))
        return builder.build()!!
    }


    /**
     * Holds the four objects produced by computeRenderState in slots first to fourth.
     */
    override fun createStateContainer(): ComponentStateContainer = CountedRefState(0)

    override fun transformLayout(c: ComponentContext2, scope: ComponentScope3): ComponentScope3? {
        return ViewHelpers2.copyWithMarkupConfig(scope)
    }

    @Suppress("UNCHECKED_CAST")
    override fun dispatchAction(handler: EventHandler6, event: Any?): Any? {
        when (handler.id) {

            -1678465456 -> {
                // The event's value is taken as the rendered content. Only a View can be traced to
                // a Fragment.
                val visibleEvent = event as AnimationTarget
                val content = visibleEvent.value
                val callback = (handler.dispatch.target as MerlinComponent).hostCallback
                val config = InjectedProvider.get(MOBILE_CONFIG_HOLDER) as CachedConfig
                // Fragment tracking runs only when this config flag is enabled, and the flag is
                // read once per CachedConfig.
                if (!config.flag2Loaded) {
                    config.flag2Value = RuntimeHelpers.isEnabled(MobileConfigOptions.CONFIG_GROUP, config.config, 36313295660194174L)
                    config.flag2Loaded = true
                }
                val flag2Value = config.flag2Value
                if (flag2Value && content is View && callback is FragmentTrackingHook) {
                    // An IllegalStateException from the fragment lookup is logged and swallowed,
                    // so the event still returns normally.
                    try {
                        val fragmentKey = StringUtils2.toStringOrNull(FragmentFinder.findFragment(content))!!
                        callback.fragmentRef.key = fragmentKey
                    } catch (e: IllegalStateException) {
                        Logger4.logError(
                            "MerlinComponent",
                            Strings2.concatStringString("Could not find Fragment for View: ", e.message),
                            e
                        )
                    }
                }
            }

            -1149124753 -> {
                // Invisible event. Setting INVISIBLE here makes the later unfocused handler skip
                // its log, so one disappearance is not logged twice.
                val context = handler.dispatch.context
                val key = handler.args[0] as String
                val itemArray = handler.args[1] as Array<DataItem>
                val component = handler.dispatch.target as MerlinComponent
                val state = StateHelpers.stateOf(context).get() as CountedRefState
                val manager = component.runtime!!
                val origin = component.originId!!
                val loggingState = state.first!!
                val now = manager.clock.now()
                loggingState.status = LoggingStatus.INVISIBLE
                (InjectedProvider.get(BG_EXECUTOR) as TaskExecutor).enqueue(InvisibleLogTask(manager, key, origin, itemArray, now))
            }

            -1088848941 -> {
                // Unfocus event. It stores the unfocused timestamp, then counts the focus period
                // if it lasted long enough.
                val context = handler.dispatch.context
                val component = handler.dispatch.target as MerlinComponent
                val state = StateHelpers.stateOf(context).get() as CountedRefState
                val manager = component.runtime!!
                val viewport = state.second!!
                // The update type is resolved from the viewport before this event's timestamp
                // update is queued.
                val updateType = MerlinStateUpdates.resolveUpdateType(manager, viewport, 1)
                val now = manager.clock.now()
                // State updates are issued only when the context has a state handler.
                if (context.stateHandler != null) {
                    context.updateStateAsync(MerlinStateUpdates.timestampUpdate(now, 1), MerlinComponent::class.java, "updateState:MerlinComponent.updateUnfocusedTimestamp")
                }
                val focusedAt = viewport.focusedTimestamp
                // Only counts focus periods of at least 250 ms.
                if (focusedAt != null && TimeUtils.elapsedSince(focusedAt, now) >= 250L && context.stateHandler != null) {
                    context.updateStateAsync(StateUpdateFactory.create(arrayOfNulls<Any>(0), updateType), MerlinComponent::class.java,
                        "updateState:MerlinComponent.incrementFocusedCount")
                }
            }

            -1048037474 -> ComponentErrors.dispatch(handler.dispatch.context, event as ErrorEventInfo)

            -585859558 -> {
                // Focus event. It records the focused timestamp with update kind 0, while the
                // unfocus handler uses kind 1.
                val context = handler.dispatch.context
                val manager = (handler.dispatch.target as MerlinComponent).runtime!!
                val now = manager.clock.now()
                if (context.stateHandler == null) {
                    return null
                }
                context.updateStateAsync(MerlinStateUpdates.timestampUpdate(now, 0), MerlinComponent::class.java, "updateState:MerlinComponent.updateFocusedTimestamp")
            }

            // Focused event. It marks the status LOGGED and enqueues a focused log task that
            // includes the sections prop.
            453874617 -> {
                val context = handler.dispatch.context
                val key = handler.args[0] as String
                val itemArray = handler.args[1] as Array<DataItem>
                val component = handler.dispatch.target as MerlinComponent
                val state = StateHelpers.stateOf(context).get() as CountedRefState
                val manager = component.runtime!!
                val origin = component.originId!!
                val sectionList = component.sections
                val loggingState = state.first!!
                val now = manager.clock.now()
                loggingState.status = LoggingStatus.LOGGED
                (InjectedProvider.get(BG_EXECUTOR) as TaskExecutor).enqueue(FocusedLogTask(manager, key, origin, sectionList, itemArray, now))
            }

            474447108 -> {
                // Visibility-change event. It copies the six measurements into MeasureState, skips
                // events that cross no threshold, throttles and de-duplicates, updates the
                // viewport and registry membership, then dispatches a log task.
                val change = event as VisibilityChangeInfo
                val context = handler.dispatch.context
                val key = handler.args[0] as String
                val params = handler.args[1] as MerlinParams
                val callback = handler.args[2] as ComponentHook?
                val percentA = change.percentA
                val percentB = change.percentB
                val countA = change.countA
                val countB = change.countB
                val minA = change.minA
                val minB = change.minB
                val component = handler.dispatch.target as MerlinComponent
                val state = StateHelpers.stateOf(context).get() as CountedRefState
                val manager = component.runtime!!
                val origin = component.originId!!
                val viewport = state.second!!
                val measure = state.third!!
                val entry = state.fourth
                measure.percentA = percentA
                measure.percentB = percentB
                measure.countA = countA
                measure.countB = countB
                measure.minA = minA
                measure.minB = minB
                // Without a callback nothing is logged; the report at the end of this branch is
                // filed instead.
                if (callback != null) {
                    val visible = measure.isVisible()
                    // Skips the event when no visibility threshold changed since the last one.
                    run changeCheck@{
                        // When visible content has no visibleSince yet, this is its first visible
                        // event, so it skips the checks and logs. Otherwise return@changeCheck
                        // means a threshold was crossed and logging continues, and return null
                        // means nothing changed.
                        if (!visible || viewport.visibleSince != null) {
                            val lastPercent = viewport.lastVisiblePercent
                            // The combined percent is min(ceil(percentA*percentB/100), 100).
                            // Example: 80 and 70 give 56; if the last stored value was 40, the 50
                            // threshold is crossed and the event is logged.
                            if (!(visible xor NumberChecks.isPositive(lastPercent.get()))
                                && !(ThresholdChecks.reached(Math.min(Math.ceil(measure.percentA * measure.percentB / 100.0).toInt(), 100), 50)
                                    xor ThresholdChecks.reached(lastPercent.get(), 50))
                                && !(ThresholdChecks.reached(Math.min(Math.ceil(measure.percentA * measure.percentB / 100.0).toInt(), 100), 100)
                                    xor ThresholdChecks.reached(lastPercent.get(), 100))
                            ) {
                                val axisPercent: AtomicInteger
                                val fullReached: Boolean
                                // usePrimaryAxis chooses which single-axis percent is compared
                                // with lastAxisPercent at the 50 and 100 thresholds.
                                if (viewport.usePrimaryAxis) {
                                    val halfReached = ThresholdChecks.reached(measure.primaryPercent(), 50)
                                    axisPercent = viewport.lastAxisPercent
                                    if (ThresholdChecks.reached(axisPercent.get(), 50) xor halfReached) {
                                        return@changeCheck
                                    }
                                    fullReached = ThresholdChecks.reached(measure.primaryPercent(), 100)
                                } else {
                                    val halfReached = ThresholdChecks.reached(measure.secondaryPercent(), 50)
                                    axisPercent = viewport.lastAxisPercent
                                    if (ThresholdChecks.reached(axisPercent.get(), 50) xor halfReached) {
                                        return@changeCheck
                                    }
                                    fullReached = ThresholdChecks.reached(measure.secondaryPercent(), 100)
                                }
                                if (!(fullReached xor ThresholdChecks.reached(axisPercent.get(), 100))) {
                                    return null
                                }
                            }
                        }
                    }
                    val now = manager.clock.now()
                    // Fills in the screen size when the viewport still holds 0, as happens when
                    // computeRenderState ran with a null filter.
                    if (viewport.screenHeight == 0 || viewport.screenWidth == 0) {
                        val point = getScreenSize(context.androidContext)
                        val screenHeight = point.y
                        viewport.screenHeight = screenHeight
                        val screenWidth = point.x
                        viewport.screenWidth = screenWidth
                        measure.heightPx = screenHeight
                        measure.widthPx = screenWidth
                    }
                    if (entry != null) {
                        val sinceLastLog = now - viewport.lastLoggedAt.get()
                        val entryState = params.entryState
                        // Throttle: with lastLoggedAt at 10000 and now at 11000, the gap is 1000,
                        // below 1250, so the event is dropped.
                        if (sinceLastLog < 1250L) {
                            return null
                        }
                        var lastMinA = viewport.lastMinA.get()
                        var lastMinB = viewport.lastMinB.get()
                        // This config flag switches the duplicate baseline from the last logged
                        // min values to the stored ones.
                        if ((InjectedProvider.get(MerlinProviders.CONFIG) as CachedConfig).useStoredDimensions()) {
                            lastMinA = viewport.storedMinA
                            lastMinB = viewport.storedMinB
                        }
                        // Drops an event whose min values match the baseline while content is not
                        // currently visible and no forced log is pending. This requires
                        // params.entryState to be non-null, and only entry states with
                        // ignoreDuplicates drop such events.
                        if (viewport.visibleSince == null && !viewport.forceLog && measure.minA == lastMinA && measure.minB == lastMinB
                            && entryState!!.ignoreDuplicates
                        ) {
                            return null
                        }
                    }
                    // These values are captured before the viewport fields are overwritten below.
                    // becameVisible and becameHidden therefore compare the new measurement with
                    // the previous stored percent.
                    val visibleSince = viewport.visibleSince
                    val visibleDuration = if (visibleSince != null) TimeUtils.elapsedSince(visibleSince, now) else 0L
                    val forceLog = viewport.forceLog
                    val becameVisible = measure.isVisible() && viewport.lastVisiblePercent.get() <= 0
                    val becameHidden = !measure.isVisible() && viewport.lastVisiblePercent.get() > 0
                    // forceLog applies to a single event: it is passed to this task and cleared.
                    viewport.forceLog = false
                    val axisPercent = IntHolder(0)
                    axisPercent.element = if (viewport.usePrimaryAxis) measure.primaryPercent() else measure.secondaryPercent()
                    val visiblePercent = Math.min(Math.ceil(measure.percentA * measure.percentB / 100.0).toInt(), 100)
                    // visibleSince marks the start of the current visible stretch and is cleared
                    // as soon as the content is not visible.
                    if (viewport.visibleSince == null) {
                        viewport.visibleSince = now
                    }
                    if (!measure.isVisible()) {
                        viewport.visibleSince = null
                    }
                    // Only percents in the range -1 to 100 are stored, so out-of-range values keep
                    // the previous one.
                    if (visiblePercent >= -1 && visiblePercent <= 100) {
                        viewport.lastVisiblePercent.set(visiblePercent)
                    }
                    val element = axisPercent.element
                    if (element >= -1 && element <= 100) {
                        viewport.lastAxisPercent.set(element)
                    }
                    viewport.lastMinA.set(measure.minA)
                    viewport.lastMinB.set(measure.minB)
                    val hidden = HolderFactory.newBooleanHolder()
                    // A hidden measurement reports an axis percent of 0 and sets the hidden flag
                    // passed to the task.
                    if (!measure.isVisible()) {
                        axisPercent.element = 0
                        viewport.lastAxisPercent.set(0)
                        hidden.element = true
                    }
                    if (becameVisible) {
                        // The entry registers only once, on the first transition to visible.
                        // Registry access is synchronized because the registry's entry list is
                        // shared.
                        if (entry != null && !entry.isRegistered) {
                            val activity = entry.activityRef.get() as FbFragmentActivity?
                            if (activity != null) {
                                activity.addActivityListener(entry)
                            }
                            val registry = InjectedProvider.get(entry.registryProvider) as MerlinRegistry
                            synchronized(registry) {
                                registry.entries.add(entry)
                            }
                            entry.isRegistered = true
                        }
                    } else {
                        // The entry is removed when the content goes from visible to hidden and
                        // registered again on its next transition to visible.
                        if (becameHidden && entry != null) {
                            entry.unregister()
                        }
                    }
                    // The task receives a snapshot of this event's values, so later events cannot
                    // change what it logs.
                    val task = VisibilityChangedLogTask(
                        manager, params, callback, key, origin, hidden, axisPercent, percentA, percentB, visiblePercent,
                        minA, minB, measure.countA, measure.countB, measure.heightPx, measure.widthPx, visibleDuration, now,
                        becameVisible, becameHidden, forceLog
                    )
                    val config = InjectedProvider.get(MerlinProviders.CONFIG) as CachedConfig
                    if (!config.asyncLoggingLoaded) {
                        config.asyncLogging = RuntimeHelpers.isEnabled(MobileConfigOptions.CONFIG_GROUP, config.config, 36313295664191896L)
                        config.asyncLoggingLoaded = true
                    }
                    // A cached config flag chooses between the executor and the task queue; either
                    // way the handler returns null.
                    if (config.asyncLogging) {
                        InjectedProvider.getExecutor(MerlinProviders.EXECUTOR).execute(task)
                        return null
                    }
                    (InjectedProvider.get(MerlinProviders.TASK_QUEUE) as TaskExecutor).enqueue(task)
                    return null
                }
                // The report records the origin. It is sent only when the factory returns a
                // non-null report.
                val report = (ServiceLocator.get(98315) as ReportFactory).createReport("data_provider_v2_not_provided", 714218236)
                if (report != null) {
                    report.addString("origin_id", origin)
                    report.report()
                }
            }

            // Visible event. It marks the status LOGGED and enqueues a visible log task that
            // includes sections.
            1611659444 -> {
                val context = handler.dispatch.context
                val key = handler.args[0] as String
                val itemArray = handler.args[1] as Array<DataItem>
                val component = handler.dispatch.target as MerlinComponent
                val state = StateHelpers.stateOf(context).get() as CountedRefState
                val manager = component.runtime!!
                val origin = component.originId!!
                val sectionList = component.sections
                val loggingState = state.first!!
                val now = manager.clock.now()
                loggingState.status = LoggingStatus.LOGGED
                (InjectedProvider.get(BG_EXECUTOR) as TaskExecutor).enqueue(VisibleLogTask(manager, key, origin, sectionList, itemArray, now))
            }

            1773440640 -> {
                val context = handler.dispatch.context
                val key = handler.args[0] as String
                val itemArray = handler.args[1] as Array<DataItem>
                val component = handler.dispatch.target as MerlinComponent
                val state = StateHelpers.stateOf(context).get() as CountedRefState
                val manager = component.runtime!!
                val origin = component.originId!!
                val loggingState = state.first!!
                val now = manager.clock.now()
                // Skips the unfocused log after an invisible event has already set the status to
                // INVISIBLE.
                if (loggingState.status == LoggingStatus.INVISIBLE) {
                    return null
                }
                (InjectedProvider.get(BG_EXECUTOR) as TaskExecutor).enqueue(UnfocusedLogTask(manager, key, origin, itemArray, now))
            }

            2032563062 -> {
                val key = handler.args[0] as String
                val callbackArg = handler.args[1]
                val component = handler.dispatch.target as MerlinComponent
                val session = component.userSession!!
                val manager = component.runtime!!
                val origin = component.originId!!
                val params = component.visibilityFilter
                val now = manager.clock.now()
                // A callback argument selects the task that uses the visibility filter. Otherwise
                // the task is built from the user session.
                val task: Runnable = if (callbackArg != null) {
                    FullImpressionLogTask(manager, params, key, origin, now)
                } else {
                    SessionFullImpressionLogTask(session, manager, key, origin, now)
                }
                (InjectedProvider.get(BG_EXECUTOR) as TaskExecutor).enqueue(task)
            }

            else -> {}
        }
        return null
    }

    /**
     * Rebuilds all four state objects from the current props. It passes null extras, and it
     * requires userSession, runtime and dataSource to be non-null.
     */
    override fun bindStateContainer(c: ComponentContext2, container: ComponentStateContainer) {
        val state = container as CountedRefState
        val loggingHolder = ValueHolder(0)
        val viewportHolder = ValueHolder(0)
        val measureHolder = ValueHolder(0)
        val registryHolder = ValueHolder(0)
        Companion.computeRenderState(
            c, loggingHolder, viewportHolder, measureHolder, registryHolder,
            userSession!!, runtime!!, dataSource!!, originId, hostCallback, visibilityFilter, null
        )

        // These casts assume computeRenderState set each holder; only the fourth slot may be null.
        state.first = loggingHolder.value as LoggingState
        state.second = viewportHolder.value as ViewportState
        state.third = measureHolder.value as MeasureState
        state.fourth = registryHolder.value as RenderRegistryEntry?
    }

    override fun canUpdateInPlace(): Boolean = true

    /**
     * Returns the props in a fixed order, with null in three positions. Reordering this array
     * would change which values end up in which slots.
     */
    override fun getProps(): Array<Any?> {
        return arrayOf(
            parentComponent,
            visibilityFilter,
            hostCallback,
            sections,
            items,
            userSession,
            null,
            extraDataPolicy,
            null,
            runtime,
            dataSource,
            null,
            originId,
        )
    }

    /**
     * The copy gets its own shallow copy of parentComponent from UiHelpers instead of the
     * original's reference.
     */
    override fun makeShallowCopy(): Component2 {
        val copy = super.makeShallowCopy() as MerlinComponent
        copy.parentComponent = UiHelpers.shallowCopy(copy.parentComponent)
        return copy
    }
}
