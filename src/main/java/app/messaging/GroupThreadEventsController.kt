/*
 * Sets up event handling for a group thread view. At construction it registers five work queues
 * with a ConfigRegistry, then copies the registry's parameter object, its queue configs and its
 * per-handler feature configs into fields. It also builds a table that maps each event class name
 * to handler numbers, grouped by queue. The ComponentFactory10 and PerfEventProvider overrides
 * serve that table: getEventDescriptor looks up an event, getQueueConfig turns a queue number into
 * that queue's executor source, and createHandler turns a handler number into a handler instance.
 * Handler numbers run 0 to 122 and queue numbers 0 to 4, and the table, createHandler and
 * getQueueConfig must agree on both ranges.
 */
package app.messaging

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import com.facebook.auth.usersession.FbUserSession
import com.facebook.messaging.model.threadkey.ThreadKey
import java.util.Arrays

/**
 * The constructor values go only into the registry and into the first queue config. createHandler
 * never reads these properties directly. Handlers get their inputs from currentThreadParams, from
 * threadQueueConfig (lifecycleOwner, mailboxSource, threadStateHolder) and from the feature-config
 * fields, so changing a constructor value reaches a handler only through one of those objects.
 */
class GroupThreadEventsController(
    val context: Context,
    val lifecycleOwner: LifecycleOwner,
    val viewModelStoreOwner: ViewModelStoreOwner,
    val userSession: FbUserSession,
    val dataProvider: ContentViewManager2,
    val threadParams: EventsController2,
    val threadKey: ThreadKey,
    val mailboxSource: ExitableFragment,
    val dispatcher: MsysThreadViewFragment,
    val viewModelFactory: ThreadViewLoggerHolder,
    val threadDelegate: ThreadViewMode,
    val threadStateHolder: EventBus4,
    val eventBus: ThreadDataCache2,
) : ComponentFactory10, PerfEventProvider {

    /**
     * Holds the registry's params cast back to EventsController2, not the constructor's
     * threadParams itself. Almost every handler in createHandler takes its context, user session,
     * thread key, extras, eventBus3, callController, eventLogger, mailboxSourceKey or
     * threadViewMode from this object, so replacing it changes the inputs of every handler built
     * afterwards.
     */
    var currentThreadParams: EventsController2

    /**
     * Config for queue 0, taken from registry slot 0. Handlers later read lifecycleOwner,
     * mailboxSource and threadStateHolder from it, and getQueueConfig(0) returns its source.
     */
    var threadQueueConfig: UiQueueConfig
    /**
     * Config for queue 1, taken from registry slot 1. It was built from the user session and
     * context, and getQueueConfig(1) returns its source.
     */
    var threadLoggingQueueConfig: LoggingQueueConfig
    /**
     * Config for queue 2, taken from registry slot 2. It shares the ThreadEventSource2 instance
     * with queue 0 through its ThreadLambda registration, and getQueueConfig(2) returns its
     * source.
     */
    var criticalPathBackgroundQueueConfig: CriticalPathBackgroundConfig

    /**
     * Config for queue 3, taken from registry slot 3, whatever its type name suggests.
     * getQueueConfig(3) returns its source.
     */
    var criticalPathIdleQueueConfig: ComposerPluginHolder
    /**
     * Config for queue 4, taken from registry slot 4. It is the only queue config built with no
     * arguments, and getQueueConfig(4) returns its source.
     */
    var nonUiThreadQueueConfig: HandlerExecutorProvider

    /**
     * Taken from handlerConfigs slot 8. Its isEnabled decides whether handler 8 is a
     * ParticleHandler, and the same instance is then passed to that handler.
     */
    var combinedParticleConfig: CombinedParticleHandlerConfig
    /**
     * Same type as combinedParticleConfig but read from slot 78. It gates and feeds handler 78,
     * which builds an AdvancedCryptoHandler. The two fields are separate instances from separate
     * slots, so changing one does not affect the other handler.
     */
    var secondCombinedParticleConfig: CombinedParticleHandlerConfig

    /**
     * This field and the feature configs below are each read from handlerConfigs at the number of
     * the createHandler slot that bears the same position. For example, mediaBlurStatusesConfig
     * comes from slot 10 and is checked by case 10. Moving a config to another slot means changing
     * both the read in init and the case in createHandler.
     */
    var mediaBlurStatusesConfig: MediaBlurStatusesConfig
    var broadcastSeenStateConfig: BroadcastSeenStateConfig
    var cutoverEducationConfig: CutoverEducationConfig
    /**
     * Read from slot 18. Unlike the gated configs, it is never checked with isEnabled here; case
     * 18 always builds a ScreenshotDetectionHandler and hands it this object.
     */
    var screenshotDetectionConfig: ScreenshotDetectionHandlerConfig
    /**
     * Read from slot 19. Case 19 checks its isEnabled and also passes the object into
     * AutoDismissReactionHandler along with eventBus3.
     */
    var autoDismissReactionConfig: AutoDismissReactionConfig

    /**
     * Read from slot 20. Case 20 checks its isEnabled, but the MailboxSourceHandler built there
     * receives only context, session and mailboxSourceKey, not this config.
     */
    var proactiveWarningConfig: ProactiveWarningConfig
    var disappearingMessageAdminConfig: DisappearingMessageAdminConfig
    var receiverFetchNuxConfig: ReceiverFetchNuxConfig
    var receiverFetchDispatchConfig: ReceiverFetchDispatchConfig
    var reelLinkWarmupConfig: ReelLinkWarmupConfig
    var appSwitchWarmStartConfig: AppSwitchWarmStartOnXmaRenderedConfig
    var messengerWarningCardConfig: MessengerWarningCardHandlerConfig
    var reciprocitySurveyConfig: ReciprocitySurveyConfig
    var chatHeadDragToDismissConfig: ChatHeadDragToDismissConfig
    var magicWordsConfig: MagicWordsConfig
    var videoXmaUiDebuggingConfig: VideoXmaDebuggingConfig
    var readReceiptsOffKaiQpConfig: ReadReceiptsQpTriggerConfig
    var pauseVideosOnExitConfig: PauseVideosOnExitConfig
    var animatedReactionsPreloadConfig: AnimatedReactionsPreloadConfig
    var threadRestoreBannerConfig: ThreadRestoreBannerConfig
    var dmaMessageRequestNuxConfig: DmaMessageRequestNuxConfig
    var restoreBigCardVisibilityConfig: RestoreBigCardVisibilityConfig
    var threadDetailsNuxConfig: ThreadDetailsNuxConfig
    var staxMessageSentQpConfig: StaxMessageSentQpConfig
    var intentDetectionStaxConfig: IntentDetectionConfig
    var contextualMessageDetectionConfig: ContextualMessageDetectionConfig
    var p2pPaymentDetectionConfig: P2pPaymentDetectionConfig
    var p2pPaymentQrDetectionConfig: P2pPaymentQrDetectionConfig
    var aiGroupEventHandlerConfig: AiGroupConfig
    var cutoverMigrationTriggerConfig: CutoverMigrationTriggerConfig
    var resetMessageListConfig: ResetMessageListConfig
    var inviteModelNuxConfig: InviteModelNuxConfig
    var unreadContentHandlerConfig: UnreadContentConfig
    var aiSummaryFloatingPillConfig: AiSummaryFloatingPillConfig
    var hiddenMessageResetConfig: HiddenMessageResetConfig
    var messageViewPortConfig: MessageViewPortConfig
    var metaAiTrustPillConfig: MarketplaceTrustPillConfig
    /**
     * Declared as a ThreadEnabledCheck and read from slot 119. Case 119 checks its isEnabled to
     * choose between ThreadViewBannerHandler and NoOpHandler.
     */
    var odncBannerThreadStateConfig: ThreadEnabledCheck
    /**
     * Read from the highest handler slot, 122. It gates the last case of createHandler.
     */
    var inThreadGCCreationBarConfig: InThreadGcCreationBarConfig

    // Event class name -> handler indices, grouped by the queue they run on.
    val eventDescriptors: Map<String, EventRuleSet>

    /**
     * Runs in three steps: build and populate the registry, copy its params and configs into the
     * fields by position, then build eventDescriptors. Every var above is declared without an
     * initializer, so each must be assigned here. A wrong index or an unexpected type in the
     * registry fails during construction with an exception from the indexed read or the cast.
     */
    init {
        // Inside apply, this is the registry, so the controller is passed explicitly as
        // this@GroupThreadEventsController. register is called five times, and the order of those
        // calls fixes which position each queue config takes in queueConfigs.
        val registry =
            ConfigRegistry(threadParams).apply {
                // Created once and shared by the two ThreadLambda registrations, queue 0 and queue
                // 2, so both see the same source for this session and thread key.
                val eventSource = ThreadEventSource2(userSession, threadKey)
                // First registration, so it becomes queueConfigs[0]. It bundles the lifecycle
                // owner, view-model store owner, data provider, mailbox source and thread state
                // holder that later handlers read back through threadQueueConfig.
                register(
                    UiQueueConfig(
                        lifecycleOwner,
                        viewModelStoreOwner,
                        dataProvider,
                        mailboxSource,
                        threadStateHolder,
                    ),
                    ThreadLambda(this@GroupThreadEventsController, eventSource, 1),
                )
                // Second registration, so it becomes queueConfigs[1] and is read into
                // threadLoggingQueueConfig.
                register(
                    LoggingQueueConfig(userSession, context),
                    ThreadViewDispatcher2(this@GroupThreadEventsController, 7),
                )
                // Third registration, so it becomes queueConfigs[2]. It is the second user of the
                // shared eventSource.
                register(
                    CriticalPathBackgroundConfig(userSession, context),
                    ThreadLambda(this@GroupThreadEventsController, eventSource, 2),
                )
                // Fourth registration, so it becomes queueConfigs[3] and is read into
                // criticalPathIdleQueueConfig.
                register(
                    ComposerPluginHolder(userSession, context),
                    ThreadViewDispatcher2(this@GroupThreadEventsController, 8),
                )
                // Fifth registration, so it becomes queueConfigs[4]. With five registrations,
                // getQueueCount returns 5 and getQueueConfig accepts 0 to 4.
                register(
                    HandlerExecutorProvider(),
                    ThreadViewDispatcher2(this@GroupThreadEventsController, 9),
                )
            }
        // The registry hands back its params typed more loosely, so they are cast to
        // EventsController2. A registry built on some other params type would throw here before
        // any handler can be created.
        currentThreadParams = registry.params as EventsController2
        // The indices 0 to 4 follow the order of the register calls above. Reordering those calls
        // without changing these reads would either throw on the casts or, if the types happened
        // to match, give a queue the wrong source.
        threadQueueConfig = registry.queueConfigs[0] as UiQueueConfig
        threadLoggingQueueConfig = registry.queueConfigs[1] as LoggingQueueConfig
        criticalPathBackgroundQueueConfig = registry.queueConfigs[2] as CriticalPathBackgroundConfig
        criticalPathIdleQueueConfig = registry.queueConfigs[3] as ComposerPluginHolder
        nonUiThreadQueueConfig = registry.queueConfigs[4] as HandlerExecutorProvider
        // The handlerConfigs slot for each field is the createHandler case number that the field
        // belongs to. Here slot 8 is read for case 8, and the remaining lines follow the same
        // rule.
        combinedParticleConfig = registry.handlerConfigs[8] as CombinedParticleHandlerConfig
        mediaBlurStatusesConfig = registry.handlerConfigs[10] as MediaBlurStatusesConfig
        broadcastSeenStateConfig = registry.handlerConfigs[15] as BroadcastSeenStateConfig
        cutoverEducationConfig = registry.handlerConfigs[16] as CutoverEducationConfig
        screenshotDetectionConfig = registry.handlerConfigs[18] as ScreenshotDetectionHandlerConfig
        autoDismissReactionConfig = registry.handlerConfigs[19] as AutoDismissReactionConfig
        proactiveWarningConfig = registry.handlerConfigs[20] as ProactiveWarningConfig
        disappearingMessageAdminConfig = registry.handlerConfigs[26] as DisappearingMessageAdminConfig
        receiverFetchNuxConfig = registry.handlerConfigs[28] as ReceiverFetchNuxConfig
        receiverFetchDispatchConfig = registry.handlerConfigs[29] as ReceiverFetchDispatchConfig
        reelLinkWarmupConfig = registry.handlerConfigs[30] as ReelLinkWarmupConfig
        appSwitchWarmStartConfig = registry.handlerConfigs[31] as AppSwitchWarmStartOnXmaRenderedConfig
        messengerWarningCardConfig = registry.handlerConfigs[33] as MessengerWarningCardHandlerConfig
        reciprocitySurveyConfig = registry.handlerConfigs[34] as ReciprocitySurveyConfig
        // Slot 54 feeds case 54. There the config is both the gate and a constructor argument,
        // together with mailboxSource and threadStateHolder from threadQueueConfig.
        chatHeadDragToDismissConfig = registry.handlerConfigs[54] as ChatHeadDragToDismissConfig
        magicWordsConfig = registry.handlerConfigs[56] as MagicWordsConfig
        videoXmaUiDebuggingConfig = registry.handlerConfigs[67] as VideoXmaDebuggingConfig
        readReceiptsOffKaiQpConfig = registry.handlerConfigs[73] as ReadReceiptsQpTriggerConfig
        pauseVideosOnExitConfig = registry.handlerConfigs[77] as PauseVideosOnExitConfig
        // Read out of numeric order, after pauseVideosOnExitConfig, but it still comes from slot
        // 78 to match case 78. Assignment order among these fields does not matter because none of
        // them reads another.
        secondCombinedParticleConfig = registry.handlerConfigs[78] as CombinedParticleHandlerConfig
        animatedReactionsPreloadConfig = registry.handlerConfigs[79] as AnimatedReactionsPreloadConfig
        threadRestoreBannerConfig = registry.handlerConfigs[80] as ThreadRestoreBannerConfig
        dmaMessageRequestNuxConfig = registry.handlerConfigs[81] as DmaMessageRequestNuxConfig
        restoreBigCardVisibilityConfig = registry.handlerConfigs[83] as RestoreBigCardVisibilityConfig
        threadDetailsNuxConfig = registry.handlerConfigs[84] as ThreadDetailsNuxConfig
        staxMessageSentQpConfig = registry.handlerConfigs[90] as StaxMessageSentQpConfig
        intentDetectionStaxConfig = registry.handlerConfigs[92] as IntentDetectionConfig
        contextualMessageDetectionConfig = registry.handlerConfigs[93] as ContextualMessageDetectionConfig
        p2pPaymentDetectionConfig = registry.handlerConfigs[94] as P2pPaymentDetectionConfig
        p2pPaymentQrDetectionConfig = registry.handlerConfigs[95] as P2pPaymentQrDetectionConfig
        aiGroupEventHandlerConfig = registry.handlerConfigs[97] as AiGroupConfig
        cutoverMigrationTriggerConfig = registry.handlerConfigs[103] as CutoverMigrationTriggerConfig
        resetMessageListConfig = registry.handlerConfigs[105] as ResetMessageListConfig
        inviteModelNuxConfig = registry.handlerConfigs[108] as InviteModelNuxConfig
        // Read from slot 110. Case 110 builds ThreadViewHandlerFourteen without checking this
        // config.
        unreadContentHandlerConfig = registry.handlerConfigs[110] as UnreadContentConfig
        aiSummaryFloatingPillConfig = registry.handlerConfigs[113] as AiSummaryFloatingPillConfig
        hiddenMessageResetConfig = registry.handlerConfigs[115] as HiddenMessageResetConfig
        messageViewPortConfig = registry.handlerConfigs[116] as MessageViewPortConfig
        metaAiTrustPillConfig = registry.handlerConfigs[117] as MarketplaceTrustPillConfig
        odncBannerThreadStateConfig = registry.handlerConfigs[119] as ThreadEnabledCheck
        inThreadGCCreationBarConfig = registry.handlerConfigs[122] as InThreadGcCreationBarConfig
        // Each key is a fully qualified event class name. Each EventRuleGroup pairs a list of
        // handler numbers with a queue number. Queue 0 groups use handlers 0 to 58, queue 1 uses
        // 59 to 70, queue 2 uses 71 to 88, queue 3 uses 89 to 100, and queue 4 uses 101 to 122, so
        // each handler number belongs to one queue. Trace for OnPause: queue 0 gets handlers 2, 4,
        // 6, 9, 17, 18, 20, 22, 24 and 53, queue 1 gets 60, and queue 4 gets 102. Any handler
        // number added here needs a matching case in createHandler.
        this.eventDescriptors =
            MapFactory2.fromPairs(
                Pair2(
                    "com.facebook.xapp.messaging.feature.jumppill.events.JumpToMessageEvent",
                    EventRuleSet(
                        arrayOf(
                            EventRuleGroup(Arrays.asList(EventRuleKey(0)), 0)
                        )
                    ),
                ),
                Pair2(
                    "com.facebook.xapp.messaging.events.common.lifecycle.OnCreate",
                    EventRuleSet(
                        arrayOf(
                            EventRuleGroup(Arrays.asList(EventRuleKey(1), EventRuleKey(2), EventRuleKey(5), EventRuleKey(7), EventRuleKey(12), EventRuleKey(14)), 0),
                            EventRuleGroup(Arrays.asList(EventRuleKey(104), EventRuleKey(106)), 4),
                        )
                    ),
                ),
                Pair2(
                    "com.facebook.xapp.messaging.events.common.lifecycle.OnResume",
                    EventRuleSet(
                        arrayOf(
                            EventRuleGroup(Arrays.asList(EventRuleKey(2), EventRuleKey(4), EventRuleKey(6), EventRuleKey(9), EventRuleKey(17), EventRuleKey(18), EventRuleKey(20), EventRuleKey(22), EventRuleKey(24), EventRuleKey(53)), 0),
                            EventRuleGroup(Arrays.asList(EventRuleKey(102), EventRuleKey(103)), 4),
                        )
                    ),
                ),
                Pair2(
                    "com.facebook.xapp.messaging.events.common.lifecycle.OnPause",
                    EventRuleSet(
                        arrayOf(
                            EventRuleGroup(Arrays.asList(EventRuleKey(2), EventRuleKey(4), EventRuleKey(6), EventRuleKey(9), EventRuleKey(17), EventRuleKey(18), EventRuleKey(20), EventRuleKey(22), EventRuleKey(24), EventRuleKey(53)), 0),
                            EventRuleGroup(Arrays.asList(EventRuleKey(60)), 1),
                            EventRuleGroup(Arrays.asList(EventRuleKey(102)), 4),
                        )
                    ),
                ),
                Pair2(
                    "com.facebook.xapp.messaging.events.common.lifecycle.OnCreateView",
                    EventRuleSet(
                        arrayOf(
                            EventRuleGroup(Arrays.asList(EventRuleKey(3), EventRuleKey(8), EventRuleKey(11), EventRuleKey(16), EventRuleKey(54)), 0),
                            EventRuleGroup(Arrays.asList(EventRuleKey(71)), 2),
                            EventRuleGroup(Arrays.asList(EventRuleKey(102), EventRuleKey(109)), 4),
                        )
                    ),
                ),
                Pair2(
                    "com.facebook.xapp.messaging.threadview.theme.event.OnThemeChanged",
                    EventRuleSet(
                        arrayOf(
                            EventRuleGroup(Arrays.asList(EventRuleKey(3)), 0)
                        )
                    ),
                ),
                Pair2(
                    "com.facebook.xapp.messaging.events.common.lifecycle.OnViewCreated",
                    EventRuleSet(
                        arrayOf(
                            EventRuleGroup(Arrays.asList(EventRuleKey(4), EventRuleKey(19), EventRuleKey(21), EventRuleKey(26)), 0),
                            EventRuleGroup(Arrays.asList(EventRuleKey(122)), 4),
                        )
                    ),
                ),
                Pair2(
                    "com.facebook.xapp.messaging.events.common.lifecycle.OnSaveInstanceState",
                    EventRuleSet(
                        arrayOf(
                            EventRuleGroup(Arrays.asList(EventRuleKey(5)), 0)
                        )
                    ),
                ),
                Pair2(
                    "com.facebook.xapp.messaging.events.common.lifecycle.OnDestroy",
                    EventRuleSet(
                        arrayOf(
                            EventRuleGroup(Arrays.asList(EventRuleKey(7), EventRuleKey(20)), 0)
                        )
                    ),
                ),
                Pair2(
                    "com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadVisible",
                    EventRuleSet(
                        arrayOf(
                            EventRuleGroup(Arrays.asList(EventRuleKey(8), EventRuleKey(13), EventRuleKey(34), EventRuleKey(38), EventRuleKey(43), EventRuleKey(45), EventRuleKey(46), EventRuleKey(47), EventRuleKey(50), EventRuleKey(56)), 0),
                            EventRuleGroup(Arrays.asList(EventRuleKey(60)), 1),
                            EventRuleGroup(Arrays.asList(EventRuleKey(74), EventRuleKey(75)), 2),
                            EventRuleGroup(Arrays.asList(EventRuleKey(91), EventRuleKey(96)), 3),
                            EventRuleGroup(Arrays.asList(EventRuleKey(114), EventRuleKey(116), EventRuleKey(118), EventRuleKey(119), EventRuleKey(121)), 4),
                        )
                    ),
                ),
                Pair2(
                    "com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadNoLongerVisible",
                    EventRuleSet(
                        arrayOf(
                            EventRuleGroup(Arrays.asList(EventRuleKey(8), EventRuleKey(13), EventRuleKey(34), EventRuleKey(43), EventRuleKey(45), EventRuleKey(46), EventRuleKey(47)), 0),
                            EventRuleGroup(Arrays.asList(EventRuleKey(114), EventRuleKey(116), EventRuleKey(118), EventRuleKey(119), EventRuleKey(121)), 4),
                        )
                    ),
                ),
                Pair2(
                    "com.facebook.xapp.messaging.events.common.lifecycle.OnDestroyView",
                    EventRuleSet(
                        arrayOf(
                            EventRuleGroup(Arrays.asList(EventRuleKey(8), EventRuleKey(54), EventRuleKey(58)), 0),
                            EventRuleGroup(Arrays.asList(EventRuleKey(71)), 2),
                            EventRuleGroup(Arrays.asList(EventRuleKey(122)), 4),
                        )
                    ),
                ),
                Pair2(
                    "com.facebook.xapp.messaging.events.common.lifecycle.OnInvisible",
                    EventRuleSet(
                        arrayOf(
                            EventRuleGroup(Arrays.asList(EventRuleKey(9), EventRuleKey(15), EventRuleKey(18), EventRuleKey(33)), 0),
                            EventRuleGroup(Arrays.asList(EventRuleKey(61)), 1),
                            EventRuleGroup(Arrays.asList(EventRuleKey(77), EventRuleKey(84)), 2),
                        )
                    ),
                ),
                Pair2(
                    "com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadClosed",
                    EventRuleSet(
                        arrayOf(
                            EventRuleGroup(Arrays.asList(EventRuleKey(10), EventRuleKey(22), EventRuleKey(23), EventRuleKey(25), EventRuleKey(29), EventRuleKey(30), EventRuleKey(31), EventRuleKey(32), EventRuleKey(34), EventRuleKey(35), EventRuleKey(39), EventRuleKey(42), EventRuleKey(43), EventRuleKey(44)), 0),
                            EventRuleGroup(Arrays.asList(EventRuleKey(61)), 1),
                            EventRuleGroup(Arrays.asList(EventRuleKey(71), EventRuleKey(72), EventRuleKey(73), EventRuleKey(76), EventRuleKey(82), EventRuleKey(86), EventRuleKey(87)), 2),
                            EventRuleGroup(Arrays.asList(EventRuleKey(90), EventRuleKey(92), EventRuleKey(98)), 3),
                            EventRuleGroup(Arrays.asList(EventRuleKey(101), EventRuleKey(104), EventRuleKey(105), EventRuleKey(107), EventRuleKey(108), EventRuleKey(110), EventRuleKey(112), EventRuleKey(113), EventRuleKey(115), EventRuleKey(119), EventRuleKey(120)), 4),
                        )
                    ),
                ),
                Pair2(
                    "com.facebook.xapp.messaging.threadview.messagelist.event.OnInitialMessagesRendered",
                    EventRuleSet(
                        arrayOf(
                            EventRuleGroup(Arrays.asList(EventRuleKey(11), EventRuleKey(28)), 0),
                            EventRuleGroup(Arrays.asList(EventRuleKey(62)), 1),
                            EventRuleGroup(Arrays.asList(EventRuleKey(72), EventRuleKey(78)), 2),
                            EventRuleGroup(Arrays.asList(EventRuleKey(93), EventRuleKey(97)), 3),
                            EventRuleGroup(Arrays.asList(EventRuleKey(101)), 4),
                        )
                    ),
                ),
                Pair2(
                    "com.facebook.xapp.messaging.threadview.messagelist.event.OnNewMessagesRendered",
                    EventRuleSet(
                        arrayOf(
                            EventRuleGroup(Arrays.asList(EventRuleKey(11), EventRuleKey(28), EventRuleKey(37)), 0),
                            EventRuleGroup(Arrays.asList(EventRuleKey(62)), 1),
                            EventRuleGroup(Arrays.asList(EventRuleKey(72), EventRuleKey(78)), 2),
                            EventRuleGroup(Arrays.asList(EventRuleKey(92), EventRuleKey(93), EventRuleKey(97)), 3),
                            EventRuleGroup(Arrays.asList(EventRuleKey(101), EventRuleKey(113), EventRuleKey(117)), 4),
                        )
                    ),
                ),
                Pair2(
                    "com.facebook.xapp.messaging.events.common.lifecycle.OnCreateSurface",
                    EventRuleSet(
                        arrayOf(
                            EventRuleGroup(Arrays.asList(EventRuleKey(11)), 0)
                        )
                    ),
                ),
                Pair2(
                    "com.facebook.xapp.messaging.powerups.events.OnTapPowerUpInThread",
                    EventRuleSet(
                        arrayOf(
                            EventRuleGroup(Arrays.asList(EventRuleKey(11)), 0)
                        )
                    ),
                ),
                Pair2(
                    "com.facebook.xapp.messaging.powerups.events.OnDoubleTapPowerUpInThread",
                    EventRuleSet(
                        arrayOf(
                            EventRuleGroup(Arrays.asList(EventRuleKey(11)), 0)
                        )
                    ),
                ),
                Pair2(
                    "com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadDestroyed",
                    EventRuleSet(
                        arrayOf(
                            EventRuleGroup(Arrays.asList(EventRuleKey(13)), 0),
                            EventRuleGroup(Arrays.asList(EventRuleKey(116)), 4),
                        )
                    ),
                ),
                Pair2(
                    "com.facebook.xapp.messaging.events.common.lifecycle.OnVisible",
                    EventRuleSet(
                        arrayOf(
                            EventRuleGroup(Arrays.asList(EventRuleKey(15), EventRuleKey(18), EventRuleKey(23), EventRuleKey(27), EventRuleKey(33)), 0),
                            EventRuleGroup(Arrays.asList(EventRuleKey(59), EventRuleKey(61)), 1),
                            EventRuleGroup(Arrays.asList(EventRuleKey(84)), 2),
                        )
                    ),
                ),
                Pair2(
                    "com.facebook.xapp.messaging.events.common.lifecycle.OnStart",
                    EventRuleSet(
                        arrayOf(
                            EventRuleGroup(Arrays.asList(EventRuleKey(18)), 0)
                        )
                    ),
                ),
                Pair2(
                    "com.facebook.xapp.messaging.events.common.lifecycle.OnBeforePause",
                    EventRuleSet(
                        arrayOf(
                            EventRuleGroup(Arrays.asList(EventRuleKey(18)), 0)
                        )
                    ),
                ),
                Pair2(
                    "com.facebook.xapp.messaging.events.common.lifecycle.OnStop",
                    EventRuleSet(
                        arrayOf(
                            EventRuleGroup(Arrays.asList(EventRuleKey(18)), 0),
                            EventRuleGroup(Arrays.asList(EventRuleKey(61)), 1),
                        )
                    ),
                ),
                Pair2(
                    "com.facebook.xapp.messaging.xma.event.OnXmaRendered",
                    EventRuleSet(
                        arrayOf(
                            EventRuleGroup(Arrays.asList(EventRuleKey(29), EventRuleKey(30), EventRuleKey(31)), 0),
                            EventRuleGroup(Arrays.asList(EventRuleKey(62)), 1),
                        )
                    ),
                ),
                Pair2(
                    "com.facebook.xapp.messaging.xma.event.OnXmaLoadingRendered",
                    EventRuleSet(
                        arrayOf(
                            EventRuleGroup(Arrays.asList(EventRuleKey(29)), 0)
                        )
                    ),
                ),
                Pair2(
                    "com.facebook.xapp.messaging.threadview.presence.event.OnTypingIndicatorRendered",
                    EventRuleSet(
                        arrayOf(
                            EventRuleGroup(Arrays.asList(EventRuleKey(29)), 0),
                            EventRuleGroup(Arrays.asList(EventRuleKey(62)), 1),
                        )
                    ),
                ),
                Pair2(
                    "com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadOpened",
                    EventRuleSet(
                        arrayOf(
                            EventRuleGroup(Arrays.asList(EventRuleKey(33), EventRuleKey(34), EventRuleKey(35), EventRuleKey(36), EventRuleKey(42), EventRuleKey(45), EventRuleKey(58)), 0),
                            EventRuleGroup(Arrays.asList(EventRuleKey(63), EventRuleKey(69)), 1),
                            EventRuleGroup(Arrays.asList(EventRuleKey(73), EventRuleKey(76), EventRuleKey(79), EventRuleKey(80), EventRuleKey(81), EventRuleKey(83), EventRuleKey(84), EventRuleKey(85), EventRuleKey(86), EventRuleKey(88)), 2),
                            EventRuleGroup(Arrays.asList(EventRuleKey(89), EventRuleKey(92), EventRuleKey(98)), 3),
                            EventRuleGroup(Arrays.asList(EventRuleKey(101), EventRuleKey(108), EventRuleKey(110), EventRuleKey(113), EventRuleKey(119), EventRuleKey(120)), 4),
                        )
                    ),
                ),
                Pair2(
                    "com.facebook.xapp.messaging.threadview.messagelist.event.OnDataFetchRenderStart",
                    EventRuleSet(
                        arrayOf(
                            EventRuleGroup(Arrays.asList(EventRuleKey(33)), 0),
                            EventRuleGroup(Arrays.asList(EventRuleKey(78)), 2),
                            EventRuleGroup(Arrays.asList(EventRuleKey(105), EventRuleKey(110), EventRuleKey(111), EventRuleKey(112)), 4),
                        )
                    ),
                ),
                Pair2(
                    "com.facebook.xapp.messaging.threadview.messagelist.event.OnUnreadMessageDetected",
                    EventRuleSet(
                        arrayOf(
                            EventRuleGroup(Arrays.asList(EventRuleKey(34)), 0),
                            EventRuleGroup(Arrays.asList(EventRuleKey(113)), 4),
                        )
                    ),
                ),
                Pair2(
                    "com.facebook.xapp.messaging.threadview.messagelist.event.OnSentMessageDelivered",
                    EventRuleSet(
                        arrayOf(
                            EventRuleGroup(Arrays.asList(EventRuleKey(37)), 0)
                        )
                    ),
                ),
                Pair2(
                    "com.facebook.xapp.messaging.threadview.messagelist.event.OnSendingMessageSent",
                    EventRuleSet(
                        arrayOf(
                            EventRuleGroup(Arrays.asList(EventRuleKey(37)), 0),
                            EventRuleGroup(Arrays.asList(EventRuleKey(64), EventRuleKey(65)), 1),
                            EventRuleGroup(Arrays.asList(EventRuleKey(90), EventRuleKey(92), EventRuleKey(93), EventRuleKey(94), EventRuleKey(95)), 3),
                        )
                    ),
                ),
                Pair2(
                    "com.facebook.xapp.messaging.threadview.messagelist.event.OnMessageFailedToSent",
                    EventRuleSet(
                        arrayOf(
                            EventRuleGroup(Arrays.asList(EventRuleKey(37)), 0)
                        )
                    ),
                ),
                Pair2(
                    "com.facebook.xapp.messaging.events.common.lifecycle.OnActivityResult",
                    EventRuleSet(
                        arrayOf(
                            EventRuleGroup(Arrays.asList(EventRuleKey(40), EventRuleKey(41)), 0)
                        )
                    ),
                ),
                Pair2(
                    "com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadCreate",
                    EventRuleSet(
                        arrayOf(
                            EventRuleGroup(Arrays.asList(EventRuleKey(42)), 0)
                        )
                    ),
                ),
                Pair2(
                    "com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadSaveInstanceState",
                    EventRuleSet(
                        arrayOf(
                            EventRuleGroup(Arrays.asList(EventRuleKey(42)), 0)
                        )
                    ),
                ),
                Pair2(
                    "com.facebook.xapp.messaging.threadview.messagelist.event.OnMessageListDataRendered",
                    EventRuleSet(
                        arrayOf(
                            EventRuleGroup(Arrays.asList(EventRuleKey(43)), 0)
                        )
                    ),
                ),
                Pair2(
                    "com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadReopened",
                    EventRuleSet(
                        arrayOf(
                            EventRuleGroup(Arrays.asList(EventRuleKey(47), EventRuleKey(54), EventRuleKey(58)), 0),
                            EventRuleGroup(Arrays.asList(EventRuleKey(63)), 1),
                            EventRuleGroup(Arrays.asList(EventRuleKey(104), EventRuleKey(109), EventRuleKey(112), EventRuleKey(122)), 4),
                        )
                    ),
                ),
                Pair2(
                    "com.facebook.xapp.messaging.xma.event.OnXmaCtaClicked",
                    EventRuleSet(
                        arrayOf(
                            EventRuleGroup(Arrays.asList(EventRuleKey(48), EventRuleKey(49)), 0),
                            EventRuleGroup(Arrays.asList(EventRuleKey(63)), 1),
                        )
                    ),
                ),
                Pair2(
                    "com.facebook.xapp.messaging.feature.adminmessage.event.OnAdminTextVisibleEvent",
                    EventRuleSet(
                        arrayOf(
                            EventRuleGroup(Arrays.asList(EventRuleKey(51), EventRuleKey(52)), 0),
                            EventRuleGroup(Arrays.asList(EventRuleKey(100)), 3),
                        )
                    ),
                ),
                Pair2(
                    "com.facebook.xapp.messaging.feature.audiomessage.playback.event.OnAudioMessagePlaybackCompleted",
                    EventRuleSet(
                        arrayOf(
                            EventRuleGroup(Arrays.asList(EventRuleKey(55)), 0)
                        )
                    ),
                ),
                Pair2(
                    "com.facebook.xapp.messaging.media.event.OnAudioMessageStarted",
                    EventRuleSet(
                        arrayOf(
                            EventRuleGroup(Arrays.asList(EventRuleKey(55)), 0)
                        )
                    ),
                ),
                Pair2(
                    "com.facebook.xapp.messaging.media.event.OnVideoMessageClicked",
                    EventRuleSet(
                        arrayOf(
                            EventRuleGroup(Arrays.asList(EventRuleKey(57)), 0)
                        )
                    ),
                ),
                Pair2(
                    "com.facebook.xapp.messaging.media.event.OnSinglePhotoMessageClicked",
                    EventRuleSet(
                        arrayOf(
                            EventRuleGroup(Arrays.asList(EventRuleKey(57)), 0)
                        )
                    ),
                ),
                Pair2(
                    "com.facebook.xapp.messaging.media.event.OnPhotoMessageViewed",
                    EventRuleSet(
                        arrayOf(
                            EventRuleGroup(Arrays.asList(EventRuleKey(57)), 0)
                        )
                    ),
                ),
                Pair2(
                    "com.facebook.xapp.messaging.media.event.OnPhotoMessageClicked",
                    EventRuleSet(
                        arrayOf(
                            EventRuleGroup(Arrays.asList(EventRuleKey(57)), 0)
                        )
                    ),
                ),
                Pair2(
                    "com.facebook.xapp.messaging.aibot.threadview.events.OnBotMessageFinishedStreaming",
                    EventRuleSet(
                        arrayOf(
                            EventRuleGroup(Arrays.asList(EventRuleKey(61)), 1)
                        )
                    ),
                ),
                Pair2(
                    "com.facebook.xapp.messaging.aibot.threadview.events.OnBotMessageStartedStreaming",
                    EventRuleSet(
                        arrayOf(
                            EventRuleGroup(Arrays.asList(EventRuleKey(61)), 1)
                        )
                    ),
                ),
                Pair2(
                    "com.facebook.xapp.messaging.aibot.threadview.events.OnBotMessagesUpdated",
                    EventRuleSet(
                        arrayOf(
                            EventRuleGroup(Arrays.asList(EventRuleKey(62)), 1)
                        )
                    ),
                ),
                Pair2(
                    "com.facebook.xapp.messaging.threadview.messagelist.event.OnMessagesRenderStart",
                    EventRuleSet(
                        arrayOf(
                            EventRuleGroup(Arrays.asList(EventRuleKey(62)), 1)
                        )
                    ),
                ),
                Pair2(
                    "com.facebook.xapp.messaging.xma.event.XmaClickEvent",
                    EventRuleSet(
                        arrayOf(
                            EventRuleGroup(Arrays.asList(EventRuleKey(63)), 1)
                        )
                    ),
                ),
                Pair2(
                    "com.facebook.xapp.messaging.xma.event.XmaImpressionEvent",
                    EventRuleSet(
                        arrayOf(
                            EventRuleGroup(Arrays.asList(EventRuleKey(63), EventRuleKey(67)), 1)
                        )
                    ),
                ),
                Pair2(
                    "com.facebook.xapp.messaging.message.click.logging.event.ShareButtonClickedEvent",
                    EventRuleSet(
                        arrayOf(
                            EventRuleGroup(Arrays.asList(EventRuleKey(66)), 1)
                        )
                    ),
                ),
                Pair2(
                    "com.facebook.xapp.messaging.aibot.logging.events.OnAIButtonRailTap",
                    EventRuleSet(
                        arrayOf(
                            EventRuleGroup(Arrays.asList(EventRuleKey(68)), 1)
                        )
                    ),
                ),
                Pair2(
                    "com.facebook.xapp.messaging.message.threadheader.event.OnThreadHeaderActionFirstImpression",
                    EventRuleSet(
                        arrayOf(
                            EventRuleGroup(Arrays.asList(EventRuleKey(70)), 1)
                        )
                    ),
                ),
                Pair2(
                    "com.facebook.xapp.messaging.threadview.messagelist.event.OnOldMessagesRendered",
                    EventRuleSet(
                        arrayOf(
                            EventRuleGroup(Arrays.asList(EventRuleKey(72)), 2)
                        )
                    ),
                ),
                Pair2(
                    "com.facebook.xapp.messaging.feature.audiomessage.voicetranscription.event.OnRequestVoiceTranscriptionText",
                    EventRuleSet(
                        arrayOf(
                            EventRuleGroup(Arrays.asList(EventRuleKey(82)), 2)
                        )
                    ),
                ),
                Pair2(
                    "com.facebook.messaging.homebase.welcome.ShowHomebaseWelcomeSheetEvent",
                    EventRuleSet(
                        arrayOf(
                            EventRuleGroup(Arrays.asList(EventRuleKey(98)), 3)
                        )
                    ),
                ),
                Pair2(
                    "com.facebook.xapp.messaging.feature.adminmessage.event.OnAdminTextFullImpressionEvent",
                    EventRuleSet(
                        arrayOf(
                            EventRuleGroup(Arrays.asList(EventRuleKey(99)), 3)
                        )
                    ),
                ),
                Pair2(
                    "com.facebook.messaging.msys.thread.chatheads.events.OnChatHeadContentHiddenEvent",
                    EventRuleSet(
                        arrayOf(
                            EventRuleGroup(Arrays.asList(EventRuleKey(105)), 4)
                        )
                    ),
                ),
                Pair2(
                    "com.facebook.xapp.messaging.threadview.messagelist.event.OnMessageListViewPortChanged",
                    EventRuleSet(
                        arrayOf(
                            EventRuleGroup(Arrays.asList(EventRuleKey(113), EventRuleKey(116)), 4)
                        )
                    ),
                ),
                Pair2(
                    "com.facebook.xapp.messaging.visibility.dialog.events.OnDialogNoLongerShowing",
                    EventRuleSet(
                        arrayOf(
                            EventRuleGroup(Arrays.asList(EventRuleKey(119)), 4)
                        )
                    ),
                ),
                Pair2(
                    "com.facebook.xapp.messaging.visibility.dialog.events.OnDialogShowing",
                    EventRuleSet(
                        arrayOf(
                            EventRuleGroup(Arrays.asList(EventRuleKey(119)), 4)
                        )
                    ),
                ),
            )
    }

    /**
     * Queue numbers follow the register order in init: 0 is the UI config, 1 logging, 2
     * critical-path background, 3 critical-path idle and 4 non-UI. Any other number throws
     * CoroutineUtils.unreachable(), so every queue number in eventDescriptors must stay within 0
     * to 4.
     */
    override fun getQueueConfig(queueIndex: Int): TaskExecutor3 =
        when (queueIndex) {
            0 -> threadQueueConfig.source
            1 -> threadLoggingQueueConfig.source
            2 -> criticalPathBackgroundQueueConfig.source
            3 -> criticalPathIdleQueueConfig.source
            4 -> nonUiThreadQueueConfig.source
            else -> throw CoroutineUtils.unreachable()
        }

    /**
     * Equals the number of createHandler cases, 0 through 122. Adding a handler means raising this
     * value, adding a case and listing the new number under some event.
     */
    override fun getTotalHandlerCount(): Int = 123

    /**
     * Matching is an exact string comparison on the full class name, and an unknown name returns
     * null. Example: the OnThemeChanged name yields one group, queue 0 with handler 3, and
     * createHandler(3) returns a MessagePageHandler built from the context alone.
     */
    override fun getEventDescriptor(eventName: String): EventRuleSet? = eventDescriptors[eventName]

    /**
     * Must match the queue numbers that getQueueConfig accepts and that appear in the
     * EventRuleGroup entries, which are 0 to 4.
     */
    override fun getQueueCount(): Int = 5

    // Handlers whose config is disabled resolve to NoOpHandler.
    override fun createHandler(queueIndex: Int): EventHandler4 =
        when (queueIndex) {
            // Handler 0 is listed only for JumpToMessageEvent, on queue 0. It is the only queue 0
            // handler that receives both the thread key and mailboxSourceKey.
            0 -> JumpToMessageEventHandler(currentThreadParams.context, currentThreadParams.userSession, currentThreadParams.threadKey, currentThreadParams.mailboxSourceKey)
            // Handler 1 is listed only under OnCreate, as the first of six queue 0 handlers run
            // for that event.
            1 -> ThreadSessionLoggingHandler(currentThreadParams.userSession, currentThreadParams.context)
            // Handler 2 is listed for OnCreate, OnResume and OnPause. Its lifecycleOwner comes
            // from threadQueueConfig, meaning the constructor value stored in UiQueueConfig, while
            // the other arguments come from currentThreadParams.
            2 -> ThreadViewLifecycleHandlerTwo(currentThreadParams.context, threadQueueConfig.lifecycleOwner, currentThreadParams.userSession, currentThreadParams.threadKey, currentThreadParams.extras)
            // Handler 3 is listed for OnCreateView and OnThemeChanged and needs only the context.
            3 -> MessagePageHandler(currentThreadParams.context)
            // Handler 4 is listed for OnResume, OnPause and OnViewCreated. Along with handler 22,
            // it is one of the two that receive threadDraftSource.
            4 -> MontageEventHandler(currentThreadParams.context, currentThreadParams.userSession, currentThreadParams.threadKey, currentThreadParams.threadDraftSource)
            // Handler 5 is listed for OnCreate and OnSaveInstanceState. It is the only case here
            // that passes currentThreadParams.bundle.
            5 -> ThreadViewLifecycleHandler(currentThreadParams.context, currentThreadParams.bundle, threadQueueConfig.lifecycleOwner, currentThreadParams.userSession, currentThreadParams.threadKey, currentThreadParams.extras)
            // Handler 6 is listed for OnResume and OnPause only.
            6 -> ThreadRenderHandler(currentThreadParams.context, currentThreadParams.userSession, currentThreadParams.threadKey)
            // Handler 7 is listed for OnCreate and OnDestroy, so it runs at both ends of the
            // owner's lifecycle.
            7 -> LifecycleAwareHandler(currentThreadParams.context, threadQueueConfig.lifecycleOwner, currentThreadParams.userSession)
            // Handler 8 is listed on queue 0 for OnCreateView, OnThreadVisible,
            // OnThreadNoLongerVisible and OnDestroyView. When enabled, the same config instance
            // read from slot 8 is handed to ParticleHandler.
            8 -> if (combinedParticleConfig.isEnabled) {
                ParticleHandler(combinedParticleConfig)
            } else {
                NoOpHandler
            }
            // Handler 9 is listed for OnResume, OnPause and OnInvisible. It combines mailboxSource
            // from threadQueueConfig with mailboxSourceKey from currentThreadParams.
            9 -> MailboxThreadHandler(currentThreadParams.context, currentThreadParams.userSession, currentThreadParams.threadKey, threadQueueConfig.mailboxSource, currentThreadParams.mailboxSourceKey)
            // Handler 10 is listed only for OnThreadClosed. The gate reads
            // mediaBlurStatusesConfig, but the handler it builds receives only the session and
            // thread key.
            10 -> if (mediaBlurStatusesConfig.isEnabled) {
                ThreadKeySessionHandler(currentThreadParams.userSession, currentThreadParams.threadKey)
            } else {
                NoOpHandler
            }
            // Handler 11 is listed for OnCreateView, OnInitialMessagesRendered,
            // OnNewMessagesRendered, OnCreateSurface and both power-up tap events. No other
            // handler is listed under as many of those events.
            11 -> ThreadSummaryHandler(currentThreadParams.context, currentThreadParams.userSession, currentThreadParams.threadKey)
            12 -> ThreadViewHandlerTen(currentThreadParams.context, threadQueueConfig.lifecycleOwner, currentThreadParams.userSession, currentThreadParams.threadKey)
            // Handler 13 is listed for OnThreadVisible, OnThreadNoLongerVisible and
            // OnThreadDestroyed.
            13 -> ThreadViewEventHandlerFive(currentThreadParams.context, currentThreadParams.userSession, currentThreadParams.threadKey)
            14 -> ThreadViewSessionHandler(currentThreadParams.userSession)
            // Handler 15 is listed for OnInvisible and OnVisible. When enabled, it receives the
            // config object itself plus the extras.
            15 -> if (broadcastSeenStateConfig.isEnabled) {
                SeenStateHandler(currentThreadParams.userSession, broadcastSeenStateConfig, currentThreadParams.extras)
            } else {
                NoOpHandler
            }
            // Handler 16 is listed only for OnCreateView. Its lifecycleOwner comes from
            // threadQueueConfig.
            16 -> if (cutoverEducationConfig.isEnabled) {
                CutoverEducationInterstitialThreadViewFirstEntryHandler(currentThreadParams.context, threadQueueConfig.lifecycleOwner, currentThreadParams.userSession, currentThreadParams.threadKey)
            } else {
                NoOpHandler
            }
            17 -> ExtrasHandler(currentThreadParams.context, currentThreadParams.userSession, currentThreadParams.extras)
            // Handler 18 is listed for OnResume, OnPause, OnInvisible, OnVisible, OnStart,
            // OnBeforePause and OnStop. It is built on every call, whatever the config's state.
            18 -> ScreenshotDetectionHandler(screenshotDetectionConfig)
            // Handler 19 is listed only for OnViewCreated. When enabled, it gets its own config
            // and eventBus3.
            19 -> if (autoDismissReactionConfig.isEnabled) {
                AutoDismissReactionHandler(autoDismissReactionConfig, currentThreadParams.eventBus3)
            } else {
                NoOpHandler
            }
            // Handler 20 is listed for OnResume, OnPause and OnDestroy. It is gated by
            // proactiveWarningConfig.
            20 -> if (proactiveWarningConfig.isEnabled) {
                MailboxSourceHandler(currentThreadParams.context, currentThreadParams.userSession, currentThreadParams.mailboxSourceKey)
            } else {
                NoOpHandler
            }
            // Handler 21 is listed only for OnViewCreated and receives eventBus3.
            21 -> ThreadSnapshotHandler(currentThreadParams.userSession, currentThreadParams.threadKey, currentThreadParams.eventBus3)
            // Handler 22 is listed for OnResume, OnPause and OnThreadClosed.
            22 -> ThreadDraftHandler(currentThreadParams.userSession, currentThreadParams.threadDraftSource)
            23 -> MailboxHandler(currentThreadParams.userSession, currentThreadParams.mailboxSourceKey)
            24 -> UserSessionHandler(currentThreadParams.userSession)
            // Handler 25 is listed only for OnThreadClosed and takes its lifecycleOwner from
            // threadQueueConfig.
            25 -> LifecycleHandler(currentThreadParams.context, threadQueueConfig.lifecycleOwner, currentThreadParams.userSession, currentThreadParams.threadKey)
            // Handler 26 is listed only for OnViewCreated.
            26 -> if (disappearingMessageAdminConfig.isEnabled) {
                DisappearingMessageAdminHandler(currentThreadParams.context, threadQueueConfig.lifecycleOwner, currentThreadParams.userSession, currentThreadParams.threadKey)
            } else {
                NoOpHandler
            }
            // Handler 27 is listed only for OnVisible.
            27 -> ThreadViewHandlerTwentyTwo(currentThreadParams.context, currentThreadParams.userSession, currentThreadParams.threadKey, currentThreadParams.eventBus3)
            // Handler 28 is listed for OnInitialMessagesRendered and OnNewMessagesRendered. It
            // needs only the context and callController.
            28 -> if (receiverFetchNuxConfig.isEnabled) {
                ReceiverFetchNuxHandler(currentThreadParams.context, currentThreadParams.callController)
            } else {
                NoOpHandler
            }
            // Handler 29 is listed for OnThreadClosed, OnXmaRendered, OnXmaLoadingRendered and
            // OnTypingIndicatorRendered.
            29 -> if (receiverFetchDispatchConfig.isEnabled) {
                ReceiverFetchDispatchHandler(currentThreadParams.context, currentThreadParams.userSession, currentThreadParams.threadKey)
            } else {
                NoOpHandler
            }
            // Handlers 30 and 31 share the same two events, OnThreadClosed and OnXmaRendered, and
            // each is gated by its own config.
            30 -> if (reelLinkWarmupConfig.isEnabled) {
                ReelLinkWarmupHandler(currentThreadParams.context, currentThreadParams.userSession, currentThreadParams.threadKey)
            } else {
                NoOpHandler
            }
            31 -> if (appSwitchWarmStartConfig.isEnabled) {
                AppSwitchWarmStartOnXmaRenderedEventHandler(currentThreadParams.context, currentThreadParams.userSession, currentThreadParams.threadKey)
            } else {
                NoOpHandler
            }
            32 -> ThreadStateHandler(currentThreadParams.context, currentThreadParams.userSession, currentThreadParams.threadKey)
            // Handler 33 is listed for OnInvisible, OnVisible, OnThreadOpened and
            // OnDataFetchRenderStart. It takes mailboxSource from threadQueueConfig.
            33 -> if (messengerWarningCardConfig.isEnabled) {
                WarningCardHandler(currentThreadParams.context, currentThreadParams.userSession, currentThreadParams.threadKey, threadQueueConfig.mailboxSource)
            } else {
                NoOpHandler
            }
            34 -> NoOpHandler
            35 -> ThreadViewDefaultHandler()
            36 -> ThreadViewCacheHandler(currentThreadParams.userSession, currentThreadParams.context)
            // Handler 37 is listed for OnNewMessagesRendered, OnSentMessageDelivered,
            // OnSendingMessageSent and OnMessageFailedToSent, and needs only the context.
            37 -> ContextHandler(currentThreadParams.context)
            38 -> ThreadPresenceHandler(currentThreadParams.context, currentThreadParams.userSession, currentThreadParams.threadKey, currentThreadParams.callController)
            39 -> ThreadKeyHandler(currentThreadParams.threadKey)
            40 -> ThreadViewHandlerFour(currentThreadParams.userSession, currentThreadParams.context)
            41 -> ThreadViewHandlerThree(currentThreadParams.userSession, currentThreadParams.context)
            // Handler 42 is listed for OnThreadClosed, OnThreadOpened, OnThreadCreate and
            // OnThreadSaveInstanceState. It is built with a literal 0 on every call.
            42 -> ThreadViewCounterHandler(0)
            43 -> SessionHandler(currentThreadParams.userSession)
            44 -> CounterHandler(0)
            45 -> ThreadViewHandlerEight(currentThreadParams.userSession, currentThreadParams.context)
            46 -> ThreadViewHandlerNine(currentThreadParams.userSession, currentThreadParams.context)
            47 -> ThreadViewHandlerSeven(currentThreadParams.userSession, currentThreadParams.context)
            48 -> ThreadMessageHandler(currentThreadParams.context, currentThreadParams.userSession, currentThreadParams.threadKey)
            49 -> ThreadViewHandlerEleven(currentThreadParams.context, currentThreadParams.userSession, currentThreadParams.threadKey)
            50 -> ThreadViewHandlerTwelve(currentThreadParams.userSession, currentThreadParams.context)
            51 -> AppointmentHandler(currentThreadParams.context, currentThreadParams.userSession, currentThreadParams.threadKey)
            52 -> AppointmentSessionHandler(currentThreadParams.userSession)
            53 -> AppointmentKeyHandler(currentThreadParams.threadKey)
            // Handler 54 is listed for OnCreateView, OnDestroyView and OnThreadReopened. Besides
            // its config, it takes mailboxSource and threadStateHolder from threadQueueConfig,
            // which are the constructor values placed there in init.
            54 -> if (chatHeadDragToDismissConfig.isEnabled) {
                ChatHeadDragHandler(currentThreadParams.context, chatHeadDragToDismissConfig, threadQueueConfig.mailboxSource, threadQueueConfig.threadStateHolder)
            } else {
                NoOpHandler
            }
            55 -> ThreadSessionHandler(currentThreadParams.context, currentThreadParams.userSession, currentThreadParams.threadKey)
            // Handler 56 is listed only for OnThreadVisible. It receives magicWordsConfig and the
            // lifecycleOwner from threadQueueConfig.
            56 -> if (magicWordsConfig.isEnabled) {
                DefaultMagicWordsEventHandler(currentThreadParams.context, threadQueueConfig.lifecycleOwner, currentThreadParams.userSession, magicWordsConfig)
            } else {
                NoOpHandler
            }
            // Handler 57 is listed for the four photo and video message events: video clicked,
            // single photo clicked, photo viewed and photo clicked.
            57 -> ThreadSessionKeyHandler(currentThreadParams.userSession, currentThreadParams.threadKey)
            58 -> ThreadContextHandler(currentThreadParams.context, currentThreadParams.userSession, currentThreadParams.threadKey)
            // Handler 59 is the lowest number on queue 1 and is listed only for OnVisible. It is
            // one of the handlers given threadViewMode.
            59 -> ThreadLoggingContext(currentThreadParams.context, currentThreadParams.userSession, currentThreadParams.threadKey, currentThreadParams.threadViewMode)
            // Handler 60 takes no arguments. It is listed on queue 1 for OnPause and
            // OnThreadVisible.
            60 -> AiBotMessageThreadViewEventHandler()
            // Handler 61 is listed for OnInvisible, OnThreadClosed, OnVisible, OnStop and both bot
            // streaming events.
            61 -> AiBotThreadSessionLogger(currentThreadParams.context, currentThreadParams.userSession, currentThreadParams.threadKey, currentThreadParams.threadViewMode, currentThreadParams.extras)
            // Handler 62 is listed for the initial and new message renders, XMA and
            // typing-indicator renders, OnBotMessagesUpdated and OnMessagesRenderStart. It uses
            // eventLogger.
            62 -> AiBotUpdatedMessagesEventHandler(currentThreadParams.userSession, currentThreadParams.threadKey, currentThreadParams.eventLogger)
            // Handler 63 is listed for OnThreadOpened, OnThreadReopened, OnXmaCtaClicked,
            // XmaClickEvent and XmaImpressionEvent.
            63 -> XmaLoggerEventHandler(currentThreadParams.context, currentThreadParams.userSession, currentThreadParams.threadKey, currentThreadParams.threadViewMode)
            64 -> ThreadExtrasHandler(currentThreadParams.context, currentThreadParams.userSession, currentThreadParams.threadKey, currentThreadParams.extras)
            65 -> SessionKeyHandler(currentThreadParams.userSession, currentThreadParams.threadKey)
            66 -> ContextKeyHandler(currentThreadParams.context, currentThreadParams.userSession, currentThreadParams.threadKey)
            // Handler 67 is listed only for XmaImpressionEvent and is gated by
            // videoXmaUiDebuggingConfig.
            67 -> if (videoXmaUiDebuggingConfig.isEnabled) {
                MontageContextHandler(currentThreadParams.context, currentThreadParams.userSession, currentThreadParams.threadKey)
            } else {
                NoOpHandler
            }
            68 -> AiButtonRailLoggingHandler(currentThreadParams.userSession, currentThreadParams.threadKey)
            69 -> CallingDemotionEventHandler(currentThreadParams.context, currentThreadParams.userSession, currentThreadParams.threadKey)
            70 -> ThreadKeyOwnerHandler(currentThreadParams.userSession, currentThreadParams.threadKey)
            // Handler 71 is the lowest number on queue 2. It is listed for OnCreateView,
            // OnDestroyView and OnThreadClosed.
            71 -> ThreadCallHandler(currentThreadParams.context, currentThreadParams.userSession, currentThreadParams.threadKey, currentThreadParams.callController)
            // Handler 72 is listed for OnThreadClosed and for the initial, new and old message
            // render events.
            72 -> ThreadCallStateHandler(currentThreadParams.context, currentThreadParams.userSession, currentThreadParams.threadKey, currentThreadParams.callController)
            // Handler 73 is listed for OnThreadClosed and OnThreadOpened and is gated by
            // readReceiptsOffKaiQpConfig.
            73 -> if (readReceiptsOffKaiQpConfig.isEnabled) {
                CutoverThreadHandler(currentThreadParams.context, currentThreadParams.userSession, currentThreadParams.threadKey, currentThreadParams.callController)
            } else {
                NoOpHandler
            }
            74 -> SocialStickerRefreshHandler(currentThreadParams.userSession, currentThreadParams.context)
            75 -> AvatarDetailThreadHandler(currentThreadParams.userSession, currentThreadParams.context)
            76 -> SafetyInterventionsEventHandler(currentThreadParams.context, currentThreadParams.userSession, currentThreadParams.threadKey, currentThreadParams.callController)
            77 -> if (pauseVideosOnExitConfig.threadKey.isEncryptedLike) {
                EncryptedThreadHandler(currentThreadParams.context)
            } else {
                NoOpHandler
            }
            // Handler 78 is listed for OnInitialMessagesRendered, OnNewMessagesRendered and
            // OnDataFetchRenderStart. When enabled, it receives secondCombinedParticleConfig.
            78 -> if (secondCombinedParticleConfig.isEnabled) {
                AdvancedCryptoHandler(currentThreadParams.userSession, secondCombinedParticleConfig)
            } else {
                NoOpHandler
            }
            79 -> NoOpHandler
            80 -> if (threadRestoreBannerConfig.isEnabled) {
                NoOpHandler
            } else {
                NoOpHandler
            }
            // Handler 81 is listed only for OnThreadOpened.
            81 -> if (dmaMessageRequestNuxConfig.isEnabled) {
                DMAMessageRequestNuxHandler(currentThreadParams.context, currentThreadParams.userSession, currentThreadParams.callController)
            } else {
                NoOpHandler
            }
            // Handler 82 is listed for OnThreadClosed and OnRequestVoiceTranscriptionText and is
            // built unconditionally with eventBus3.
            82 -> AudioDownloader(currentThreadParams.context, currentThreadParams.userSession, currentThreadParams.threadKey, currentThreadParams.eventBus3)
            83 -> if (restoreBigCardVisibilityConfig.isEnabled) {
                RestoreBigCardHandler(currentThreadParams.context, currentThreadParams.userSession, currentThreadParams.threadKey)
            } else {
                NoOpHandler
            }
            // Handler 84 is listed for OnInvisible, OnVisible and OnThreadOpened.
            84 -> if (threadDetailsNuxConfig.isEnabled) {
                ThreadDetailsNuxHandler(currentThreadParams.context, currentThreadParams.userSession, currentThreadParams.callController)
            } else {
                NoOpHandler
            }
            85 -> CallAvatarHandler(currentThreadParams.userSession, currentThreadParams.callController)
            86 -> ThreadViewThemeResourcesUpdateEventHandler(currentThreadParams.userSession, currentThreadParams.context)
            87 -> ThreadOrderHandler(currentThreadParams.context, currentThreadParams.userSession, currentThreadParams.threadKey)
            88 -> ThreadMessageKeyHandler(currentThreadParams.userSession, currentThreadParams.threadKey)
            // Handler 89 is the lowest number on queue 3. It is listed only for OnThreadOpened and
            // receives both eventBus3 and callController.
            89 -> MetaAiThreadSummaryEventHandler(currentThreadParams.context, currentThreadParams.userSession, currentThreadParams.eventBus3, currentThreadParams.callController)
            // Handler 90 is listed for OnThreadClosed and OnSendingMessageSent.
            90 -> if (staxMessageSentQpConfig.isEnabled) {
                StaxMessageSentHandler(currentThreadParams.context, currentThreadParams.userSession, currentThreadParams.threadKey, currentThreadParams.callController)
            } else {
                NoOpHandler
            }
            91 -> ThreadSessionContextHandler(currentThreadParams.userSession, currentThreadParams.context)
            // Handler 92 is listed for OnThreadClosed, OnNewMessagesRendered, OnThreadOpened and
            // OnSendingMessageSent.
            92 -> if (intentDetectionStaxConfig.isEnabled) {
                IntentDetectionHandler(currentThreadParams.context, currentThreadParams.userSession, currentThreadParams.threadKey)
            } else {
                NoOpHandler
            }
            // Handler 93 is listed for OnInitialMessagesRendered, OnNewMessagesRendered and
            // OnSendingMessageSent.
            93 -> if (contextualMessageDetectionConfig.isEnabled) {
                ContextualMessageHandler(currentThreadParams.userSession, currentThreadParams.threadKey)
            } else {
                NoOpHandler
            }
            // Handlers 94 and 95 are listed only for OnSendingMessageSent, each behind its own
            // payment-detection config.
            94 -> if (p2pPaymentDetectionConfig.isEnabled) {
                P2pPaymentDetectionHandler(currentThreadParams.userSession, currentThreadParams.threadKey)
            } else {
                NoOpHandler
            }
            95 -> if (p2pPaymentQrDetectionConfig.isEnabled) {
                P2pPaymentQrDetectionEventHandler(currentThreadParams.userSession, currentThreadParams.threadKey)
            } else {
                NoOpHandler
            }
            96 -> SessionPresenceHandler(currentThreadParams.userSession)
            // Handler 97 is listed for OnInitialMessagesRendered and OnNewMessagesRendered.
            97 -> if (aiGroupEventHandlerConfig.isEnabled) {
                AiGroupEventHandler(currentThreadParams.context, currentThreadParams.userSession, currentThreadParams.threadKey, currentThreadParams.callController)
            } else {
                NoOpHandler
            }
            // Handler 98 is listed for OnThreadClosed, OnThreadOpened and
            // ShowHomebaseWelcomeSheetEvent, the only event here whose name lies outside the xapp
            // packages apart from the chat-head event.
            98 -> HomebaseThreadEntryEventHandler(currentThreadParams.context, currentThreadParams.userSession, currentThreadParams.callController)
            99 -> AppointmentSessionKeyHandler(currentThreadParams.userSession, currentThreadParams.threadKey)
            100 -> ContextSessionHandler(currentThreadParams.userSession, currentThreadParams.context)
            // Handler 101 is the lowest number on queue 4. It is listed for OnThreadClosed,
            // OnThreadOpened and the initial and new message render events.
            101 -> FloatingPillEventHandler(currentThreadParams.context, currentThreadParams.userSession, currentThreadParams.threadKey)
            // Handler 102 is listed for OnResume, OnPause and OnCreateView.
            102 -> ThreadFetchHandler(currentThreadParams.context, currentThreadParams.userSession, currentThreadParams.threadKey)
            // Handler 103 is listed only for OnResume.
            103 -> if (cutoverMigrationTriggerConfig.isEnabled) {
                CutoverMigrationTriggerHandler(currentThreadParams.context, currentThreadParams.userSession, currentThreadParams.threadKey)
            } else {
                NoOpHandler
            }
            // Handler 104 is listed for OnCreate, OnThreadClosed and OnThreadReopened.
            104 -> ThreadViewHandlerTwentyThree(currentThreadParams.userSession, currentThreadParams.threadKey, currentThreadParams.extras)
            // Handler 105 is listed for OnThreadClosed, OnDataFetchRenderStart and
            // OnChatHeadContentHiddenEvent.
            105 -> if (resetMessageListConfig.isEnabled) {
                ThreadViewHandlerTwentyFour(currentThreadParams.context, currentThreadParams.userSession, currentThreadParams.mailboxSourceKey)
            } else {
                NoOpHandler
            }
            106 -> ThreadContextOnlyHandler(currentThreadParams.context)
            107 -> ContextOnlyHandler(currentThreadParams.context)
            108 -> NoOpHandler
            109 -> ThreadDelegateHandler(currentThreadParams.context, currentThreadParams.userSession, currentThreadParams.threadKey, currentThreadParams.threadViewMode)
            // Handler 110 is listed for OnThreadClosed, OnThreadOpened and OnDataFetchRenderStart.
            // It is built without any config check.
            110 -> ThreadViewHandlerFourteen(currentThreadParams.context, currentThreadParams.userSession, currentThreadParams.threadKey, currentThreadParams.eventLogger, currentThreadParams.mailboxSourceKey)
            111 -> ThreadEventLogHandler(currentThreadParams.userSession, currentThreadParams.threadKey, currentThreadParams.eventLogger, currentThreadParams.extras)
            // Handler 112 is listed for OnThreadClosed, OnDataFetchRenderStart and
            // OnThreadReopened, and takes the same four inputs as handler 111.
            112 -> ThreadEventMapHandler(
                currentThreadParams.userSession,
                currentThreadParams.threadKey,
                currentThreadParams.eventLogger,
                currentThreadParams.extras
            )
            // Handler 113 is listed for OnThreadClosed, OnNewMessagesRendered, OnThreadOpened,
            // OnUnreadMessageDetected and OnMessageListViewPortChanged.
            113 -> if (aiSummaryFloatingPillConfig.isEnabled) {
                AiSummaryFloatingPillHandler(currentThreadParams.context, currentThreadParams.userSession, currentThreadParams.threadKey, currentThreadParams.eventBus3, currentThreadParams.callController)
            } else {
                NoOpHandler
            }
            114 -> ThreadViewHandlerTwentyOne(currentThreadParams.userSession, currentThreadParams.context)
            115 -> if (hiddenMessageResetConfig.isEnabled) {
                UnreadHandler(currentThreadParams.context, currentThreadParams.userSession, currentThreadParams.threadKey)
            } else {
                NoOpHandler
            }
            // Handler 116 is listed for OnThreadVisible, OnThreadNoLongerVisible,
            // OnThreadDestroyed and OnMessageListViewPortChanged.
            116 -> if (messageViewPortConfig.isEnabled) {
                ThreadViewPortHandler(currentThreadParams.userSession, currentThreadParams.context)
            } else {
                NoOpHandler
            }
            // Handler 117 is listed only for OnNewMessagesRendered. When metaAiTrustPillConfig is
            // enabled, it receives just eventBus3.
            117 -> if (metaAiTrustPillConfig.isEnabled) {
                EmojiHandler(currentThreadParams.eventBus3)
            } else {
                NoOpHandler
            }
            118 -> ThreadViewHandlerThirty(currentThreadParams.userSession)
            // Handler 119 is listed for thread visible, no longer visible, closed and opened, and
            // for both dialog showing events.
            119 -> if (odncBannerThreadStateConfig.isEnabled) {
                ThreadViewBannerHandler(currentThreadParams.context, currentThreadParams.userSession, currentThreadParams.threadKey, currentThreadParams.callController)
            } else {
                NoOpHandler
            }
            // Handler 120 is listed for OnThreadClosed and OnThreadOpened.
            120 -> ThreadViewHandlerLast(currentThreadParams.userSession, currentThreadParams.context)
            121 -> ThreadViewQueueHandler(currentThreadParams.userSession, currentThreadParams.context)
            // Handler 122 is the highest valid number, matching getTotalHandlerCount of 123. It is
            // listed for OnViewCreated, OnDestroyView and OnThreadReopened.
            122 -> if (inThreadGCCreationBarConfig.isEnabled) {
                ThreadViewHandlerTwenty(currentThreadParams.userSession, currentThreadParams.threadKey, currentThreadParams.eventBus3)
            } else {
                NoOpHandler
            }
            else -> throw GroupScope(0)
        }
}
