/*
 * Picks and wires the event-handling controller for a thread view. createController first builds
 * one EventsController2 and one ControllerHolder2, then branches on preview mode and on the thread
 * key's type. Four of the branches fill a controller factory's fields, register queue sources in a
 * ConfigRegistry, copy configs back out of the registry by fixed list position, and install a map
 * from event class name to an EventRuleSet. The bind helpers and storeBinding build those map
 * entries: each pairs the event name with an EventRuleSet of EventRuleGroup objects, and each
 * group holds integer keys plus a group number. Each controller returned is first stored as the
 * holder's result; an unsupported thread type throws instead.
 */
package app.messaging

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import com.facebook.auth.usersession.FbUserSession
import com.facebook.messaging.model.threadkey.ThreadKey
import com.facebook.xapp.messaging.map.HeterogeneousMap
import com.facebook.xapp.messaging.threadview.initparams.model.ThreadViewPreviewModeMetadata
import com.facebook.xapp.messaging.threadview.loader.mailbox.datasource.key.MailboxThreadSourceKey

/**
 * Creates the thread-view events controller that matches the thread type and
 * whether the thread is shown in preview mode.
 */
object EventsControllerFactory {

    /**
     * Binds [target] to a rule set with one group holding a single key.
     */
    fun bindOneArg(
        target: Any,
        className: Int,
        method: Int,
    ): Pair2 {
        // The Int parameter named className becomes the group's only EventRuleKey, and the Int
        // named method is passed as EventRuleGroup's second argument, the group number. For
        // example, bindOneArg(name, 7, 0) yields one rule set holding one group: key 7 in group 0.
        val ruleKey = EventRuleKey(className)
        val rule = EventRuleGroup(listOf<EventRuleKey>(ruleKey), method)
        val rules = arrayOf<EventRuleGroup>(rule)
        // The rule set always holds exactly one group here; createController uses bindArrayAndArg,
        // storeBinding or Pair2.forEvent when an event needs several groups.
        val ruleSet = EventRuleSet(rules)
        // The pair links the event name in target to its rule set; createController either passes
        // such pairs straight to MapFactory2.mapOf or stores them in a slot of its bindings array.
        return Pair2(target, ruleSet)
    }

    /**
     * Same as [bindOneArg], but the single group holds two keys.
     */
    fun bindTwoArgs(
        target: Any,
        className: Int,
        methodA: Int,
        methodB: Int,
    ): Pair2 {
        // className and methodA both become keys of the same group, in that order, so the result
        // is one group with two keys, not two groups. For example, bindTwoArgs(name, 3, 5, 0)
        // gives a single group with keys 3 and 5 and group number 0.
        val keys =
            listOf<EventRuleKey>(
                EventRuleKey(className),
                EventRuleKey(methodA),
            )
        // methodB, the last argument, is the group number; the middle two arguments are keys.
        val rule = EventRuleGroup(keys, methodB)
        val rules = arrayOf<EventRuleGroup>(rule)
        val ruleSet = EventRuleSet(rules)
        return Pair2(target, ruleSet)
    }

    /**
     * Binds [target] to a single group built from prebuilt [keys] in group 0.
     */
    fun bindArray(
        target: Any,
        keys: Array<out Any>,
    ): Pair2 {
        // asList wraps the array as a List view instead of copying it, so the caller's elements go
        // through as given; keys is typed Array<out Any>, so nothing here checks what the elements
        // are.
        val list = keys.asList()
        // The group number is fixed at 0, so this helper only fits events whose keys all belong to
        // the first group.
        val rule = EventRuleGroup(list, 0)
        val rules = arrayOf<EventRuleGroup>(rule)
        val ruleSet = EventRuleSet(rules)
        return Pair2(target, ruleSet)
    }

    /**
     * Binds [target] to a group built from prebuilt [keys] plus a second
     * group holding a single key.
     */
    fun bindArrayAndArg(
        target: Any,
        keys: Array<out Any>,
        groupNum: Int,
        className: Int,
        methodNum: Int,
    ): Pair2 {
        // First group: the caller's prebuilt keys, numbered groupNum.
        val listRule = EventRuleGroup(keys.asList(), groupNum)
        // Second group: the single key className, numbered methodNum. For example,
        // bindArrayAndArg(name, EventKeys.keys(6), 0, 10, 1) yields group 0 built from keys(6)
        // followed by group 1 holding key 10.
        val keyRuleGroup =
            EventRuleGroup(
                listOf<EventRuleKey>(
                    EventRuleKey(className),
                ),
                methodNum,
            )
        // The array order is always the prebuilt group first and the single-key group second; the
        // group numbers come from the arguments, not from this order.
        val rules = arrayOf<EventRuleGroup>(listRule, keyRuleGroup)
        val ruleSet = EventRuleSet(rules)
        return Pair2(target, ruleSet)
    }

    /**
     * Registers [source] in [registry] with a [LambdaDispatcher] for [target].
     */
    fun registerHandler(
        registry: ConfigRegistry,
        source: SourceProvider4,
        target: Any,
        methodNum: Int,
    ) {
        // Each call appends one source to registry, paired with a LambdaDispatcher carrying target
        // and methodNum. In createController the casts that read uiQueueConfig by index assume
        // those positions follow the order of these calls.
        registry.add(source, LambdaDispatcher(target, methodNum))
    }

    /**
     * Stores the binding of [target] to [rules] at [index] of [output].
     */
    fun storeBinding(
        target: Any,
        rules: Array<EventRuleGroup>,
        output: Array<Pair2?>,
        index: Int,
    ) {
        // Unlike the bind helpers, this takes a ready array of groups, so the rule set may hold
        // any number of groups; the array goes to EventRuleSet as is.
        val ruleSet = EventRuleSet(rules)
        // Writes into the caller's array instead of returning, replacing whatever the slot held;
        // an index outside output's bounds throws ArrayIndexOutOfBoundsException.
        output[index] = Pair2(target, ruleSet)
    }

    /**
     * Builds the events controller for the thread and stores the result in the
     * logger controller holder before returning it.
     */
    fun createController(
        context: Context,
        bundle: Bundle?,
        lifecycleOwner: LifecycleOwner,
        viewModelStoreOwner: ViewModelStoreOwner,
        session: FbUserSession,
        contentViewManager: ContentViewManager2,
        threadKey: ThreadKey,
        draftSource: ThreadDraftSource?,
        fragment: ExitableFragment,
        messageCache: MessageCache?,
        threadViewFragment: MsysThreadViewFragment,
        loggerHolder: ThreadViewLoggerHolder?,
        viewMode: ThreadViewMode?,
        eventBus: EventBus3,
        params: HeterogeneousMap,
        threadState: EventBus4,
        mailboxKey: MailboxThreadSourceKey,
        threadDataCache: ThreadDataCache2?,
        callController: CallController2?,
    ): EventLogger15 {
        // The same holder is passed into EventsController2 below and, on each returning path,
        // receives the chosen controller as its result, so result is only set after all wiring is
        // finished.
        val loggerController = ControllerHolder2()
        // Built once before any branch: bundle, draftSource, messageCache, eventBus and
        // callController reach only this object, while the factories and controllers below receive
        // it as their eventsController.
        val eventsController =
            EventsController2(
                context,
                bundle,
                session,
                threadKey,
                draftSource,
                messageCache,
                viewMode,
                eventBus,
                loggerController,
                params,
                mailboxKey,
                callController,
            )
        // Preview mode is read from params and tested before the thread type, so a preview thread
        // never reaches the non-preview controllers below, even for key types those would handle.
        val isPreviewMode = ThreadViewPreviewModeMetadata.isPreviewMode(params)
        // Read once and used by both the preview and non-preview branches; each tests it first, so
        // an advanced crypto key takes that branch whatever isOneToOne, isGroup or the other type
        // flags report.
        val isAdvancedCrypto = threadKey.isAdvancedCrypto
        if (isPreviewMode) {
            // Declared without a value; Kotlin's definite assignment rule means each branch below
            // must assign it or leave the method, and the last branch does so by returning early.
            val previewControllerFactory: ThreadViewEventsControllerCreator2
            if (isAdvancedCrypto) {
                // --- UI controller path: ThreadViewUiEventsControllerFactory ---
                val factory = ThreadViewUiEventsControllerFactory()
                // UiQueueConfig below reads lifecycleOwner, viewModelStoreOwner,
                // contentViewManager, fragment and threadState back from this factory, so these
                // assignments have to come before that constructor call.
                factory.context = context
                factory.eventsController = eventsController
                factory.threadKey = threadKey
                factory.session = session
                factory.lifecycleOwner = lifecycleOwner
                factory.contentViewManager = contentViewManager
                factory.fragment = fragment
                factory.loggerHolder = loggerHolder
                factory.threadViewFragment = threadViewFragment
                factory.viewModelStoreOwner = viewModelStoreOwner
                factory.threadState = threadState

                // The registry wraps eventsController and collects the queue sources registered
                // next; its lists are read back by index straight after.
                val cfgRegistry = ConfigRegistry(eventsController)
                // source is used only by SuspendLambdaDispatcher.create, together with the factory
                // and the number 13 that registerHandler also receives below.
                val source =
                    ThreadEventSource2(session, threadKey)
                // The UI queue goes in through add with a suspend dispatcher rather than through
                // registerHandler, which would give it a plain LambdaDispatcher. It is added
                // first, matching the cast of queues[0] to UiQueueConfig.
                cfgRegistry.add(
                    UiQueueConfig(
                        factory.lifecycleOwner,
                        factory.viewModelStoreOwner,
                        factory.contentViewManager,
                        factory.fragment,
                        factory.threadState,
                    ),
                    SuspendLambdaDispatcher.create(source, factory, 13),
                )
                // Added second, matching the cast of queues[1] to HandlerExecutorProvider; both
                // casts depend on this order.
                registerHandler(cfgRegistry, HandlerExecutorProvider(), factory, 13)

                // queues holds the sources registered above, while handlers holds configs this
                // method never adds, so each index read below depends on the registry's own
                // ordering; this path reads positions 1, 2, 3, 4, 6, 8 and 11 only.
                val queues = cfgRegistry.uiQueueConfig
                val handlers = cfgRegistry.nonUiQueueConfig
                // The cast needs holder to be an EventsController2, the type the registry was
                // constructed with.
                factory.boundController = cfgRegistry.holder as EventsController2
                // Every as cast below throws ClassCastException when the entry at that position
                // has another type, so a change in registration order either assigns the wrong
                // object or makes construction fail.
                factory.uiQueueConfig = queues[0] as UiQueueConfig
                factory.nonUiQueueConfig = queues[1] as HandlerExecutorProvider
                // Positions differ between paths: CombinedParticleHandlerConfig is at 1 here but
                // at 3 in the one-to-one path, while the proactive warning config is at 4 in both,
                // so indices cannot be copied from one branch to another.
                factory.particleHandlerConfig = handlers[1] as CombinedParticleHandlerConfig
                factory.screenshotDetectionConfig = handlers[2] as ScreenshotDetectionHandlerConfig
                factory.autoDismissReactionConfig = handlers[3] as AutoDismissReactionConfig
                factory.proactiveWarningConfig = handlers[4] as ProactiveWarningMsysThreadViewLifecycleConfig
                factory.messengerWarningCardConfig =
                    handlers[6] as MessengerWarningCardHandlerConfig
                factory.chatHeadDragToDismissConfig =
                    handlers[8] as ChatHeadDragToDismissConfig
                factory.marketplaceTrustPillConfig =
                    handlers[11] as MarketplaceTrustPillConfig
                // Maps each event class name to the key groups that handle it. In this table every
                // group 0 holds keys between 0 and 8 and every group 1 keys between 9 and 11. For
                // example, OnCreateView gets group 0 from keyPairAndNext(key(0), key(1), 8) and
                // group 1 holding key 9, and OnResume and OnPause share one rule, key(2) with 4 in
                // group 0 and 9 in group 1. One entry's name comes from
                // StringTable11.getString(275) instead of a literal.
                factory.handlers =
                    MapFactory2.mapOf(
                        bindArrayAndArg(
                            "com.facebook.xapp.messaging.events.common.lifecycle.OnCreateView",
                            EventMatcher.keyPairAndNext(
                                EventKeys.key(0),
                                EventKeys.key(1),
                                8,
                            ),
                            0,
                            9,
                            1,
                        ),
                        bindArray(
                            "com.facebook.xapp.messaging.threadview.theme.event.OnThemeChanged",
                            EventKeys.keys(0),
                        ),
                        bindOneArg(
                            "com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadVisible",
                            1,
                            0,
                        ),
                        bindOneArg(
                            "com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadNoLongerVisible",
                            1,
                            0,
                        ),
                        bindTwoArgs(
                            "com.facebook.xapp.messaging.events.common.lifecycle.OnDestroyView",
                            1,
                            8,
                            0,
                        ),
                        bindOneArg(
                            StringTable11.getString(275),
                            2,
                            0,
                        ),
                        bindArrayAndArg(
                            "com.facebook.xapp.messaging.events.common.lifecycle.OnResume",
                            EventMatcher.keyAndNext(
                                EventKeys.key(2),
                                4,
                            ),
                            0,
                            9,
                            1,
                        ),
                        bindOneArg(
                            "com.facebook.xapp.messaging.events.common.lifecycle.OnBeforePause",
                            2,
                            0,
                        ),
                        bindArrayAndArg(
                            "com.facebook.xapp.messaging.events.common.lifecycle.OnPause",
                            EventMatcher.keyAndNext(
                                EventKeys.key(2),
                                4,
                            ),
                            0,
                            9,
                            1,
                        ),
                        bindOneArg(
                            "com.facebook.xapp.messaging.events.common.lifecycle.OnStop",
                            2,
                            0,
                        ),
                        bindTwoArgs(
                            "com.facebook.xapp.messaging.events.common.lifecycle.OnInvisible",
                            2,
                            6,
                            0,
                        ),
                        bindTwoArgs(
                            "com.facebook.xapp.messaging.events.common.lifecycle.OnVisible",
                            2,
                            6,
                            0,
                        ),
                        bindTwoArgs(
                            "com.facebook.xapp.messaging.events.common.lifecycle.OnViewCreated",
                            3,
                            5,
                            0,
                        ),
                        bindOneArg(
                            "com.facebook.xapp.messaging.events.common.lifecycle.OnDestroy",
                            4,
                            0,
                        ),
                        bindOneArg(
                            "com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadOpened",
                            6,
                            0,
                        ),
                        bindArrayAndArg(
                            "com.facebook.xapp.messaging.threadview.messagelist.event.OnDataFetchRenderStart",
                            EventKeys.keys(6),
                            0,
                            10,
                            1,
                        ),
                        bindOneArg(
                            "com.facebook.xapp.messaging.threadview.messagelist.event.OnSentMessageDelivered",
                            7,
                            0,
                        ),
                        bindOneArg(
                            "com.facebook.xapp.messaging.threadview.messagelist.event.OnSendingMessageSent",
                            7,
                            0,
                        ),
                        bindOneArg(
                            "com.facebook.xapp.messaging.threadview.messagelist.event.OnMessageFailedToSent",
                            7,
                            0,
                        ),
                        bindArrayAndArg(
                            "com.facebook.xapp.messaging.threadview.messagelist.event.OnNewMessagesRendered",
                            EventKeys.keys(7),
                            0,
                            11,
                            1,
                        ),
                        bindOneArg(
                            "com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadReopened",
                            8,
                            0,
                        ),
                    )
                // Assigning the shared variable lets both preview factories leave through the same
                // wrapping return below.
                previewControllerFactory = factory
            } else if (threadKey.isOneToOne || threadKey.isGroup) {
                // --- OneToOne controller path: ThreadViewOneToOneEventsControllerFactory ---
                val factory = ThreadViewOneToOneEventsControllerFactory()
                // Same wiring as the advanced crypto preview path but with number 14; this factory
                // gets no loggerHolder or threadViewFragment, and the handler fields it receives
                // differ.
                factory.context = context
                factory.eventsController = eventsController
                factory.threadKey = threadKey
                factory.session = session
                factory.lifecycleOwner = lifecycleOwner
                factory.contentViewManager = contentViewManager
                factory.fragment = fragment
                factory.viewModelStoreOwner = viewModelStoreOwner
                factory.threadState = threadState

                // As above, UiQueueConfig is added first through add with a suspend dispatcher and
                // HandlerExecutorProvider second through registerHandler, matching the casts of
                // queues[0] and queues[1].
                val cfgRegistry = ConfigRegistry(eventsController)
                val source = ThreadEventSource2(session, threadKey)
                cfgRegistry.add(
                    UiQueueConfig(
                        factory.lifecycleOwner,
                        factory.viewModelStoreOwner,
                        factory.contentViewManager,
                        factory.fragment,
                        factory.threadState,
                    ),
                    SuspendLambdaDispatcher.create(source, factory, 14),
                )
                registerHandler(cfgRegistry, HandlerExecutorProvider(), factory, 14)

                val queues = cfgRegistry.uiQueueConfig
                val handlers = cfgRegistry.nonUiQueueConfig
                factory.boundController = cfgRegistry.holder as EventsController2
                factory.uiQueueConfig = queues[0] as UiQueueConfig
                factory.nonUiQueueConfig = queues[1] as HandlerExecutorProvider
                // In this path handlers[0] is read as SelectiveSyncConfig and positions run up to
                // 12, including a refresh config at 11 that the advanced crypto preview path does
                // not read.
                factory.selectiveSyncConfig = handlers[0] as SelectiveSyncConfig
                factory.particleHandlerConfig = handlers[3] as CombinedParticleHandlerConfig
                factory.proactiveWarningConfig =
                    handlers[4] as ProactiveWarningMsysThreadViewLifecycleConfig
                factory.messengerWarningCardConfig =
                    handlers[7] as MessengerWarningCardHandlerConfig
                factory.chatHeadDragToDismissConfig =
                    handlers[9] as ChatHeadDragToDismissConfig
                factory.garvoriaXmaRefreshConfig = handlers[11] as GarvoriaXmaRefreshConfig
                factory.marketplaceTrustPillConfig =
                    handlers[12] as MarketplaceTrustPillConfig
                // Group 0 keys here run from 0 to 9 and group 1 keys from 10 to 12. Three entries
                // are built with Pair2.forEvent and an explicit EventRuleSet instead of the bind
                // helpers; OnDataFetchRenderStart, for example, gets two single-key groups, key 7
                // in group 0 and key 10 in group 1. OnXmaRendered is the only entry in this table
                // bound to group 1 alone.
                factory.handlers =
                    MapFactory2.mapOf(
                        Pair2.forEvent(
                            "com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadOpened",
                            EventRuleSet(
                                arrayOf<EventRuleGroup>(
                                    EventMatcher.ruleGroup(
                                        EventKeys.key(0),
                                        1,
                                        7,
                                        0,
                                    ),
                                ),
                            ),
                        ),
                        bindArray(
                            "com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadVisible",
                            EventMatcher.keyAndNext(EventKeys.key(0), 3),
                        ),
                        bindArray(
                            "com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadClosed",
                            EventKeys.keys(0),
                        ),
                        Pair2.forEvent(
                            "com.facebook.xapp.messaging.events.common.lifecycle.OnCreateView",
                            EventRuleSet(
                                arrayOf<EventRuleGroup>(
                                    EventMatcher.quadGroup(
                                        2,
                                        3,
                                        9,
                                        0,
                                    ),
                                ),
                            ),
                        ),
                        bindOneArg(
                            "com.facebook.xapp.messaging.threadview.theme.event.OnThemeChanged",
                            2,
                            0,
                        ),
                        bindOneArg(
                            "com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadNoLongerVisible",
                            3,
                            0,
                        ),
                        bindTwoArgs(
                            "com.facebook.xapp.messaging.events.common.lifecycle.OnDestroyView",
                            3,
                            9,
                            0,
                        ),
                        bindOneArg(
                            "com.facebook.xapp.messaging.events.common.lifecycle.OnResume",
                            4,
                            0,
                        ),
                        bindOneArg(
                            "com.facebook.xapp.messaging.events.common.lifecycle.OnPause",
                            4,
                            0,
                        ),
                        bindOneArg(
                            "com.facebook.xapp.messaging.events.common.lifecycle.OnDestroy",
                            4,
                            0,
                        ),
                        bindTwoArgs(
                            "com.facebook.xapp.messaging.events.common.lifecycle.OnViewCreated",
                            5,
                            6,
                            0,
                        ),
                        bindOneArg(
                            "com.facebook.xapp.messaging.events.common.lifecycle.OnVisible",
                            7,
                            0,
                        ),
                        bindOneArg(
                            "com.facebook.xapp.messaging.events.common.lifecycle.OnInvisible",
                            7,
                            0,
                        ),
                        Pair2.forEvent(
                            "com.facebook.xapp.messaging.threadview.messagelist.event.OnDataFetchRenderStart",
                            EventRuleSet(
                                arrayOf<EventRuleGroup>(
                                    EventMatcher.singleGroup(7, 0),
                                    EventMatcher.singleGroup(10, 1),
                                ),
                            ),
                        ),
                        bindOneArg(
                            "com.facebook.xapp.messaging.threadview.messagelist.event.OnSentMessageDelivered",
                            8,
                            0,
                        ),
                        bindOneArg(
                            "com.facebook.xapp.messaging.threadview.messagelist.event.OnSendingMessageSent",
                            8,
                            0,
                        ),
                        bindOneArg(
                            "com.facebook.xapp.messaging.threadview.messagelist.event.OnMessageFailedToSent",
                            8,
                            0,
                        ),
                        bindArrayAndArg(
                            "com.facebook.xapp.messaging.threadview.messagelist.event.OnNewMessagesRendered",
                            EventKeys.keys(8),
                            0,
                            12,
                            1,
                        ),
                        bindOneArg(
                            "com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadReopened",
                            9,
                            0,
                        ),
                        bindOneArg(
                            "com.facebook.xapp.messaging.xma.event.OnXmaRendered",
                            11,
                            1,
                        ),
                    )
                previewControllerFactory = factory
            } else {
                // Preview threads that are neither advanced crypto, one-to-one nor group get the
                // shared EmptyEventsControllerResult.INSTANCE; it is still stored in the holder,
                // so this early return also leaves result set.
                return EmptyEventsControllerResult.INSTANCE.also {
                    loggerController.result = it
                }
            }
            // Both preview factories are wrapped the same way, with null as the wrapper's second
            // argument, and result is set before the wrapper reaches the caller.
            return EventsControllerWrapper(previewControllerFactory, null).also {
                loggerController.result = it
            }
        }

        // As with the preview variable, each branch below assigns this or throws, so the final
        // return always has a controller to wrap.
        val dispatchControllerFactory: ThreadViewEventsControllerCreator2
        if (isAdvancedCrypto) {
            // Unlike the factory branches, this and the next controller take every input through
            // their constructors, and no registry or event map is set up here. This one receives
            // threadViewFragment, loggerHolder, viewMode and threadDataCache but not params.
            dispatchControllerFactory =
                GroupThreadEventsController(
                    context,
                    lifecycleOwner,
                    viewModelStoreOwner,
                    session,
                    contentViewManager,
                    eventsController,
                    threadKey,
                    fragment,
                    threadViewFragment,
                    loggerHolder,
                    viewMode,
                    threadState,
                    threadDataCache,
                )
        } else if (threadKey.isRegularThread ||
            threadKey.isCommunityOrAnnouncement ||
            threadKey.isPendingFamily ||
            threadKey.isMarketplace
        ) {
            // Covers keys reporting isRegularThread, isCommunityOrAnnouncement, isPendingFamily or
            // isMarketplace; this provider receives params and threadDataCache but not
            // threadViewFragment, loggerHolder or viewMode.
            dispatchControllerFactory =
                ThreadViewEventHandlerProvider(
                    context,
                    lifecycleOwner,
                    viewModelStoreOwner,
                    session,
                    contentViewManager,
                    eventsController,
                    threadKey,
                    fragment,
                    params,
                    threadState,
                    threadDataCache,
                )
        } else if (threadKey.isAiOrMetaAi) {
            // The AI branch's factory receives more inputs than any other factory here, including
            // viewMode, threadDataCache, loggerHolder and params; its session and context are read
            // back by LoggingQueueConfig and ComposerPluginHolder below, so they must be set
            // first.
            val factory = ThreadViewGroupEventsControllerFactory()
            factory.context = context
            factory.eventsController = eventsController
            factory.threadKey = threadKey
            factory.session = session
            factory.viewMode = viewMode
            factory.lifecycleOwner = lifecycleOwner
            factory.contentViewManager = contentViewManager
            factory.fragment = fragment
            factory.threadDataCache = threadDataCache
            factory.loggerHolder = loggerHolder
            factory.viewModelStoreOwner = viewModelStoreOwner
            factory.params = params
            factory.threadState = threadState

            // Four sources are registered in a fixed order, UI, logging, executor and composer
            // plugin, with numbers 9 to 12; the casts of queues[0] to queues[3] below follow that
            // same order.
            val cfgRegistry = ConfigRegistry(eventsController)
            // Unlike the preview paths, the UI queue here goes through registerHandler and so gets
            // a plain LambdaDispatcher, and it is built from the method parameters rather than
            // from the factory's fields, which hold the same values.
            registerHandler(
                cfgRegistry,
                UiQueueConfig(
                    lifecycleOwner,
                    viewModelStoreOwner,
                    contentViewManager,
                    fragment,
                    threadState,
                ),
                factory,
                9,
            )
            registerHandler(
                cfgRegistry,
                LoggingQueueConfig(
                    factory.session,
                    factory.context,
                ),
                factory,
                10,
            )
            registerHandler(cfgRegistry, HandlerExecutorProvider(), factory, 11)
            registerHandler(
                cfgRegistry,
                ComposerPluginHolder(
                    factory.session,
                    factory.context,
                ),
                factory,
                12,
            )

            // handlers is read at 21 positions between 0 and 56; a config type can sit at several
            // positions, such as AiSystemBarColorConfig at 0 and 1 and
            // NonMaisaAiBotLoggingHandlerConfig at 27, 29 and 31, and each position goes into its
            // own field.
            val queues = cfgRegistry.uiQueueConfig
            val handlers = cfgRegistry.nonUiQueueConfig
            factory.boundController = cfgRegistry.holder as EventsController2
            factory.uiQueueConfig = queues[0] as UiQueueConfig
            factory.loggingQueueConfig = queues[1] as LoggingQueueConfig
            factory.nonUiQueueConfig = queues[2] as HandlerExecutorProvider
            factory.pluginHolder = queues[3] as ComposerPluginHolder
            factory.systemBarColorConfig = handlers[0] as AiSystemBarColorConfig
            factory.secondarySystemBarColorConfig =
                handlers[1] as AiSystemBarColorConfig
            factory.broadcastSeenStateConfig = handlers[4] as BroadcastSeenStateConfig
            factory.maisaPrecreateTriggerConfig =
                handlers[18] as MaisaPrecreateTriggerConfig
            factory.sessionThreadPolicyGate =
                handlers[19] as SessionThreadPolicyGate
            factory.nonDaterXmaLoggingConfig =
                handlers[22] as NonDaterXmaLoggingHandlerConfig
            factory.nonDaterThreadVpvLoggingConfig =
                handlers[23] as NonDaterThreadVpvLoggingHandlerConfig
            factory.maisaSupportLoggingConfig =
                handlers[26] as MaisaSupportLoggingConfig
            factory.nonMaisaAiBotLoggingConfig =
                handlers[27] as NonMaisaAiBotLoggingHandlerConfig
            factory.nonMaisaAiBotLoggingConfig2 =
                handlers[29] as NonMaisaAiBotLoggingHandlerConfig
            factory.nonMaisaAiBotLoggingConfig3 =
                handlers[31] as NonMaisaAiBotLoggingHandlerConfig
            factory.creatorAssistantThreadLifecycleConfig =
                handlers[34] as
                    CreatorAssistantThreadLifecycleHandlerConfig
            factory.screenshotDetectionConfig =
                handlers[36] as ScreenshotDetectionHandlerConfig
            factory.staxAICharactersQpConfig =
                handlers[39] as StaxAICharactersQPTriggerHandlerConfig
            factory.garvoriaXmaRefreshConfig = handlers[41] as GarvoriaXmaRefreshConfig
            factory.messageViewPortConfig = handlers[50] as ThreadMessageViewPortEventHandlerConfig
            factory.inboxSummaryMetaAiConfig =
                handlers[51] as
                    InboxSummaryMetaAiMessagesUpdatedEventHandlerConfig
            factory.unreadContentConfig = handlers[53] as UnreadContentHandlerConfig
            factory.contextualMessageDetectionConfig =
                handlers[54] as
                    ContextualMessageDetectionEventHandlerConfig
            factory.psiQueryPlanConfig = handlers[55] as PSIQueryPlanEventHandlerConfig
            factory.aiGroupConfig = handlers[56] as ThreadFeatureGate3

            // All 57 slots, 0 through 56, are filled exactly once below before the spread into
            // mapOf. Slots follow the lowest number in each entry's groups, never decreasing.
            // Reading each group's last argument as its group number, as in the bind helpers,
            // numbers 0 to 25 appear only in group 0, 26 to 36 only in group 1, 37 to 53 only in
            // group 2 and 54 to 56 only in group 3.
            val bindings = arrayOfNulls<Pair2>(57)
            // Slots are filled either through storeBinding with an explicit group array or by
            // assigning a bind helper's result; both leave a Pair2 of event name and EventRuleSet
            // in the slot.
            storeBinding(
                "com.facebook.xapp.messaging.events.common.lifecycle.OnCreate",
                arrayOf<EventRuleGroup>(
                    EventMatcher.ruleGroup(EventKeys.key(0), 1, 9, 0),
                ),
                bindings,
                0,
            )
            // OnResume and OnPause share the same six-key group 0 but differ in group 1: OnResume
            // has only 36 there, while OnPause pairs 27 with 36.
            storeBinding(
                "com.facebook.xapp.messaging.events.common.lifecycle.OnResume",
                arrayOf<EventRuleGroup>(
                    EventMatcher.groupOf(
                        arrayOf<EventRuleKey>(
                            EventKeys.key(1),
                            EventKeys.key(3),
                            EventKeys.key(6),
                            EventKeys.key(7),
                            EventKeys.key(12),
                            EventKeys.key(13),
                        ),
                        0,
                    ),
                    EventMatcher.singleGroup(36, 1),
                ),
                bindings,
                1,
            )
            storeBinding(
                "com.facebook.xapp.messaging.events.common.lifecycle.OnPause",
                arrayOf<EventRuleGroup>(
                    EventMatcher.groupOf(
                        arrayOf<EventRuleKey>(
                            EventKeys.key(1),
                            EventKeys.key(3),
                            EventKeys.key(6),
                            EventKeys.key(7),
                            EventKeys.key(12),
                            EventKeys.key(13),
                        ),
                        0,
                    ),
                    EventMatcher.tripleGroup(27, 36, 1),
                ),
                bindings,
                2,
            )
            storeBinding(
                "com.facebook.xapp.messaging.events.common.lifecycle.OnCreateView",
                arrayOf<EventRuleGroup>(
                    EventMatcher.singleGroup(2, 0),
                    EventMatcher.singleGroup(38, 2),
                ),
                bindings,
                3,
            )
            // Direct assignment with bindOneArg gives key 2 in group 0, the same shape
            // storeBinding would build from one single-key group.
            bindings[4] =
                bindOneArg(
                    "com.facebook.xapp.messaging.threadview.theme.event.OnThemeChanged",
                    2,
                    0,
                )
            // OnVisible spans groups 0, 1 and 2; its group 2 is built from keyAndNext(key(48),
            // 49).
            storeBinding(
                "com.facebook.xapp.messaging.events.common.lifecycle.OnVisible",
                arrayOf<EventRuleGroup>(
                    EventMatcher.singleGroup(4, 0),
                    EventMatcher.ruleGroup(EventKeys.key(30), 33, 36, 1),
                    EventMatcher.groupOf(
                        EventMatcher.keyAndNext(EventKeys.key(48), 49),
                        2,
                    ),
                ),
                bindings,
                5,
            )
            // OnInvisible uses groups 0 and 1 only; its 33 and 36 also appear in OnVisible's group
            // 1 and in the OnStop binding at slot 45.
            storeBinding(
                "com.facebook.xapp.messaging.events.common.lifecycle.OnInvisible",
                arrayOf<EventRuleGroup>(
                    EventMatcher.tripleGroup(4, 7, 0),
                    EventMatcher.tripleGroup(33, 36, 1),
                ),
                bindings,
                6,
            )
            bindings[7] =
                bindArrayAndArg(
                    "com.facebook.xapp.messaging.events.common.lifecycle.OnViewCreated",
                    EventMatcher.keyAndNext(EventKeys.key(5), 12),
                    0,
                    26,
                    1,
                )
            // OnThreadClosed spans groups 0, 1 and 2 and lists six keys in group 0; its 53 is also
            // used by OnDataFetchRenderStart at slot 53 and by OnThreadOpened at slot 26.
            storeBinding(
                "com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadClosed",
                arrayOf<EventRuleGroup>(
                    EventMatcher.groupOf(
                        arrayOf<EventRuleKey>(
                            EventKeys.key(8),
                            EventKeys.key(11),
                            EventKeys.key(15),
                            EventKeys.key(18),
                            EventKeys.key(19),
                            EventKeys.key(23),
                        ),
                        0,
                    ),
                    EventMatcher.groupOf(
                        EventKeys.keysAndNext(
                            EventKeys.key(26),
                            EventKeys.key(33),
                            EventKeys.key(34),
                            35,
                        ),
                        1,
                    ),
                    EventMatcher.groupOf(
                        EventMatcher.keys5(38, 39, 48, 49, 53),
                        2,
                    ),
                ),
                bindings,
                8,
            )
            storeBinding(
                "com.facebook.xapp.messaging.events.common.lifecycle.OnDestroy",
                arrayOf<EventRuleGroup>(
                    EventMatcher.singleGroup(9, 0),
                    EventMatcher.singleGroup(35, 1),
                ),
                bindings,
                9,
            )
            // The event name for slot 10 comes from StringTable11.getString(275), the same lookup
            // used as a name in the advanced crypto preview table.
            bindings[10] =
                bindArrayAndArg(
                    StringTable11.getString(275),
                    EventMatcher.keyAndNext(EventKeys.key(9), 20),
                    0,
                    36,
                    1,
                )
            bindings[11] =
                bindOneArg(
                    "com.facebook.xapp.messaging.threadview.messagelist.event.OnSentMessageDelivered",
                    10,
                    0,
                )
            // OnSendingMessageSent has groups 0, 1 and 3 but no group 2, so the group numbers in
            // one rule set need not be contiguous.
            storeBinding(
                "com.facebook.xapp.messaging.threadview.messagelist.event.OnSendingMessageSent",
                arrayOf<EventRuleGroup>(
                    EventMatcher.tripleGroup(10, 11, 0),
                    EventMatcher.singleGroup(35, 1),
                    EventMatcher.singleGroup(54, 3),
                ),
                bindings,
                12,
            )
            bindings[13] =
                bindOneArg(
                    "com.facebook.xapp.messaging.threadview.messagelist.event.OnMessageFailedToSent",
                    10,
                    0,
                )
            // Slots 14 and 15 both span all four groups and have identical groups 1 and 3; they
            // differ in group 0 (10 versus 11, each with 15) and in group 2.
            bindings[14] =
                Pair2.forEvent(
                    "com.facebook.xapp.messaging.threadview.messagelist.event.OnNewMessagesRendered",
                    EventRuleSet(
                        arrayOf<EventRuleGroup>(
                            EventMatcher.tripleGroup(10, 15, 0),
                            EventMatcher.quadGroup(26, 29, 35, 1),
                            EventMatcher.singleGroup(52, 2),
                            EventMatcher.tripleGroup(54, 56, 3),
                        ),
                    ),
                )
            storeBinding(
                "com.facebook.xapp.messaging.threadview.messagelist.event.OnInitialMessagesRendered",
                arrayOf<EventRuleGroup>(
                    EventMatcher.tripleGroup(11, 15, 0),
                    EventMatcher.quadGroup(26, 29, 35, 1),
                    EventMatcher.ruleGroup(EventKeys.key(46), 47, 52, 2),
                    EventMatcher.tripleGroup(54, 56, 3),
                ),
                bindings,
                15,
            )
            // Built with Pair2.forEvent rather than storeBinding; both of its groups come from
            // keyAndNext, 11 with 25 in group 0 and 26 with 32 in group 1.
            bindings[16] =
                Pair2.forEvent(
                    "com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadReopened",
                    EventRuleSet(
                        arrayOf<EventRuleGroup>(
                            EventMatcher.groupOf(
                                EventMatcher.keyAndNext(EventKeys.key(11), 25),
                                0,
                            ),
                            EventMatcher.groupOf(
                                EventMatcher.keyAndNext(EventKeys.key(26), 32),
                                1,
                            ),
                        ),
                    ),
                )
            bindings[17] =
                bindArrayAndArg(
                    "com.facebook.xapp.messaging.aibot.threadview.events.OnBotMessageStartedStreaming",
                    EventKeys.keys(11),
                    0,
                    33,
                    1,
                )
            // Scroll start at slot 18 and scroll end at slot 19 share one rule: keys 11 and 15 in
            // group 0.
            bindings[18] =
                bindTwoArgs(
                    "com.facebook.xapp.messaging.events.common.threadview.scroll.OnThreadScrollStarted",
                    11,
                    15,
                    0,
                )
            bindings[19] =
                bindTwoArgs(
                    "com.facebook.xapp.messaging.events.common.threadview.scroll.OnThreadScrollEnded",
                    11,
                    15,
                    0,
                )
            bindings[20] =
                bindArrayAndArg(
                    "com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadBackgrounded",
                    EventKeys.keys(11),
                    0,
                    34,
                    1,
                )
            bindings[21] =
                bindArrayAndArg(
                    "com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadForegrounded",
                    EventKeys.keys(11),
                    0,
                    34,
                    1,
                )
            // Slots 10, 22, 49, 54, 55 and 56 take their event names from string table lookups
            // instead of literals; slots 54 to 56 all bind 55 in group 3.
            bindings[22] =
                bindOneArg(
                    StringTable4.getString(395),
                    14,
                    0,
                )
            bindings[23] =
                bindOneArg(
                    "com.facebook.xapp.messaging.message.click.logging.event.ShareButtonClickedEvent",
                    15,
                    0,
                )
            bindings[24] =
                bindOneArg(
                    "com.facebook.xapp.messaging.aibot.threading.events.KeepChattingClickedEvent",
                    16,
                    0,
                )
            bindings[25] =
                bindOneArg(
                    "com.facebook.xapp.messaging.aibot.threading.events.SeeHistoryClickedEvent",
                    17,
                    0,
                )
            // OnThreadOpened spans groups 0, 1 and 2, with a keysAndNext group and a keys4 group
            // followed by a ruleGroup.
            storeBinding(
                "com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadOpened",
                arrayOf<EventRuleGroup>(
                    EventMatcher.groupOf(
                        EventKeys.keysAndNext(
                            EventKeys.key(18),
                            EventKeys.key(19),
                            EventKeys.key(24),
                            25,
                        ),
                        0,
                    ),
                    EventMatcher.groupOf(
                        EventMatcher.keys4(26, 32, 34, 35),
                        1,
                    ),
                    EventMatcher.ruleGroup(EventKeys.key(39), 42, 53, 2),
                ),
                bindings,
                26,
            )
            bindings[27] =
                bindArrayAndArg(
                    "com.facebook.xapp.messaging.events.common.lifecycle.OnDestroyView",
                    EventMatcher.keyAndNext(EventKeys.key(19), 25),
                    0,
                    26,
                    1,
                )
            bindings[28] =
                bindOneArg(
                    "com.facebook.xapp.messaging.events.common.lifecycle.OnActivityResult",
                    21,
                    0,
                )
            bindings[29] =
                bindArrayAndArg(
                    "com.facebook.xapp.messaging.xma.event.XmaImpressionEvent",
                    EventKeys.keys(22),
                    0,
                    32,
                    1,
                )
            bindings[30] =
                bindArrayAndArg(
                    "com.facebook.xapp.messaging.xma.event.OnXmaCtaClicked",
                    EventKeys.keys(22),
                    0,
                    32,
                    1,
                )
            storeBinding(
                "com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadVisible",
                arrayOf<EventRuleGroup>(
                    EventMatcher.singleGroup(23, 0),
                    EventMatcher.singleGroup(27, 1),
                    EventMatcher.ruleGroup(EventKeys.key(37), 43, 50, 2),
                ),
                bindings,
                31,
            )
            // From here on no entry uses group 0: slots 32 to 56 bind only groups 1 to 3, since
            // the lowest number in each of them is 26 or more.
            bindings[32] =
                bindOneArg(
                    "com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadCreate",
                    26,
                    1,
                )
            storeBinding(
                "com.facebook.xapp.messaging.threadview.messagelist.event.OnMessageListDataRendered",
                arrayOf<EventRuleGroup>(
                    EventMatcher.tripleGroup(26, 35, 1),
                    EventMatcher.singleGroup(40, 2),
                ),
                bindings,
                33,
            )
            bindings[34] =
                bindOneArg(
                    "com.facebook.xapp.messaging.threadview.messagelist.event.OnOldMessagesRendered",
                    26,
                    1,
                )
            storeBinding(
                "com.facebook.xapp.messaging.aibot.threadview.events.OnBotMessagesUpdated",
                arrayOf<EventRuleGroup>(
                    EventMatcher.tripleGroup(26, 29, 1),
                    EventMatcher.groupOf(
                        EventKeys.keysAndNext(
                            EventKeys.key(46),
                            EventKeys.key(47),
                            EventKeys.key(51),
                            52,
                        ),
                        2,
                    ),
                    EventMatcher.singleGroup(55, 3),
                ),
                bindings,
                35,
            )
            bindings[36] =
                bindOneArg(
                    "com.facebook.xapp.messaging.aibot.logging.events.OnAIButtonRailTap",
                    28,
                    1,
                )
            // OnMessagesRenderStart is the only bindArrayAndArg call in this method whose first
            // group is 1 rather than 0; its second group is 2.
            bindings[37] =
                bindArrayAndArg(
                    "com.facebook.xapp.messaging.threadview.messagelist.event.OnMessagesRenderStart",
                    EventKeys.keys(29),
                    1,
                    52,
                    2,
                )
            storeBinding(
                "com.facebook.xapp.messaging.xma.event.OnXmaRendered",
                arrayOf<EventRuleGroup>(
                    EventMatcher.singleGroup(29, 1),
                    EventMatcher.tripleGroup(41, 52, 2),
                ),
                bindings,
                38,
            )
            bindings[39] =
                bindOneArg(
                    "com.facebook.xapp.messaging.threadview.presence.event.OnTypingIndicatorRendered",
                    29,
                    1,
                )
            bindings[40] =
                bindOneArg(
                    "com.facebook.xapp.messaging.aibot.logging.events.OnNullStateVisible",
                    31,
                    1,
                )
            bindings[41] =
                bindOneArg(
                    "com.facebook.xapp.messaging.aibot.logging.events.OnSwipeDownFromAiNullState",
                    31,
                    1,
                )
            bindings[42] =
                bindOneArg(
                    "com.facebook.xapp.messaging.aibot.logging.events.OnSwipeUpToAiNullState",
                    31,
                    1,
                )
            bindings[43] =
                bindOneArg(
                    "com.facebook.xapp.messaging.aibot.logging.events.OnAINuxInlineDisclosureImpression",
                    31,
                    1,
                )
            bindings[44] =
                bindOneArg(
                    "com.facebook.xapp.messaging.xma.event.XmaClickEvent",
                    32,
                    1,
                )
            // OnStop and OnBeforePause sit among the bot and message events because slots follow
            // each entry's lowest number, here 33 and 36, not the event's kind.
            bindings[45] =
                bindTwoArgs(
                    "com.facebook.xapp.messaging.events.common.lifecycle.OnStop",
                    33,
                    36,
                    1,
                )
            bindings[46] =
                bindTwoArgs(
                    "com.facebook.xapp.messaging.aibot.threadview.events.OnBotMessageFinishedStreaming",
                    33,
                    35,
                    1,
                )
            bindings[47] =
                bindOneArg(
                    "com.facebook.xapp.messaging.events.common.lifecycle.OnBeforePause",
                    36,
                    1,
                )
            bindings[48] =
                bindTwoArgs(
                    "com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadNoLongerVisible",
                    43,
                    50,
                    2,
                )
            bindings[49] =
                bindOneArg(
                    StringTable2.lookupString(320),
                    44,
                    2,
                )
            bindings[50] =
                bindOneArg(
                    "com.facebook.xapp.messaging.feature.adminmessage.event.OnAdminTextFullImpressionEvent",
                    45,
                    2,
                )
            bindings[51] =
                bindOneArg(
                    "com.facebook.xapp.messaging.threadview.messagelist.event.OnMessageListViewPortChanged",
                    50,
                    2,
                )
            bindings[52] =
                bindOneArg(
                    "com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadDestroyed",
                    50,
                    2,
                )
            bindings[53] =
                bindOneArg(
                    "com.facebook.xapp.messaging.threadview.messagelist.event.OnDataFetchRenderStart",
                    53,
                    2,
                )
            bindings[54] =
                bindOneArg(
                    StringTable12.lookupString(1179),
                    55,
                    3,
                )
            bindings[55] =
                bindOneArg(
                    StringTable12.lookupString(1178),
                    55,
                    3,
                )
            bindings[56] =
                bindOneArg(
                    StringTable12.lookupString(1177),
                    55,
                    3,
                )
            // The spread passes all 57 pairs to mapOf in slot order; the array's element type is
            // Pair2?, so a slot left unfilled would reach mapOf as null.
            factory.handlers = MapFactory2.mapOf(*bindings)
            dispatchControllerFactory = factory
        } else if (threadKey.isInteropThread) {
            // Interop threads get a factory that receives threadDataCache but no viewMode,
            // loggerHolder or params.
            val factory = ThreadViewMinimalEventsControllerFactory()
            factory.session = session
            factory.context = context
            factory.eventsController = eventsController
            factory.threadKey = threadKey
            factory.lifecycleOwner = lifecycleOwner
            factory.contentViewManager = contentViewManager
            factory.fragment = fragment
            factory.threadDataCache = threadDataCache
            factory.viewModelStoreOwner = viewModelStoreOwner
            factory.threadState = threadState

            val cfgRegistry = ConfigRegistry(eventsController)
            // Registration numbers here are 33 and 34, and as in the AI path the UI queue gets a
            // plain LambdaDispatcher through registerHandler; queues[0] and queues[1] are read in
            // that order.
            registerHandler(
                cfgRegistry,
                UiQueueConfig(
                    lifecycleOwner,
                    viewModelStoreOwner,
                    contentViewManager,
                    fragment,
                    threadState,
                ),
                factory,
                33,
            )
            registerHandler(cfgRegistry, HandlerExecutorProvider(), factory, 34)

            val queues = cfgRegistry.uiQueueConfig
            val handlers = cfgRegistry.nonUiQueueConfig
            factory.boundController = cfgRegistry.holder as EventsController2
            factory.uiQueueConfig = queues[0] as UiQueueConfig
            factory.nonUiQueueConfig = queues[1] as HandlerExecutorProvider
            // Only two handler positions are read in this path, 3 and 10.
            factory.broadcastSeenStateConfig = handlers[3] as BroadcastSeenStateConfig
            factory.resetMessageListConfig = handlers[10] as ResetMsysMessageListConfig
            // Group 0 keys here run from 0 to 8 and group 1 keys from 9 to 10. OnResume and
            // OnPause share one rule, keys4(1, 2, 4, 5) in group 0 and key 9 in group 1, and
            // OnCreateView, OnDataFetchRenderStart and the chat head hidden event are bound to
            // group 1 alone.
            factory.handlers =
                MapFactory2.mapOf(
                    bindArray(
                        "com.facebook.xapp.messaging.events.common.lifecycle.OnCreate",
                        EventMatcher.keyAndNext(
                            EventKeys.key(0),
                            1,
                        ),
                    ),
                    bindArrayAndArg(
                        "com.facebook.xapp.messaging.events.common.lifecycle.OnResume",
                        EventMatcher.keys4(1, 2, 4, 5),
                        0,
                        9,
                        1,
                    ),
                    bindArrayAndArg(
                        "com.facebook.xapp.messaging.events.common.lifecycle.OnPause",
                        EventMatcher.keys4(1, 2, 4, 5),
                        0,
                        9,
                        1,
                    ),
                    bindOneArg(
                        "com.facebook.xapp.messaging.events.common.lifecycle.OnVisible",
                        3,
                        0,
                    ),
                    bindTwoArgs(
                        "com.facebook.xapp.messaging.events.common.lifecycle.OnInvisible",
                        3,
                        5,
                        0,
                    ),
                    bindArrayAndArg(
                        "com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadClosed",
                        EventKeys.keys(6),
                        0,
                        10,
                        1,
                    ),
                    bindOneArg(
                        "com.facebook.xapp.messaging.events.common.lifecycle.OnViewCreated",
                        7,
                        0,
                    ),
                    bindOneArg(
                        "com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadOpened",
                        8,
                        0,
                    ),
                    bindOneArg(
                        "com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadReopened",
                        8,
                        0,
                    ),
                    bindOneArg(
                        "com.facebook.xapp.messaging.events.common.lifecycle.OnDestroyView",
                        8,
                        0,
                    ),
                    bindOneArg(
                        "com.facebook.xapp.messaging.events.common.lifecycle.OnCreateView",
                        9,
                        1,
                    ),
                    bindOneArg(
                        "com.facebook.xapp.messaging.threadview.messagelist.event.OnDataFetchRenderStart",
                        10,
                        1,
                    ),
                    bindOneArg(
                        "com.facebook.messaging.msys.thread.chatheads.events.OnChatHeadContentHiddenEvent",
                        10,
                        1,
                    ),
                )
            dispatchControllerFactory = factory
        } else {
            // Any key that fails every check above ends here; the message joins the fixed text
            // with threadKey.type, and loggerController.result is left unset because nothing is
            // returned.
            throw CoroutineUtils.createError(
                StringFormatter3.concat(
                    "Unsupported thread type for ThreadViewEventsControllerCreator: ",
                    threadKey.type,
                ),
            )
        }
        // Shared exit for the four non-preview controllers; result is set on the holder before the
        // wrapper reaches the caller.
        return EventsControllerWrapper(dispatchControllerFactory, null).also {
            loggerController.result = it
        }
    }
}
