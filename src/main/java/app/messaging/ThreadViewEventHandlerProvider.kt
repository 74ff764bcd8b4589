/*
 * Builds and serves the dispatch tables for one thread view: which handlers run for each event
 * type, on which of five queues, and how each handler object is made. The init block registers
 * five queue configs with a HandlerConfigBuilder. It then reads the builder's params, queue
 * configs and per-handler configs back by fixed position into fields. A lookup goes from an event
 * type string through getEventSubscriptions to groups of (queue index, handler indices), and then
 * to getQueueProvider for the queue and createEventHandler for each handler index. Registry
 * numbers, handlerConfigs slots and createEventHandler branches share one numbering, so they must
 * change together.
 */
package app.messaging

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import com.facebook.auth.usersession.FbUserSession
import com.facebook.messaging.model.threadkey.ThreadKey
import com.facebook.messaging.threadview.plugins.floatingpill.eventhandler.aiactionsuggestions.AiActionSuggestionsFloatingPillEventHandler
import com.facebook.xapp.messaging.map.HeterogeneousMap

/**
 * 스레드 뷰의 이벤트 핸들러 제공자.
 *
 * 141개의 이벤트 핸들러와 5개의 이벤트 큐를 관리합니다.
 *
 * 구조:
 *   - 5개 큐: UI(0), CriticalPath 백그라운드(1), CriticalPath 유휴 백그라운드(2), Non-UI(3), 로깅(4)
 *   - 141개 핸들러: 이벤트 타입마다 큐별 구독 그룹에 핸들러 인덱스로 등록
 *   - 71개 이벤트 타입: 각 이벤트 타입별로 구독할 핸들러 목록 매핑
 *   - createEventHandler()에서 핸들러 인덱스로 핸들러 객체를 생성하며,
 *     기능이 꺼져 있으면 비활성 핸들러를 반환합니다.
 */
class ThreadViewEventHandlerProvider(
    context: Context,
    lifecycleOwner: LifecycleOwner,
    viewModelStoreOwner: ViewModelStoreOwner,
    session: FbUserSession,
    config: ThreadViewActionsMenuConfig,
    eventsController: EventsController2,
    threadKey: ThreadKey?,
    messageSource: ExitableFragment,
    extras: HeterogeneousMap,
    threadStateHolder: ThreadStateHolder3,
    threadDataCache: ThreadDataCache2
) : ComponentFactory10, EventsControllerBase2 {

    /**
     * Source of the arguments that createEventHandler passes to handlers, such as context,
     * session, threadKey, extras and componentController. It comes from the builder's params, not
     * from the eventsController argument. Because it is a var, reassigning it changes what
     * handlers created afterwards receive.
     */
    var currentParams: EventsController2
    /**
     * Queue 0's config. Besides supplying the queue source, it carries the lifecycleOwner,
     * messageSource and threadStateHolder that UI-queue handlers such as 8, 10, 23, 27 and 56 take
     * from it instead of from currentParams.
     */
    var uiQueueConfig: UiQueueConfig
    /**
     * Queue 1's config. In the registry, every handler numbered 63 to 93 is subscribed only on
     * this queue.
     */
    var criticalPathBackgroundConfig: CriticalPathBackgroundConfig
    /**
     * Queue 2's config. Handlers 94 to 103 are the only ones the registry places on this queue.
     */
    var criticalPathIdleConfig: CriticalPathIdleConfig
    /**
     * Queue 3's config. Handlers 104 to 120 are the only ones the registry places on this queue.
     */
    var nonUiQueueConfig: NonUiQueueConfig
    /**
     * Queue 4's config. Handlers 121 to 140 are the only ones the registry places on this queue,
     * and they are mostly the logging handlers in createEventHandler.
     */
    var loggingQueueConfig: LoggingQueueConfig
    /**
     * Each per-handler config from here down is read from the handlerConfigs slot that has the
     * same number as the createEventHandler branch using it, so slot 0 feeds branch 0. Branch 0 is
     * always built and receives this config as an argument instead of being gated by it.
     */
    var selectiveSyncConfig: SelectiveSyncConfig
    /**
     * Gates branch 2 through its enabled property, whereas most other configs are checked with
     * isEnabled().
     */
    var openRepliesConfig: OpenRepliesConfig
    var businessDisclosureConfig: BusinessDisclosureConfig
    var m4bAnnouncementConfig: M4BAnnouncementConfig
    var mediaBlurStatusesConfig: MediaBlurStatusesConfig
    /**
     * Gates branch 13 and is also passed into the CombinedParticleHandler it builds. A second
     * instance of the same type, from slot 73, serves branch 73.
     */
    var particleHandlerConfig: CombinedParticleHandlerConfig
    var broadcastSeenStateConfig: BroadcastSeenStateConfig
    var proactiveWarningConfig: ProactiveWarningConfig
    var arenaMarketXmaRefreshConfig: ArenaMarketXmaRefreshConfig
    var warningCardConfig: MessengerWarningCardHandlerConfig
    var reciprocitySurveyConfig: ReciprocitySurveyConfig
    var dmaMessageRequestNuxConfig: DmaMessageRequestNuxConfig
    /**
     * Slots 42 and 43 both hold this type, so only the slot number decides which field gets which
     * instance. Branches 42 and 43 test each instance's threadKey for a broadcast channel rather
     * than an enable flag.
     */
    var aiActionSuggestionsConfig: AiActionSuggestionsConfig
    /**
     * Read from slot 43. Branch 43 builds MessageAsPageExtrasHandler only when this instance's
     * threadKey is a broadcast channel.
     */
    var aiActionSuggestionsSecondaryConfig: AiActionSuggestionsConfig
    var floatingPillConfig: FloatingPillConfig
    var opaliteEventHandlerConfig: OpaliteEventHandlerConfig
    /**
     * Both gates branch 56 and is handed to ChatHeadDragToDismissHandler, together with
     * uiQueueConfig's messageSource and threadStateHolder.
     */
    var chatHeadDragToDismissConfig: ChatHeadDragToDismissConfig
    var magicWordsConfig: MagicWordsConfig
    var reelLinkWarmupConfig: ReelLinkWarmupConfig
    /**
     * Branch 66 is chosen by threadKey.isGroup() on this config, which is a thread-type test
     * rather than an on/off flag.
     */
    var unsupportedThreadTypeConfig: UnsupportedThreadTypeConfig
    var inviteModelNuxConfig: InviteModelNuxConfig
    var publicBroadcastJoinNuxConfig: PublicBroadcastJoinNuxConfig
    /**
     * Second CombinedParticleHandlerConfig, read from slot 73. Branch 73 gates on it and passes it
     * to ParticleSessionHandler on queue 1.
     */
    var particleHandlerSecondaryConfig: CombinedParticleHandlerConfig
    var composerAutoCompleteConfig: ComposerAutoCompleteConfig
    var animatedReactionsPreloadConfig: AnimatedReactionsPreloadConfig
    var staxQpTriggerConfig: StaxQpTriggerConfig
    var metaAiGroupQpTriggerConfig: MetaAiGroupQpTriggerConfig
    var readReceiptsQpTriggerConfig: ReadReceiptsQpTriggerConfig
    var marketplaceConsumerDisclosureConfig: MarketplaceConsumerDisclosureConfig
    var creatorMessageRequestConfig: CreatorMessageRequestConfig
    /**
     * Branch 83 uses threadKey.isCommunityOrAnnouncement() on this config as its gate.
     */
    var lazyBlockedContactsConfig: LazyBlockedContactsConfig
    var threadDetailsNuxConfig: ThreadDetailsNuxConfig
    /**
     * Branch 85 uses the same community-or-announcement thread test as branch 83, but applied to
     * this config's threadKey.
     */
    var communityEventDetailsConfig: CommunityEventDetailsConfig
    var highlightsSettingConfig: HighlightsSettingConfig
    var onDemandQpSendTriggerConfig: OnDemandQpSendTriggerConfig
    var chatHeadsAutoMuteBannerConfig: ChatHeadsAutoMuteBannerConfig
    var inThreadGcCreationBarConfig: InThreadGcCreationBarConfig
    var kaiGroupUpsellConfig: KaiGroupUpsellConfig
    var intentDetectionConfig: IntentDetectionConfig
    var contextualMessageDetectionConfig: ContextualMessageDetectionConfig
    var aiGroupConfig: AiGroupConfig
    var resetMessageListConfig: ResetMessageListConfig
    var hiddenMessageResetConfig: HiddenMessageResetConfig
    var unreadContentConfig: UnreadContentConfig
    var aiSummaryFloatingPillConfig: AiSummaryFloatingPillConfig
    var garvoriaXmaRefreshConfig: GarvoriaXmaRefreshConfig
    var messageViewPortConfig: MessageViewPortConfig
    var marketplaceTrustPillConfig: MarketplaceTrustPillConfig
    var odncBannerConfig: OdncBannerConfig
    var photoBucketPrefetchConfig: PhotoBucketPrefetchConfig
    var videoXmaDebuggingConfig: VideoXmaDebuggingConfig
    /**
     * Branch 132 builds its logger only when this config's threadKey is a broadcast channel.
     */
    var publicChannelsLoggerConfig: PublicChannelsLoggerConfig
    /**
     * Branch 133 gates on threadKey.isGroupLike() of this config.
     */
    var groupChatHeaderLoggingConfig: GroupChatHeaderLoggingConfig
    /**
     * These constructor arguments are kept as read-only properties. createEventHandler takes its
     * inputs from currentParams and uiQueueConfig rather than from these.
     */
    val appContext = context
    val viewParams = eventsController
    val threadKey = threadKey
    val userSession = session
    val lifecycleOwner = lifecycleOwner
    val fragmentBridge = config
    val messageSource = messageSource
    val threadDataCache = threadDataCache
    val viewModelStoreOwner = viewModelStoreOwner
    val threadStateHolder = threadStateHolder
    val threadExtras = extras
    /**
     * Keys are fully qualified event class names as strings. Each value lists groups, and each
     * group pairs a queue index (0 to 4) with the handler indices to run there. A type missing
     * from the map yields null from getEventSubscriptions.
     */
    val eventHandlerRegistry: Map<String, EventConditionSet>

    init {
        // The builder gets eventsController. Its params, queueConfigs and handlerConfigs are read
        // only after all five register calls below have run.
        val handlerConfigBuilder = HandlerConfigBuilder(eventsController)
        // A single source key built from session and threadKey, shared by the handlers registered
        // for queues 0 and 1. Queues 2 to 4 are registered with ThreadViewQueueHandler and get no
        // key.
        val threadEventSourceKey = ThreadEventSource2(session, threadKey)

        // The casts below expect queueConfigs in this registration order: UI, critical-path
        // background, critical-path idle, Non-UI, logging. Reordering these calls without
        // reordering those casts makes the constructor fail. The provider itself is passed here
        // while its fields are still unassigned.
        handlerConfigBuilder.register(UiQueueConfig(lifecycleOwner, viewModelStoreOwner, config, messageSource, threadStateHolder), ThreadViewHandlerTwo(threadEventSourceKey, this, 1))
        // The critical-path background and logging configs take session and context, while
        // NonUiQueueConfig takes no arguments at all.
        handlerConfigBuilder.register(CriticalPathBackgroundConfig(session, context), ThreadViewHandlerTwo(threadEventSourceKey, this, 2))
        handlerConfigBuilder.register(CriticalPathIdleConfig(session, context), ThreadViewQueueHandler(this, 3))
        handlerConfigBuilder.register(NonUiQueueConfig(), ThreadViewQueueHandler(this, 4))
        handlerConfigBuilder.register(LoggingQueueConfig(session, context), ThreadViewQueueHandler(this, 5))

        // These three values are read once. Later changes inside the builder do not reach the
        // fields unless they are assigned again.
        val configParams = handlerConfigBuilder.params
        val queueConfigs = handlerConfigBuilder.queueConfigs
        val handlerConfigs = handlerConfigBuilder.handlerConfigs

        // The as-casts here and below throw ClassCastException if a slot holds another type, and a
        // missing index fails the lookup. Either way, construction aborts.
        currentParams = configParams as EventsController2
        // 큐 설정 인덱스 순서:
        //   0: UI 큐
        //   1: CriticalPath-Background 큐
        //   2: CriticalPath-Idle 큐
        //   3: Non-UI 큐
        //   4: Logging 큐
        uiQueueConfig = queueConfigs[0] as UiQueueConfig
        criticalPathBackgroundConfig = queueConfigs[1] as CriticalPathBackgroundConfig
        criticalPathIdleConfig = queueConfigs[2] as CriticalPathIdleConfig
        nonUiQueueConfig = queueConfigs[3] as NonUiQueueConfig
        loggingQueueConfig = queueConfigs[4] as LoggingQueueConfig
        // Only the listed slots are read. For example, slot 54 holds the FloatingPillConfig that
        // branch 54 of createEventHandler checks before building
        // AiActionSuggestionsFloatingPillEventHandler.
        selectiveSyncConfig = handlerConfigs[0] as SelectiveSyncConfig
        openRepliesConfig = handlerConfigs[2] as OpenRepliesConfig
        businessDisclosureConfig = handlerConfigs[3] as BusinessDisclosureConfig
        m4bAnnouncementConfig = handlerConfigs[5] as M4BAnnouncementConfig
        mediaBlurStatusesConfig = handlerConfigs[9] as MediaBlurStatusesConfig
        particleHandlerConfig = handlerConfigs[13] as CombinedParticleHandlerConfig
        broadcastSeenStateConfig = handlerConfigs[14] as BroadcastSeenStateConfig
        proactiveWarningConfig = handlerConfigs[15] as ProactiveWarningConfig
        arenaMarketXmaRefreshConfig = handlerConfigs[19] as ArenaMarketXmaRefreshConfig
        warningCardConfig = handlerConfigs[31] as MessengerWarningCardHandlerConfig
        reciprocitySurveyConfig = handlerConfigs[32] as ReciprocitySurveyConfig
        dmaMessageRequestNuxConfig = handlerConfigs[41] as DmaMessageRequestNuxConfig
        // This slot and the next both declare AiActionSuggestionsConfig, so swapping the two
        // indices would compile and cast without error. It would silently exchange the thread-type
        // gates of branches 42 and 43.
        aiActionSuggestionsConfig = handlerConfigs[42] as AiActionSuggestionsConfig
        aiActionSuggestionsSecondaryConfig = handlerConfigs[43] as AiActionSuggestionsConfig
        floatingPillConfig = handlerConfigs[54] as FloatingPillConfig
        opaliteEventHandlerConfig = handlerConfigs[55] as OpaliteEventHandlerConfig
        chatHeadDragToDismissConfig = handlerConfigs[56] as ChatHeadDragToDismissConfig
        magicWordsConfig = handlerConfigs[59] as MagicWordsConfig
        reelLinkWarmupConfig = handlerConfigs[61] as ReelLinkWarmupConfig
        unsupportedThreadTypeConfig = handlerConfigs[66] as UnsupportedThreadTypeConfig
        inviteModelNuxConfig = handlerConfigs[67] as InviteModelNuxConfig
        publicBroadcastJoinNuxConfig = handlerConfigs[71] as PublicBroadcastJoinNuxConfig
        // The second CombinedParticleHandlerConfig comes from slot 73, not 13. Keep it distinct
        // from particleHandlerConfig above.
        particleHandlerSecondaryConfig = handlerConfigs[73] as CombinedParticleHandlerConfig
        composerAutoCompleteConfig = handlerConfigs[74] as ComposerAutoCompleteConfig
        animatedReactionsPreloadConfig = handlerConfigs[75] as AnimatedReactionsPreloadConfig
        staxQpTriggerConfig = handlerConfigs[76] as StaxQpTriggerConfig
        metaAiGroupQpTriggerConfig = handlerConfigs[77] as MetaAiGroupQpTriggerConfig
        readReceiptsQpTriggerConfig = handlerConfigs[78] as ReadReceiptsQpTriggerConfig
        marketplaceConsumerDisclosureConfig = handlerConfigs[80] as MarketplaceConsumerDisclosureConfig
        creatorMessageRequestConfig = handlerConfigs[81] as CreatorMessageRequestConfig
        lazyBlockedContactsConfig = handlerConfigs[83] as LazyBlockedContactsConfig
        threadDetailsNuxConfig = handlerConfigs[84] as ThreadDetailsNuxConfig
        communityEventDetailsConfig = handlerConfigs[85] as CommunityEventDetailsConfig
        highlightsSettingConfig = handlerConfigs[86] as HighlightsSettingConfig
        onDemandQpSendTriggerConfig = handlerConfigs[87] as OnDemandQpSendTriggerConfig
        chatHeadsAutoMuteBannerConfig = handlerConfigs[88] as ChatHeadsAutoMuteBannerConfig
        inThreadGcCreationBarConfig = handlerConfigs[89] as InThreadGcCreationBarConfig
        kaiGroupUpsellConfig = handlerConfigs[94] as KaiGroupUpsellConfig
        intentDetectionConfig = handlerConfigs[97] as IntentDetectionConfig
        contextualMessageDetectionConfig = handlerConfigs[98] as ContextualMessageDetectionConfig
        aiGroupConfig = handlerConfigs[100] as AiGroupConfig
        resetMessageListConfig = handlerConfigs[106] as ResetMessageListConfig
        hiddenMessageResetConfig = handlerConfigs[107] as HiddenMessageResetConfig
        unreadContentConfig = handlerConfigs[108] as UnreadContentConfig
        aiSummaryFloatingPillConfig = handlerConfigs[111] as AiSummaryFloatingPillConfig
        garvoriaXmaRefreshConfig = handlerConfigs[113] as GarvoriaXmaRefreshConfig
        messageViewPortConfig = handlerConfigs[115] as MessageViewPortConfig
        marketplaceTrustPillConfig = handlerConfigs[116] as MarketplaceTrustPillConfig
        odncBannerConfig = handlerConfigs[119] as OdncBannerConfig
        photoBucketPrefetchConfig = handlerConfigs[120] as PhotoBucketPrefetchConfig
        videoXmaDebuggingConfig = handlerConfigs[130] as VideoXmaDebuggingConfig
        publicChannelsLoggerConfig = handlerConfigs[132] as PublicChannelsLoggerConfig
        groupChatHeaderLoggingConfig = handlerConfigs[133] as GroupChatHeaderLoggingConfig

        // 이벤트 레지스트리 구성: 71개의 이벤트 타입을 각각 구독할 핸들러 목록에 매핑.
        // 각 이벤트 타입마다 EventSubscriptionGroup 리스트가 있으며,
        // 각 그룹은 큐 인덱스와 그 큐에서 처리할 핸들러 인덱스(EventSubscriptionItem) 목록을 지정합니다.
        // 큐 인덱스 0=UI, 1=CriticalPathBackground, 2=CriticalPathIdle, 3=NonUi, 4=Logging.
        eventHandlerRegistry = MapFactory2.mapOf(arrayOf(
            Pair2("com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadOpened", EventConditionSet(arrayOf(EventSubscriptionGroup(listOf(
                EventSubscriptionItem(0), EventSubscriptionItem(1), EventSubscriptionItem(3), EventSubscriptionItem(5), EventSubscriptionItem(31), EventSubscriptionItem(32), EventSubscriptionItem(33), EventSubscriptionItem(34), EventSubscriptionItem(41), EventSubscriptionItem(42),
                EventSubscriptionItem(44), EventSubscriptionItem(46), EventSubscriptionItem(55), EventSubscriptionItem(58), EventSubscriptionItem(62)), 0), EventSubscriptionGroup(listOf(
                EventSubscriptionItem(67), EventSubscriptionItem(68), EventSubscriptionItem(69), EventSubscriptionItem(70), EventSubscriptionItem(71), EventSubscriptionItem(72), EventSubscriptionItem(75), EventSubscriptionItem(78), EventSubscriptionItem(81), EventSubscriptionItem(82),
                EventSubscriptionItem(83), EventSubscriptionItem(84), EventSubscriptionItem(85), EventSubscriptionItem(90), EventSubscriptionItem(92), EventSubscriptionItem(93)), 1), EventSubscriptionGroup(listOf(EventSubscriptionItem(95), EventSubscriptionItem(97), EventSubscriptionItem(101)), 2), EventSubscriptionGroup(listOf(
                EventSubscriptionItem(104), EventSubscriptionItem(108), EventSubscriptionItem(111), EventSubscriptionItem(119), EventSubscriptionItem(120)), 3), EventSubscriptionGroup(listOf(EventSubscriptionItem(124), EventSubscriptionItem(132), EventSubscriptionItem(135), EventSubscriptionItem(136), EventSubscriptionItem(137), EventSubscriptionItem(140)), 4)))),
            Pair2("com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadVisible", EventConditionSet(arrayOf(EventSubscriptionGroup(listOf(
                EventSubscriptionItem(0), EventSubscriptionItem(4), EventSubscriptionItem(13), EventSubscriptionItem(19), EventSubscriptionItem(32), EventSubscriptionItem(36), EventSubscriptionItem(42), EventSubscriptionItem(43), EventSubscriptionItem(45), EventSubscriptionItem(46),
                EventSubscriptionItem(47), EventSubscriptionItem(48), EventSubscriptionItem(50), EventSubscriptionItem(59)), 0), EventSubscriptionGroup(listOf(EventSubscriptionItem(80), EventSubscriptionItem(88), EventSubscriptionItem(92)), 1), EventSubscriptionGroup(listOf(EventSubscriptionItem(96), EventSubscriptionItem(99)), 2), EventSubscriptionGroup(listOf(EventSubscriptionItem(
                114), EventSubscriptionItem(115), EventSubscriptionItem(118), EventSubscriptionItem(119)), 3), EventSubscriptionGroup(listOf(
                EventSubscriptionItem(129), EventSubscriptionItem(137)), 4)))),
            Pair2("com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadClosed", EventConditionSet(arrayOf(EventSubscriptionGroup(listOf(
                EventSubscriptionItem(0), EventSubscriptionItem(4), EventSubscriptionItem(9), EventSubscriptionItem(17), EventSubscriptionItem(18), EventSubscriptionItem(19), EventSubscriptionItem(23), EventSubscriptionItem(30), EventSubscriptionItem(32), EventSubscriptionItem(33),
                EventSubscriptionItem(37), EventSubscriptionItem(38), EventSubscriptionItem(42), EventSubscriptionItem(43), EventSubscriptionItem(44), EventSubscriptionItem(45), EventSubscriptionItem(55), EventSubscriptionItem(58), EventSubscriptionItem(61)), 0), EventSubscriptionGroup(listOf(EventSubscriptionItem(64), EventSubscriptionItem(65), EventSubscriptionItem(67), EventSubscriptionItem(72), EventSubscriptionItem(76), EventSubscriptionItem(77), EventSubscriptionItem(78), EventSubscriptionItem(79), EventSubscriptionItem(85), EventSubscriptionItem(90),
                EventSubscriptionItem(91), EventSubscriptionItem(92), EventSubscriptionItem(93)), 1), EventSubscriptionGroup(listOf(EventSubscriptionItem(97), EventSubscriptionItem(101)), 2), EventSubscriptionGroup(listOf(
                EventSubscriptionItem(104), EventSubscriptionItem(106), EventSubscriptionItem(107), EventSubscriptionItem(108), EventSubscriptionItem(110), EventSubscriptionItem(111), EventSubscriptionItem(112), EventSubscriptionItem(117), EventSubscriptionItem(119)), 3), EventSubscriptionGroup(listOf(EventSubscriptionItem(122), EventSubscriptionItem(135), EventSubscriptionItem(137), EventSubscriptionItem(138), EventSubscriptionItem(140)), 4)))),
            Pair2("com.facebook.xapp.messaging.threadview.messagelist.event.OnMessageListDataRendered", EventConditionSet(arrayOf(EventSubscriptionGroup(listOf(EventSubscriptionItem(2), EventSubscriptionItem(45)), 0)))),
            Pair2("com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadReopened", EventConditionSet(arrayOf(EventSubscriptionGroup(listOf(EventSubscriptionItem(4), EventSubscriptionItem(48), EventSubscriptionItem(56), EventSubscriptionItem(58), EventSubscriptionItem(62)), 0), EventSubscriptionGroup(listOf(EventSubscriptionItem(85), EventSubscriptionItem(86), EventSubscriptionItem(88), EventSubscriptionItem(89), EventSubscriptionItem(93)), 1), EventSubscriptionGroup(listOf(EventSubscriptionItem(110), EventSubscriptionItem(112)), 3), EventSubscriptionGroup(listOf(EventSubscriptionItem(124)), 4)))),
            Pair2("com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadDestroyed", EventConditionSet(arrayOf(EventSubscriptionGroup(listOf(EventSubscriptionItem(4), EventSubscriptionItem(36)), 0), EventSubscriptionGroup(listOf(EventSubscriptionItem(115)), 3)))),
            Pair2("com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadNoLongerVisible", EventConditionSet(arrayOf(EventSubscriptionGroup(listOf(EventSubscriptionItem(4), EventSubscriptionItem(13), EventSubscriptionItem(19), EventSubscriptionItem(32), EventSubscriptionItem(36), EventSubscriptionItem(42), EventSubscriptionItem(43), EventSubscriptionItem(45), EventSubscriptionItem(46), EventSubscriptionItem(47), EventSubscriptionItem(48)), 0), EventSubscriptionGroup(listOf(EventSubscriptionItem(80), EventSubscriptionItem(81), EventSubscriptionItem(82), EventSubscriptionItem(92)), 1), EventSubscriptionGroup(listOf(EventSubscriptionItem(114), EventSubscriptionItem(115), EventSubscriptionItem(118), EventSubscriptionItem(119)), 3)))),
            Pair2("com.facebook.xapp.messaging.feature.jumppill.events.JumpToMessageEvent", EventConditionSet(arrayOf(EventSubscriptionGroup(listOf(EventSubscriptionItem(6)), 0)))),
            Pair2("com.facebook.xapp.messaging.events.common.lifecycle.OnResume", EventConditionSet(arrayOf(EventSubscriptionGroup(listOf(EventSubscriptionItem(7), EventSubscriptionItem(15), EventSubscriptionItem(17), EventSubscriptionItem(22), EventSubscriptionItem(25), EventSubscriptionItem(27), EventSubscriptionItem(28), EventSubscriptionItem(53)), 0)))),
            Pair2("com.facebook.xapp.messaging.events.common.lifecycle.OnPause", EventConditionSet(arrayOf(EventSubscriptionGroup(listOf(EventSubscriptionItem(7), EventSubscriptionItem(15), EventSubscriptionItem(17), EventSubscriptionItem(22), EventSubscriptionItem(25), EventSubscriptionItem(27), EventSubscriptionItem(28), EventSubscriptionItem(53)), 0), EventSubscriptionGroup(listOf(EventSubscriptionItem(129)), 4)))),
            Pair2("com.facebook.xapp.messaging.events.common.lifecycle.OnCreate", EventConditionSet(arrayOf(EventSubscriptionGroup(listOf(EventSubscriptionItem(8), EventSubscriptionItem(10), EventSubscriptionItem(11), EventSubscriptionItem(24), EventSubscriptionItem(25)), 0), EventSubscriptionGroup(listOf(EventSubscriptionItem(112)), 3)))),
            Pair2("com.facebook.xapp.messaging.events.common.lifecycle.OnSaveInstanceState", EventConditionSet(arrayOf(EventSubscriptionGroup(listOf(EventSubscriptionItem(8)), 0)))),
            Pair2("com.facebook.xapp.messaging.events.common.lifecycle.OnInvisible", EventConditionSet(arrayOf(EventSubscriptionGroup(listOf(EventSubscriptionItem(12), EventSubscriptionItem(14), EventSubscriptionItem(27), EventSubscriptionItem(31)), 0), EventSubscriptionGroup(listOf(EventSubscriptionItem(84)), 1), EventSubscriptionGroup(listOf(EventSubscriptionItem(122)), 4)))),
            Pair2("com.facebook.xapp.messaging.events.common.lifecycle.OnCreateView", EventConditionSet(arrayOf(EventSubscriptionGroup(listOf(EventSubscriptionItem(13), EventSubscriptionItem(21), EventSubscriptionItem(26), EventSubscriptionItem(42), EventSubscriptionItem(56)), 0), EventSubscriptionGroup(listOf(EventSubscriptionItem(64)), 1)))),
            Pair2("com.facebook.xapp.messaging.events.common.lifecycle.OnDestroyView", EventConditionSet(arrayOf(EventSubscriptionGroup(listOf(EventSubscriptionItem(13), EventSubscriptionItem(56), EventSubscriptionItem(62)), 0), EventSubscriptionGroup(listOf(EventSubscriptionItem(64), EventSubscriptionItem(89)), 1)))),
            Pair2("com.facebook.xapp.messaging.events.common.lifecycle.OnVisible", EventConditionSet(arrayOf(EventSubscriptionGroup(listOf(EventSubscriptionItem(14), EventSubscriptionItem(18), EventSubscriptionItem(29), EventSubscriptionItem(31)), 0), EventSubscriptionGroup(listOf(EventSubscriptionItem(66), EventSubscriptionItem(84)), 1), EventSubscriptionGroup(listOf(EventSubscriptionItem(121), EventSubscriptionItem(122)), 4)))),
            Pair2("com.facebook.xapp.messaging.events.common.lifecycle.OnDestroy", EventConditionSet(arrayOf(EventSubscriptionGroup(listOf(EventSubscriptionItem(15)), 0)))),
            Pair2("com.facebook.xapp.messaging.events.common.lifecycle.OnViewCreated", EventConditionSet(arrayOf(EventSubscriptionGroup(listOf(EventSubscriptionItem(16), EventSubscriptionItem(20)), 0), EventSubscriptionGroup(listOf(EventSubscriptionItem(89)), 1)))),
            Pair2("com.facebook.xapp.messaging.feature.arenamarket.event.OnArenaMarketXmaVisible", EventConditionSet(arrayOf(EventSubscriptionGroup(listOf(EventSubscriptionItem(19)), 0)))),
            Pair2("com.facebook.xapp.messaging.feature.arenamarket.event.OnArenaMarketXmaInvisible", EventConditionSet(arrayOf(EventSubscriptionGroup(listOf(EventSubscriptionItem(19)), 0)))),
            Pair2("com.facebook.xapp.messaging.visibility.dialog.events.OnDialogShowing", EventConditionSet(arrayOf(EventSubscriptionGroup(listOf(EventSubscriptionItem(19)), 0), EventSubscriptionGroup(listOf(EventSubscriptionItem(119)), 3)))),
            Pair2("com.facebook.xapp.messaging.visibility.dialog.events.OnDialogNoLongerShowing", EventConditionSet(arrayOf(EventSubscriptionGroup(listOf(EventSubscriptionItem(19)), 0), EventSubscriptionGroup(listOf(EventSubscriptionItem(119)), 3)))),
            Pair2("com.facebook.xapp.messaging.threadview.messagelist.event.OnInitialMessagesRendered", EventConditionSet(arrayOf(EventSubscriptionGroup(listOf(EventSubscriptionItem(21), EventSubscriptionItem(37), EventSubscriptionItem(54)), 0), EventSubscriptionGroup(listOf(EventSubscriptionItem(63), EventSubscriptionItem(65), EventSubscriptionItem(73), EventSubscriptionItem(74)), 1), EventSubscriptionGroup(listOf(EventSubscriptionItem(94), EventSubscriptionItem(98), EventSubscriptionItem(100)), 2), EventSubscriptionGroup(listOf(EventSubscriptionItem(104)), 3), EventSubscriptionGroup(listOf(EventSubscriptionItem(128)), 4)))),
            Pair2("com.facebook.xapp.messaging.threadview.messagelist.event.OnNewMessagesRendered", EventConditionSet(arrayOf(EventSubscriptionGroup(listOf(EventSubscriptionItem(21), EventSubscriptionItem(35), EventSubscriptionItem(37), EventSubscriptionItem(54)), 0), EventSubscriptionGroup(listOf(EventSubscriptionItem(65), EventSubscriptionItem(73), EventSubscriptionItem(74)), 1), EventSubscriptionGroup(listOf(EventSubscriptionItem(94), EventSubscriptionItem(97), EventSubscriptionItem(98), EventSubscriptionItem(100)), 2), EventSubscriptionGroup(listOf(EventSubscriptionItem(104), EventSubscriptionItem(111), EventSubscriptionItem(116)), 3), EventSubscriptionGroup(listOf(EventSubscriptionItem(128)), 4)))),
            Pair2("com.facebook.xapp.messaging.events.common.lifecycle.OnCreateSurface", EventConditionSet(arrayOf(EventSubscriptionGroup(listOf(EventSubscriptionItem(21)), 0)))),
            Pair2("com.facebook.xapp.messaging.powerups.events.OnTapPowerUpInThread", EventConditionSet(arrayOf(EventSubscriptionGroup(listOf(EventSubscriptionItem(21)), 0)))),
            Pair2("com.facebook.xapp.messaging.powerups.events.OnDoubleTapPowerUpInThread", EventConditionSet(arrayOf(EventSubscriptionGroup(listOf(EventSubscriptionItem(21)), 0)))),
            Pair2("com.facebook.xapp.messaging.threadview.theme.event.OnThemeChanged", EventConditionSet(arrayOf(EventSubscriptionGroup(listOf(EventSubscriptionItem(26)), 0)))),
            Pair2("com.facebook.xapp.messaging.threadview.messagelist.event.OnDataFetchRenderStart", EventConditionSet(arrayOf(EventSubscriptionGroup(listOf(EventSubscriptionItem(31), EventSubscriptionItem(42), EventSubscriptionItem(43)), 0), EventSubscriptionGroup(listOf(EventSubscriptionItem(73)), 1), EventSubscriptionGroup(listOf(EventSubscriptionItem(106), EventSubscriptionItem(108), EventSubscriptionItem(109), EventSubscriptionItem(110)), 3), EventSubscriptionGroup(listOf(EventSubscriptionItem(138)), 4)))),
            Pair2("com.facebook.xapp.messaging.threadview.messagelist.event.OnUnreadMessageDetected", EventConditionSet(arrayOf(EventSubscriptionGroup(listOf(EventSubscriptionItem(32)), 0), EventSubscriptionGroup(listOf(EventSubscriptionItem(111)), 3)))),
            Pair2("com.facebook.xapp.messaging.threadview.messagelist.event.OnSentMessageDelivered", EventConditionSet(arrayOf(EventSubscriptionGroup(listOf(EventSubscriptionItem(35)), 0)))),
            Pair2("com.facebook.xapp.messaging.threadview.messagelist.event.OnSendingMessageSent", EventConditionSet(arrayOf(EventSubscriptionGroup(listOf(EventSubscriptionItem(35)), 0), EventSubscriptionGroup(listOf(EventSubscriptionItem(76), EventSubscriptionItem(77), EventSubscriptionItem(87)), 1), EventSubscriptionGroup(listOf(EventSubscriptionItem(97), EventSubscriptionItem(98)), 2), EventSubscriptionGroup(listOf(EventSubscriptionItem(126), EventSubscriptionItem(127), EventSubscriptionItem(138)), 4)))),
            Pair2("com.facebook.xapp.messaging.threadview.messagelist.event.OnMessageFailedToSent", EventConditionSet(arrayOf(EventSubscriptionGroup(listOf(EventSubscriptionItem(35)), 0)))),
            Pair2("com.facebook.xapp.messaging.events.common.threadview.scroll.OnThreadScrollStarted", EventConditionSet(arrayOf(EventSubscriptionGroup(listOf(EventSubscriptionItem(37)), 0)))),
            Pair2("com.facebook.xapp.messaging.events.common.threadview.scroll.OnThreadScrollEnded", EventConditionSet(arrayOf(EventSubscriptionGroup(listOf(EventSubscriptionItem(37)), 0)))),
            Pair2("com.facebook.xapp.messaging.message.click.logging.event.ShareButtonClickedEvent", EventConditionSet(arrayOf(EventSubscriptionGroup(listOf(EventSubscriptionItem(37)), 0), EventSubscriptionGroup(listOf(EventSubscriptionItem(123), EventSubscriptionItem(132)), 4)))),
            Pair2("com.facebook.xapp.messaging.events.common.lifecycle.OnActivityResult", EventConditionSet(arrayOf(EventSubscriptionGroup(listOf(EventSubscriptionItem(39), EventSubscriptionItem(40)), 0)))),
            Pair2("com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadCreate", EventConditionSet(arrayOf(EventSubscriptionGroup(listOf(EventSubscriptionItem(44)), 0)))),
            Pair2("com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadSaveInstanceState", EventConditionSet(arrayOf(EventSubscriptionGroup(listOf(EventSubscriptionItem(44)), 0)))),
            Pair2("com.facebook.xapp.messaging.xma.event.OnXmaCtaClicked", EventConditionSet(arrayOf(EventSubscriptionGroup(listOf(EventSubscriptionItem(49)), 0), EventSubscriptionGroup(listOf(EventSubscriptionItem(124), EventSubscriptionItem(125)), 4)))),
            Pair2("com.facebook.xapp.messaging.feature.adminmessage.event.OnAdminTextVisibleEvent", EventConditionSet(arrayOf(EventSubscriptionGroup(listOf(EventSubscriptionItem(51), EventSubscriptionItem(52)), 0), EventSubscriptionGroup(listOf(EventSubscriptionItem(103)), 2)))),
            Pair2("com.facebook.xapp.messaging.feature.audiomessage.playback.event.OnAudioMessagePlaybackCompleted", EventConditionSet(arrayOf(EventSubscriptionGroup(listOf(EventSubscriptionItem(57)), 0)))),
            Pair2("com.facebook.xapp.messaging.media.event.OnAudioMessageStarted", EventConditionSet(arrayOf(EventSubscriptionGroup(listOf(EventSubscriptionItem(57)), 0)))),
            Pair2("com.facebook.xapp.messaging.media.event.OnVideoMessageClicked", EventConditionSet(arrayOf(EventSubscriptionGroup(listOf(EventSubscriptionItem(60)), 0)))),
            Pair2("com.facebook.xapp.messaging.media.event.OnSinglePhotoMessageClicked", EventConditionSet(arrayOf(EventSubscriptionGroup(listOf(EventSubscriptionItem(60)), 0)))),
            Pair2("com.facebook.xapp.messaging.media.event.OnPhotoMessageViewed", EventConditionSet(arrayOf(EventSubscriptionGroup(listOf(EventSubscriptionItem(60)), 0)))),
            Pair2("com.facebook.xapp.messaging.media.event.OnPhotoMessageClicked", EventConditionSet(arrayOf(EventSubscriptionGroup(listOf(EventSubscriptionItem(60)), 0)))),
            Pair2("com.facebook.xapp.messaging.xma.event.OnXmaRendered", EventConditionSet(arrayOf(EventSubscriptionGroup(listOf(EventSubscriptionItem(61)), 0), EventSubscriptionGroup(listOf(EventSubscriptionItem(113)), 3), EventSubscriptionGroup(listOf(EventSubscriptionItem(128)), 4)))),
            Pair2("com.facebook.xapp.messaging.threadview.messagelist.event.OnOldMessagesRendered", EventConditionSet(arrayOf(EventSubscriptionGroup(listOf(EventSubscriptionItem(65)), 1)))),
            Pair2("com.facebook.xapp.messaging.feature.audiomessage.voicetranscription.event.OnRequestVoiceTranscriptionText", EventConditionSet(arrayOf(EventSubscriptionGroup(listOf(EventSubscriptionItem(79)), 1)))),
            Pair2("com.facebook.messaging.homebase.welcome.ShowHomebaseWelcomeSheetEvent", EventConditionSet(arrayOf(EventSubscriptionGroup(listOf(EventSubscriptionItem(101)), 2)))),
            Pair2("com.facebook.xapp.messaging.feature.adminmessage.event.OnAdminTextFullImpressionEvent", EventConditionSet(arrayOf(EventSubscriptionGroup(listOf(EventSubscriptionItem(102)), 2), EventSubscriptionGroup(listOf(EventSubscriptionItem(139)), 4)))),
            Pair2("com.facebook.xapp.messaging.threadview.messagelist.event.OnUnsentMessageDetected", EventConditionSet(arrayOf(EventSubscriptionGroup(listOf(EventSubscriptionItem(105)), 3)))),
            Pair2("com.facebook.messaging.msys.thread.chatheads.events.OnChatHeadContentHiddenEvent", EventConditionSet(arrayOf(EventSubscriptionGroup(listOf(EventSubscriptionItem(106)), 3)))),
            Pair2("com.facebook.xapp.messaging.threadview.messagelist.event.OnMessageListViewPortChanged", EventConditionSet(arrayOf(EventSubscriptionGroup(listOf(EventSubscriptionItem(111), EventSubscriptionItem(115)), 3)))),
            Pair2("com.facebook.xapp.messaging.events.common.lifecycle.OnStop", EventConditionSet(arrayOf(EventSubscriptionGroup(listOf(EventSubscriptionItem(122)), 4)))),
            Pair2("com.facebook.xapp.messaging.aibot.threadview.events.OnBotMessageFinishedStreaming", EventConditionSet(arrayOf(EventSubscriptionGroup(listOf(EventSubscriptionItem(122)), 4)))),
            Pair2("com.facebook.xapp.messaging.aibot.threadview.events.OnBotMessageStartedStreaming", EventConditionSet(arrayOf(EventSubscriptionGroup(listOf(EventSubscriptionItem(122)), 4)))),
            Pair2("com.facebook.xapp.messaging.xma.event.XmaClickEvent", EventConditionSet(arrayOf(EventSubscriptionGroup(listOf(EventSubscriptionItem(124)), 4)))),
            Pair2("com.facebook.xapp.messaging.xma.event.XmaImpressionEvent", EventConditionSet(arrayOf(EventSubscriptionGroup(listOf(EventSubscriptionItem(124), EventSubscriptionItem(130)), 4)))),
            Pair2("com.facebook.xapp.messaging.aibot.threadview.events.OnBotMessagesUpdated", EventConditionSet(arrayOf(EventSubscriptionGroup(listOf(EventSubscriptionItem(128)), 4)))),
            Pair2("com.facebook.xapp.messaging.threadview.messagelist.event.OnMessagesRenderStart", EventConditionSet(arrayOf(EventSubscriptionGroup(listOf(EventSubscriptionItem(128)), 4)))),
            Pair2("com.facebook.xapp.messaging.threadview.presence.event.OnTypingIndicatorRendered", EventConditionSet(arrayOf(EventSubscriptionGroup(listOf(EventSubscriptionItem(128)), 4)))),
            Pair2("com.facebook.xapp.messaging.aibot.logging.events.OnAIButtonRailTap", EventConditionSet(arrayOf(EventSubscriptionGroup(listOf(EventSubscriptionItem(131)), 4)))),
            Pair2("com.facebook.xapp.messaging.message.threadheader.event.OnThreadHeaderActionClicked", EventConditionSet(arrayOf(EventSubscriptionGroup(listOf(EventSubscriptionItem(132), EventSubscriptionItem(133)), 4)))),
            Pair2("com.facebook.xapp.messaging.composer.broadcast.threadview.reactions.events.OnReactMutationSuccess", EventConditionSet(arrayOf(EventSubscriptionGroup(listOf(EventSubscriptionItem(132)), 4)))),
            Pair2("com.facebook.xapp.messaging.composer.broadcast.threadview.reactions.events.OnReactMutationFailure", EventConditionSet(arrayOf(EventSubscriptionGroup(listOf(EventSubscriptionItem(132)), 4)))),
            Pair2("com.facebook.xapp.messaging.composer.broadcast.threadview.reactions.events.OnEmptyReactorsListRendered", EventConditionSet(arrayOf(EventSubscriptionGroup(listOf(EventSubscriptionItem(132)), 4)))),
            Pair2("com.facebook.xapp.messaging.message.threadheader.event.OnThreadHeaderActionFirstImpression", EventConditionSet(arrayOf(EventSubscriptionGroup(listOf(EventSubscriptionItem(133), EventSubscriptionItem(134)), 4)))),
            Pair2("com.facebook.orca.threadview.events.OnNewLoaderResult", EventConditionSet(arrayOf(EventSubscriptionGroup(listOf(EventSubscriptionItem(135)), 4)))),
            Pair2("com.facebook.xapp.messaging.threadpre.events.events.common.messagelist.MessageListDataFetchFail", EventConditionSet(arrayOf(EventSubscriptionGroup(listOf(EventSubscriptionItem(138)), 4)))))
        )
    }

    /**
     * Must agree with getQueueProvider, which answers indices 0 to 4, and with the registry, whose
     * group queue indices also stay within 0 to 4.
     */
    override fun getQueueCount(): Int = 5

    /**
     * createEventHandler has a branch for every index from 0 to 140 and throws for anything else.
     * Every handler index in the registry falls inside that range.
     */
    override fun getHandlerCount(): Int = 141

    /**
     * Picks the queue config by index and returns its getSource(), so queueIndex 2 yields
     * criticalPathIdleConfig.getSource(). Any index below 0 or above 4, such as 5, throws the
     * exception built by ExceptionFactory.invalidIndex().
     */
    override fun getQueueProvider(queueIndex: Int): QueueConfig {
        return when (queueIndex) {
            0 -> uiQueueConfig
            1 -> criticalPathBackgroundConfig
            2 -> criticalPathIdleConfig
            3 -> nonUiQueueConfig
            4 -> loggingQueueConfig
            else -> throw ExceptionFactory.invalidIndex()
        }.getSource()
    }

    /**
     * Plain map lookup. For example, OnThreadDestroyed returns two groups: handlers 4 and 36 on
     * queue 0, and handler 115 on queue 3. An unregistered type returns null.
     */
    override fun getEventSubscriptions(eventType: String): EventConditionSet? {
        return eventHandlerRegistry[eventType]
    }

    /**
     * Returns either a feature handler or DisabledEventHandler.INSTANCE. Three kinds of gate
     * choose between them: isEnabled(), the enabled property, and a test on a config's threadKey.
     * Branches written with return exit with the same value the when expression would have
     * produced.
     */
    override fun createEventHandler(handlerIndex: Int): Queue {
        // Reads currentParams once per call, so every branch below sees one consistent params
        // object even if the field is reassigned later.
        val config = currentParams
        return when (handlerIndex) {
            // Handler 0 runs on the UI queue for OnThreadOpened, OnThreadVisible and
            // OnThreadClosed. It is always created.
            0 -> SelectiveSyncThreadViewHandler(config.context, config.session, selectiveSyncConfig)
            // Handler 1 is subscribed only to OnThreadOpened, on the UI queue.
            1 -> ThreadOpenedHandler(config.session, config.context)
            // 인덱스 2: OpenRepliesConfig - 스레드 답장 기능
            2 -> if (openRepliesConfig.enabled) {
                // Handler 2 is subscribed solely to OnMessageListDataRendered. With the flag off,
                // that event's UI group still has handler 45.
                OpenRepliesOnLoadHandler(config.context, config.threadKey, config.componentController)
            } else {
                // Every disabled branch returns the same DisabledEventHandler.INSTANCE, so many
                // handler indices can share one object.
                DisabledEventHandler.INSTANCE
            }
            // 인덱스 3: BusinessDisclosureConfig - 비즈니스 스레드 정보 공개
            3 -> if (businessDisclosureConfig.isEnabled()) {
                // Runs on OnThreadOpened only, and needs componentController from currentParams.
                BusinessChatDisclosureHandler(config.context, config.session, config.threadKey, config.componentController)
            } else {
                DisabledEventHandler.INSTANCE
            }
            // Handler 4 covers OnThreadVisible, OnThreadClosed, OnThreadReopened,
            // OnThreadDestroyed and OnThreadNoLongerVisible on the UI queue. It is keyed by
            // mailboxThreadSourceKey, not threadKey.
            4 -> MailboxThreadLifecycleHandler(config.session, config.mailboxThreadSourceKey)
            // 인덱스 5: M4BAnnouncement - M4B 채팅 아이덴티티 안내
            5 -> if (m4bAnnouncementConfig.isEnabled()) {
                // Subscribed only to OnThreadOpened.
                M4BChatIdentityAnnouncementHandler(config.context, config.session, config.threadKey)
            } else {
                DisabledEventHandler.INSTANCE
            }
            // Handler 6 is the only subscriber of JumpToMessageEvent, so gating or removing it
            // leaves that event with no handler in this registry.
            6 -> JumpToMessageHandler(config.context, config.session, config.threadKey, config.mailboxThreadSourceKey)
            // Handler 7 runs on OnResume and OnPause only. It shares that UI group with 15, 17,
            // 22, 25, 27, 28 and 53, and OnPause additionally reaches 129 on the logging queue.
            7 -> ResumePauseHandler(config.context, config.session, config.threadKey)
            // Handler 8 is the only subscriber of OnSaveInstanceState and also runs on OnCreate.
            // It takes the bundle from currentParams and the lifecycleOwner from uiQueueConfig.
            8 -> return SavedStateHandler(config.context, config.bundle, uiQueueConfig.lifecycleOwner, config.session, config.threadKey, config.extras)
            // 인덱스 9: MediaBlurStatusesConfig - 미디어 블러 상태
            9 -> if (mediaBlurStatusesConfig.isEnabled()) {
                // Runs only on OnThreadClosed.
                MediaBlurStatusesHandler(config.session, config.threadKey)
            } else {
                DisabledEventHandler.INSTANCE
            }
            // Handlers 8, 10, 11, 24 and 25 form OnCreate's UI group. Handler 112 handles the same
            // event on the Non-UI queue.
            10 -> LifecycleOwnerCreateHandler(config.context, uiQueueConfig.lifecycleOwner, config.session, config.threadKey)
            11 -> SessionCreateHandler(config.session)
            // Handler 12 runs only on OnInvisible and takes only the context.
            12 -> InvisibleHandler(config.context)
            // 인덱스 13: CombinedParticleHandler - 파티클 이펙트 통합 핸들러
            13 -> if (particleHandlerConfig.isEnabled()) {
                // Subscribed to OnThreadVisible, OnThreadNoLongerVisible, OnCreateView and
                // OnDestroyView.
                CombinedParticleHandler(particleHandlerConfig)
            } else {
                DisabledEventHandler.INSTANCE
            }
            // 인덱스 14: BroadcastSeenState - 브로드캐스트 채널 열람 상태
            14 -> if (broadcastSeenStateConfig.isEnabled()) {
                // Runs on OnInvisible and OnVisible, and receives its own gating config plus
                // extras.
                BroadcastSeenStateHandler(config.session, broadcastSeenStateConfig, config.extras)
            } else {
                DisabledEventHandler.INSTANCE
            }
            // 인덱스 15: ProactiveWarning - 선제적 경고
            15 -> if (proactiveWarningConfig.isEnabled()) {
                // Runs on OnResume, OnPause and OnDestroy. It is OnDestroy's only subscriber, so
                // with this config off OnDestroy reaches no handler here.
                ProactiveWarningLifecycleHandler(config.context, config.session, config.mailboxThreadSourceKey)
            } else {
                DisabledEventHandler.INSTANCE
            }
            // Handlers 16 and 20 form OnViewCreated's UI group. Handler 89 runs for the same event
            // on queue 1.
            16 -> ViewCreatedHandler(config.session, config.threadKey, config.emojiTarget)
            // Runs on OnThreadClosed, OnResume and OnPause, using the threadDraftSource from
            // currentParams.
            17 -> ThreadDraftHandler(config.session, config.threadDraftSource)
            // Runs on OnThreadClosed and OnVisible, keyed by mailboxThreadSourceKey.
            18 -> MailboxVisibilityHandler(config.session, config.mailboxThreadSourceKey)
            // 인덱스 19: ArenaMarketXmaRefresh - 아레나 마켓 XMA 새로고침
            19 -> if (arenaMarketXmaRefreshConfig.isEnabled()) {
                // The only subscriber of both ArenaMarket XMA visibility events. It also runs on
                // OnThreadVisible, OnThreadClosed, OnThreadNoLongerVisible and both dialog events,
                // which it shares with 119 on queue 3.
                ArenaMarketXmaRefreshHandler(config.session, config.threadKey)
            } else {
                DisabledEventHandler.INSTANCE
            }
            // Handler 20 runs only on OnViewCreated.
            20 -> EmojiTargetViewHandler(config.context, config.session, config.emojiTarget)
            // Handler 21 is the only subscriber of OnCreateSurface, OnTapPowerUpInThread and
            // OnDoubleTapPowerUpInThread. It also runs on OnCreateView, OnInitialMessagesRendered
            // and OnNewMessagesRendered.
            21 -> PowerUpHandler(config.context, config.session, config.threadKey)
            // Runs only on OnResume and OnPause, and takes the session alone.
            22 -> SessionResumePauseHandler(config.session)
            // Runs only on OnThreadClosed, with the lifecycleOwner taken from uiQueueConfig.
            23 -> ThreadClosedLifecycleHandler(config.context, uiQueueConfig.lifecycleOwner, config.session, config.threadKey)
            // Runs only on OnCreate.
            24 -> CreateHandler(config.session, config.context)
            // Handler 25 runs on OnResume, OnPause and OnCreate, with the lifecycleOwner from
            // uiQueueConfig.
            25 -> return ExtrasLifecycleHandler(config.context, uiQueueConfig.lifecycleOwner, config.session, config.threadKey, config.extras)
            // Handler 26 is the only subscriber of OnThemeChanged and also runs on OnCreateView.
            26 -> ThemeChangedHandler(config.context)
            // Handler 27 runs on OnResume, OnPause and OnInvisible. It takes messageSource from
            // uiQueueConfig rather than from currentParams.
            27 -> return FragmentVisibilityHandler(config.context, config.session, config.threadKey, uiQueueConfig.messageSource, config.mailboxThreadSourceKey)
            // Runs only on OnResume and OnPause.
            28 -> ExtrasResumePauseHandler(config.context, config.session, config.extras)
            // Runs only on OnVisible.
            29 -> VisibleHandler(config.context, config.session, config.threadKey, config.emojiTarget)
            // Runs only on OnThreadClosed.
            30 -> ThreadClosedHandler(config.context, config.session, config.threadKey)
            // 인덱스 31: MessengerWarningCard - 경고 카드
            31 -> if (warningCardConfig.isEnabled()) {
                // Runs on OnThreadOpened, OnInvisible, OnVisible and OnDataFetchRenderStart, with
                // messageSource from uiQueueConfig.
                MessengerWarningCardHandler(config.context, config.session, config.threadKey, uiQueueConfig.messageSource)
            } else {
                DisabledEventHandler.INSTANCE
            }
            32 -> DisabledEventHandler.INSTANCE
            // Handler 33 takes no arguments and runs on OnThreadOpened and OnThreadClosed.
            33 -> OpenCloseHandler()
            // Runs only on OnThreadOpened.
            34 -> ThreadOpenedContextHandler(config.session, config.context)
            // Handler 35 is the only subscriber of OnSentMessageDelivered and
            // OnMessageFailedToSent. It also runs on OnSendingMessageSent and
            // OnNewMessagesRendered.
            35 -> MessageSendStatusHandler(config.context)
            // Runs on OnThreadVisible, OnThreadDestroyed and OnThreadNoLongerVisible.
            36 -> ThreadVisibilityHandler(config.context, config.session, config.threadKey)
            // Handler 37 is the only subscriber of both scroll events. It also runs on
            // OnThreadClosed, both render events and ShareButtonClickedEvent, and receives the
            // messageCache.
            37 -> MessageListScrollHandler(config.session, config.threadKey, config.messageCache)
            // Runs only on OnThreadClosed. Reading currentParams here gives the same object as
            // config, because config was read from that field at entry.
            38 -> ThreadKeyClosedHandler(currentParams.threadKey)
            // Handlers 39 and 40 are the two subscribers of OnActivityResult, both on the UI
            // queue.
            39 -> ActivityResultHandler(config.session, config.context)
            40 -> SecondaryActivityResultHandler(config.session, config.context)
            // 인덱스 41: DmaMessageRequest - DMA 메시지 요청 NUX
            41 -> if (dmaMessageRequestNuxConfig.isEnabled()) {
                // Runs only on OnThreadOpened.
                DmaMessageRequestNuxHandler(config.context, config.session, config.componentController)
            } else {
                DisabledEventHandler.INSTANCE
            }
            // 인덱스 42: MessageAsPage 이벤트 핸들러
            42 -> if (aiActionSuggestionsConfig.threadKey.isBroadcastChannel()) {
                // Runs on OnThreadOpened, OnThreadVisible, OnThreadClosed,
                // OnThreadNoLongerVisible, OnCreateView and OnDataFetchRenderStart, but only in
                // broadcast-channel threads.
                MessageAsPageHandler(config.context, config.session, config.componentController)
            } else {
                DisabledEventHandler.INSTANCE
            }
            // 인덱스 43: MessageAsPage 이벤트 핸들러 (보조)
            43 -> if (aiActionSuggestionsSecondaryConfig.threadKey.isBroadcastChannel()) {
                // Uses the slot-43 config for its own broadcast-channel test. It runs on the same
                // events as branch 42 except OnThreadOpened and OnCreateView.
                MessageAsPageExtrasHandler(config.threadKey, config.extras, config.componentController)
            } else {
                DisabledEventHandler.INSTANCE
            }
            // Handler 44 is the only subscriber of OnThreadCreate and OnThreadSaveInstanceState,
            // and also runs on OnThreadOpened and OnThreadClosed.
            44 -> ThreadStateHandler(0)
            // Runs on OnThreadVisible, OnThreadClosed, OnThreadNoLongerVisible and
            // OnMessageListDataRendered.
            45 -> MessageListRenderedHandler(config.session)
            // Runs on OnThreadOpened, OnThreadVisible and OnThreadNoLongerVisible.
            46 -> ThreadOpenVisibilityHandler(config.session, config.context)
            // Runs on OnThreadVisible and OnThreadNoLongerVisible.
            47 -> VisibilityChangeHandler(config.session, config.context)
            // Runs on OnThreadVisible, OnThreadReopened and OnThreadNoLongerVisible.
            48 -> ReopenVisibilityHandler(config.session, config.context)
            // Handler 49 is the only UI-queue subscriber of OnXmaCtaClicked. Handlers 124 and 125
            // handle the same event on the logging queue.
            49 -> XmaCtaClickHandler(config.context, config.session, config.threadKey)
            // Runs only on OnThreadVisible.
            50 -> ThreadVisibleHandler(config.session, config.context)
            // Handlers 51 and 52 form OnAdminTextVisibleEvent's UI group. Handler 103 handles the
            // same event on the idle queue.
            51 -> AdminTextVisibleHandler(config.context, config.session, config.threadKey)
            52 -> AdminTextVisibleSessionHandler(config.session)
            // Runs only on OnResume and OnPause, and reads threadKey straight from currentParams.
            53 -> ThreadKeyResumePauseHandler(currentParams.threadKey)
            // 인덱스 54: FloatingPill - AI 액션 제안 플로팅 필
            54 -> if (floatingPillConfig.isEnabled()) {
                // Runs on OnInitialMessagesRendered and OnNewMessagesRendered, with the
                // lifecycleOwner from uiQueueConfig.
                AiActionSuggestionsFloatingPillEventHandler(config.context, uiQueueConfig.lifecycleOwner, config.session, config.threadKey, config.componentController)
            } else {
                DisabledEventHandler.INSTANCE
            }
            // 인덱스 55: OpaliteEventHandler - Opalite 이벤트 핸들러
            55 -> if (opaliteEventHandlerConfig.isEnabled()) {
                // Runs on OnThreadOpened and OnThreadClosed.
                OpaliteEventHandler(config.context, uiQueueConfig.lifecycleOwner, config.session, config.threadKey, config.componentController)
            } else {
                DisabledEventHandler.INSTANCE
            }
            // 인덱스 56: ChatHeadDragToDismiss - 채팅 헤드 드래그로 닫기
            56 -> if (chatHeadDragToDismissConfig.isEnabled()) {
                // Handler 56 runs on OnThreadReopened, OnCreateView and OnDestroyView.
                ChatHeadDragToDismissHandler(config.context, chatHeadDragToDismissConfig, uiQueueConfig.messageSource, uiQueueConfig.threadStateHolder)
            } else {
                DisabledEventHandler.INSTANCE
            }
            // Handler 57 is the only subscriber of OnAudioMessagePlaybackCompleted and
            // OnAudioMessageStarted.
            57 -> AudioMessageHandler(config.context, config.session, config.threadKey)
            // Runs on OnThreadOpened, OnThreadClosed and OnThreadReopened. It takes messageCache,
            // extras and componentController together.
            58 -> return MessageCacheLifecycleHandler(config.session, config.threadKey, config.messageCache, config.extras, config.componentController)
            // 인덱스 59: MagicWords - 매직워드 이펙트
            59 -> if (magicWordsConfig.isEnabled()) {
                // Runs only on OnThreadVisible, and receives magicWordsConfig as well as being
                // gated by it.
                MagicWordsHandler(config.context, uiQueueConfig.lifecycleOwner, config.session, magicWordsConfig)
            } else {
                DisabledEventHandler.INSTANCE
            }
            // Handler 60 alone handles OnVideoMessageClicked, OnSinglePhotoMessageClicked,
            // OnPhotoMessageViewed and OnPhotoMessageClicked.
            60 -> MediaMessageClickHandler(config.session, config.threadKey)
            // 인덱스 61: ReelLinkWarmup - 릴 링크 워밍업
            61 -> if (reelLinkWarmupConfig.isEnabled()) {
                // Runs on OnThreadClosed and OnXmaRendered.
                ReelLinkWarmupHandler(config.context, config.session, config.threadKey)
            } else {
                DisabledEventHandler.INSTANCE
            }
            // Runs on OnThreadOpened, OnThreadReopened and OnDestroyView. It is the highest index
            // placed on the UI queue; from 63 on, the registry uses queue 1.
            62 -> ThreadReopenedHandler(config.context, config.session, config.threadKey)
            // Handler 63 runs only on OnInitialMessagesRendered, on queue 1.
            63 -> InitialMessagesRenderedHandler(config.context, config.session, config.threadKey)
            // Runs on queue 1 for OnThreadClosed, OnCreateView and OnDestroyView.
            64 -> ComponentViewLifecycleHandler(config.context, config.session, config.threadKey, config.componentController)
            // Handler 65 is the only subscriber of OnOldMessagesRendered. It also runs on
            // OnThreadClosed and both other render events, all on queue 1.
            65 -> MessagesRenderedHandler(config.context, config.session, config.threadKey, config.componentController)
            // 인덱스 66: UnsupportedThreadType - 지원하지 않는 스레드 유형 안내
            66 -> if (unsupportedThreadTypeConfig.threadKey.isGroup()) {
                // Runs only on OnVisible, on queue 1, and takes inboxSurface.
                UnsupportedThreadTypeErrorHandler(config.context, config.session, config.threadKey, config.inboxSurface)
            } else {
                DisabledEventHandler.INSTANCE
            }
            67 -> DisabledEventHandler.INSTANCE
            // Handlers 68, 69 and 70 each run only on OnThreadOpened, on queue 1.
            68 -> BackgroundThreadOpenedHandler(config.session, config.context)
            69 -> ThreadOpenedSessionHandler(config.session)
            70 -> AdditionalThreadOpenedHandler(config.session)
            // 인덱스 71: PublicBroadcastJoinNux - 공개 브로드캐스트 채널 참가 유도
            71 -> if (publicBroadcastJoinNuxConfig.isEnabled()) {
                // Runs only on OnThreadOpened.
                DiscoverablePublicBroadcastChatJoinNuxHandler(config.context, config.threadKey, config.extras, config.componentController)
            } else {
                DisabledEventHandler.INSTANCE
            }
            // Runs on OnThreadOpened and OnThreadClosed, on queue 1.
            72 -> OpenCloseComponentHandler(config.context, config.session, config.threadKey, config.componentController)
            73 -> if (particleHandlerSecondaryConfig.isEnabled()) {
                // Runs on OnInitialMessagesRendered, OnNewMessagesRendered and
                // OnDataFetchRenderStart, on queue 1.
                ParticleSessionHandler(config.session, particleHandlerSecondaryConfig)
            } else {
                DisabledEventHandler.INSTANCE
            }
            // 인덱스 74: ComposerAutoComplete - 입력창 자동완성
            74 -> DisabledEventHandler.INSTANCE
            75 -> DisabledEventHandler.INSTANCE
            // 퀵 프로모션(QP) 트리거 핸들러들
            76 -> if (staxQpTriggerConfig.isEnabled()) {
                // Handlers 76 and 77 both run on OnThreadClosed and OnSendingMessageSent. Each is
                // gated by its own config.
                StaxQpTriggerHandler(config.context, config.session, config.threadKey, config.componentController)
            } else {
                DisabledEventHandler.INSTANCE
            }
            77 -> if (metaAiGroupQpTriggerConfig.isEnabled()) {
                // Gated independently of branch 76, even though it is subscribed to the same two
                // events.
                MetaAiGroupInvocationQpTriggerHandler(config.context, config.session, config.threadKey, config.componentController)
            } else {
                DisabledEventHandler.INSTANCE
            }
            78 -> if (readReceiptsQpTriggerConfig.isEnabled()) {
                // Runs on OnThreadOpened and OnThreadClosed.
                ReadReceiptsOffQpTriggerHandler(config.context, config.session, config.threadKey, config.componentController)
            } else {
                DisabledEventHandler.INSTANCE
            }
            // Handler 79 is the only subscriber of OnRequestVoiceTranscriptionText and also runs
            // on OnThreadClosed.
            79 -> VoiceTranscriptionHandler(config.context, config.session, config.threadKey, config.emojiTarget)
            // 인덱스 80: MarketplaceConsumerDisclosure - 마켓플레이스 소비자 정보 공개
            80 -> if (marketplaceConsumerDisclosureConfig.isEnabled()) {
                // Runs on OnThreadVisible and OnThreadNoLongerVisible, on queue 1.
                MarketplaceConsumerDisclosureHandler(config.context, config.session, config.componentController)
            } else {
                DisabledEventHandler.INSTANCE
            }
            81 -> if (creatorMessageRequestConfig.isEnabled()) {
                // Runs on OnThreadOpened and OnThreadNoLongerVisible.
                CreatorInitiatedMessageRequestHandler(config.context, config.session, config.componentController)
            } else {
                DisabledEventHandler.INSTANCE
            }
            // Always built, and subscribed to the same two events as handler 81.
            82 -> BackgroundVisibilityHandler(config.context, config.session, config.componentController)
            // 인덱스 83: LazyBlockedContacts - 차단 연락처 지연 로딩
            83 -> if (lazyBlockedContactsConfig.threadKey.isCommunityOrAnnouncement()) {
                // Runs only on OnThreadOpened, and only in community or announcement threads.
                LazyBlockedContactsHandler(config.session, config.context)
            } else {
                DisabledEventHandler.INSTANCE
            }
            // 인덱스 84: ThreadDetailsNux - 스레드 상세 NUX
            84 -> if (threadDetailsNuxConfig.isEnabled()) {
                // Runs on OnThreadOpened, OnInvisible and OnVisible.
                ThreadDetailsNuxHandler(config.context, config.session, config.componentController)
            } else {
                DisabledEventHandler.INSTANCE
            }
            // 인덱스 85: CommunityEventDetails - 커뮤니티 이벤트 상세 바텀시트
            85 -> if (communityEventDetailsConfig.threadKey.isCommunityOrAnnouncement()) {
                // Runs on OnThreadOpened, OnThreadClosed and OnThreadReopened, and takes only the
                // context.
                CommunityCoreEventDetailsHandler(config.context)
            } else {
                DisabledEventHandler.INSTANCE
            }
            // 인덱스 86: HighlightsSetting - 하이라이트 설정 기능
            86 -> if (highlightsSettingConfig.isEnabled()) {
                // Runs only on OnThreadReopened.
                HighlightsSettingHandler(config.session, config.threadKey)
            } else {
                DisabledEventHandler.INSTANCE
            }
            // 인덱스 87: OnDemandQpSendTrigger - 온디멘드 QP 전송 트리거
            87 -> if (onDemandQpSendTriggerConfig.isEnabled()) {
                // Runs only on OnSendingMessageSent.
                OnDemandQpSendTriggerHandler(config.session, config.threadKey)
            } else {
                DisabledEventHandler.INSTANCE
            }
            // 인덱스 88: ChatHeadsAutoMuteBanner - 채팅 헤드 자동 음소거 배너
            88 -> if (chatHeadsAutoMuteBannerConfig.isEnabled()) {
                // Runs on OnThreadVisible and OnThreadReopened.
                ChatHeadsAutoMuteBannerHandler(config.session, config.threadKey)
            } else {
                DisabledEventHandler.INSTANCE
            }
            // 인덱스 89: InThreadGcCreationBar - 스레드 내 그룹 채팅 생성 바
            89 -> if (inThreadGcCreationBarConfig.isEnabled()) {
                // Runs on OnThreadReopened, OnDestroyView and OnViewCreated.
                InThreadGcCreationBarHandler(config.session, config.threadKey, config.emojiTarget)
            } else {
                DisabledEventHandler.INSTANCE
            }
            // Handlers 90 to 93 are always built. 90 runs on opened and closed, 91 on closed, 92
            // on opened, visible, closed and no-longer-visible, and 93 on opened, closed and
            // reopened.
            90 -> BackgroundOpenCloseHandler(config.session, config.context)
            91 -> BackgroundThreadClosedHandler(config.context, config.session, config.threadKey)
            92 -> BackgroundThreadVisibilityHandler(config.context, config.session, config.threadKey, config.componentController)
            93 -> BackgroundThreadReopenHandler(config.context, config.session, config.threadKey)
            // 인덱스 94: KaiGroupUpsell - Kai 그룹 업셀
            94 -> if (kaiGroupUpsellConfig.isEnabled()) {
                // Handler 94 is the first index on queue 2 and runs on OnInitialMessagesRendered
                // and OnNewMessagesRendered.
                KaiGroupUpsellHandler(config.context, config.session, config.threadKey, config.componentController)
            } else {
                DisabledEventHandler.INSTANCE
            }
            // Runs only on OnThreadOpened, on queue 2.
            95 -> IdleThreadOpenedHandler(config.context, config.session, config.emojiTarget, config.componentController)
            // Runs only on OnThreadVisible, on queue 2.
            96 -> IdleThreadVisibleHandler(config.session, config.context)
            // 인덱스 97: IntentDetection - 인텐트 감지
            97 -> if (intentDetectionConfig.isEnabled()) {
                // Runs on OnThreadOpened, OnThreadClosed, OnNewMessagesRendered and
                // OnSendingMessageSent.
                IntentDetectionStaxHandler(config.context, config.session, config.threadKey)
            } else {
                DisabledEventHandler.INSTANCE
            }
            // 인덱스 98: ContextualMessageDetection - 컨텍스트 메시지 감지
            98 -> if (contextualMessageDetectionConfig.isEnabled()) {
                // Runs on OnInitialMessagesRendered, OnNewMessagesRendered and
                // OnSendingMessageSent.
                ContextualMessageDetectionHandler(config.session, config.threadKey)
            } else {
                DisabledEventHandler.INSTANCE
            }
            // Runs only on OnThreadVisible.
            99 -> IdleVisibleSessionHandler(config.session)
            // 인덱스 100: AiGroup - AI 그룹채팅 기능 관련 핸들러
            100 -> if (aiGroupConfig.isEnabled()) {
                // Runs on OnInitialMessagesRendered and OnNewMessagesRendered.
                AiGroupHandler(config.context, config.session, config.threadKey, config.componentController)
            } else {
                DisabledEventHandler.INSTANCE
            }
            // Handler 101 is the only subscriber of ShowHomebaseWelcomeSheetEvent and also runs on
            // OnThreadOpened and OnThreadClosed.
            101 -> HomebaseWelcomeSheetHandler(config.context, config.session, config.componentController)
            // Runs on queue 2 for OnAdminTextFullImpressionEvent. Handler 139 logs the same event
            // on queue 4.
            102 -> AdminTextFullImpressionHandler(config.session, config.threadKey)
            // Handler 103 is the last index on queue 2.
            103 -> IdleAdminTextVisibleHandler(config.session, config.context)
            // Handler 104 is the first index on queue 3. It runs on OnThreadOpened, OnThreadClosed
            // and both render events.
            104 -> NonUiMessagesRenderedHandler(config.context, config.session, config.threadKey)
            // The only subscriber of OnUnsentMessageDetected.
            105 -> UnsentMessageHandler(config.session, config.threadKey)
            // 인덱스 106: ResetMessageList - 메시지 리스트 리셋
            106 -> if (resetMessageListConfig.isEnabled()) {
                // Runs on OnThreadClosed and OnDataFetchRenderStart. It is the only subscriber of
                // OnChatHeadContentHiddenEvent.
                ResetMsysMessageListHandler(config.context, config.session, config.mailboxThreadSourceKey)
            } else {
                DisabledEventHandler.INSTANCE
            }
            // 인덱스 107: HiddenMessageReset - 숨김 메시지 리셋
            107 -> if (hiddenMessageResetConfig.isEnabled()) {
                // Runs only on OnThreadClosed.
                HiddenMessageResetHandler(config.context, config.session, config.threadKey)
            } else {
                DisabledEventHandler.INSTANCE
            }
            // 인덱스 108: UnreadContent - 읽지 않은 메시지 관련 이벤트 핸들러
            108 -> return UnreadContentHandler(config.context, config.session, config.threadKey, config.activityResultSink, config.mailboxThreadSourceKey)
            // Handlers 108, 109 and 110 all take activityResultSink from currentParams. 109 runs
            // only on OnDataFetchRenderStart; 110 also runs on OnThreadClosed and
            // OnThreadReopened.
            109 -> DataFetchRenderStartHandler(config.session, config.threadKey, config.activityResultSink, config.extras)
            110 -> DataFetchLifecycleHandler(config.session, config.threadKey, config.activityResultSink, config.extras)
            // 인덱스 111: AiSummaryFloatingPill - AI 요약 플로팅 필
            111 -> if (aiSummaryFloatingPillConfig.isEnabled()) {
                // Runs on OnThreadOpened, OnThreadClosed, OnNewMessagesRendered,
                // OnUnreadMessageDetected and OnMessageListViewPortChanged.
                return AiSummaryFloatingPillHandler(config.context, config.session, config.threadKey, config.emojiTarget, config.componentController)
            } else {
                DisabledEventHandler.INSTANCE
            }
            // Runs on OnThreadClosed, OnThreadReopened and OnCreate, the last of these on the
            // Non-UI queue.
            112 -> NonUiExtrasLifecycleHandler(config.session, config.threadKey, config.extras)
            113 -> DisabledEventHandler.INSTANCE
            // Runs on OnThreadVisible and OnThreadNoLongerVisible.
            114 -> NonUiVisibilityHandler(config.session, config.context)
            // 인덱스 115: MessageViewPort - 메시지 뷰포트
            115 -> if (messageViewPortConfig.isEnabled()) {
                // Subscribed to OnThreadVisible, OnThreadDestroyed, OnThreadNoLongerVisible and
                // OnMessageListViewPortChanged. When it is off, OnThreadDestroyed's Non-UI group
                // holds only a disabled handler.
                ThreadMessageViewPortHandler(config.session, config.context)
            } else {
                DisabledEventHandler.INSTANCE
            }
            // 인덱스 116: MarketplaceTrustPill - 마켓플레이스 신뢰 필 UI
            116 -> if (marketplaceTrustPillConfig.isEnabled()) {
                // Runs only on OnNewMessagesRendered, and takes nothing but emojiTarget.
                MarketplaceMetaAiTrustPillHandler(config.emojiTarget)
            } else {
                DisabledEventHandler.INSTANCE
            }
            // Runs only on OnThreadClosed.
            117 -> NonUiThreadClosedHandler(config.context, config.session, config.threadKey)
            // Runs on OnThreadVisible and OnThreadNoLongerVisible.
            118 -> NonUiVisibilitySessionHandler(config.session)
            // 인덱스 119: OdncBanner - ODNC 배너
            119 -> if (odncBannerConfig.isEnabled()) {
                // Runs on OnThreadOpened, OnThreadVisible, OnThreadClosed, OnThreadNoLongerVisible
                // and both dialog events.
                OdncBannerThreadStateHandler(config.context, config.session, config.threadKey, config.componentController)
            } else {
                DisabledEventHandler.INSTANCE
            }
            // 인덱스 120: PhotoBucketPrefetch - 포토 버킷 프리페치
            120 -> if (photoBucketPrefetchConfig.isEnabled()) {
                // Runs only on OnThreadOpened. It is the last index on queue 3.
                PhotoBucketMomentsPrefetchHandler(config.session, config.threadKey)
            } else {
                DisabledEventHandler.INSTANCE
            }
            // Handler 121 is the first index on the logging queue and runs only on OnVisible.
            121 -> VisibleLoggingHandler(config.context, config.session, config.threadKey, config.inboxSurface)
            // Handler 122 is the only subscriber of OnStop and both bot streaming events. It also
            // runs on OnThreadClosed, OnInvisible and OnVisible.
            122 -> return BotStreamingLoggingHandler(config.context, config.session, config.threadKey, config.inboxSurface, config.extras)
            // 인덱스 123: ShareButtonClicked - 공유 버튼 클릭 로깅
            123 -> ShareButtonClickLoggingHandler(config.context, config.session, config.threadKey)
            // Handler 124 is the only subscriber of XmaClickEvent. It also runs on OnThreadOpened,
            // OnThreadReopened, OnXmaCtaClicked and XmaImpressionEvent.
            124 -> XmaLoggingHandler(config.context, config.session, config.threadKey, config.inboxSurface)
            // Runs only on OnXmaCtaClicked.
            125 -> XmaCtaClickLoggingHandler(config.session, config.threadKey)
            // Handlers 126 and 127 run only on OnSendingMessageSent.
            126 -> MessageSentLoggingHandler(config.context, config.session, config.threadKey, config.extras)
            127 -> MessageSentSessionLoggingHandler(config.session, config.threadKey)
            // Handler 128 is the only subscriber of OnBotMessagesUpdated, OnMessagesRenderStart
            // and OnTypingIndicatorRendered. It also runs on both render events and OnXmaRendered.
            128 -> MessageRenderLoggingHandler(config.session, config.threadKey, config.activityResultSink)
            // Takes no arguments, and runs on OnThreadVisible and OnPause.
            129 -> VisiblePauseLoggingHandler()
            // 인덱스 130: VideoXmaDebugging - 비디오 XMA UI 디버깅
            130 -> if (videoXmaDebuggingConfig.isEnabled()) {
                // Runs only on XmaImpressionEvent.
                VideoXmaUiDebuggingHandler(config.context, config.session, config.threadKey)
            } else {
                DisabledEventHandler.INSTANCE
            }
            // The only subscriber of OnAIButtonRailTap.
            131 -> AiButtonRailTapLoggingHandler(config.session, config.threadKey)
            // 인덱스 132: PublicChannelsLogger - 공개 채널 로거
            132 -> if (publicChannelsLoggerConfig.threadKey.isBroadcastChannel()) {
                // The only subscriber of the three react-mutation and empty-reactors events. It
                // also runs on OnThreadOpened, ShareButtonClickedEvent and
                // OnThreadHeaderActionClicked.
                PublicChannelsLoggerHandler(config.session, config.threadKey)
            } else {
                DisabledEventHandler.INSTANCE
            }
            // Runs only on OnThreadHeaderActionFirstImpression, alongside handler 133.
            134 -> ThreadHeaderActionImpressionLoggingHandler(config.session, config.threadKey)
            // The only subscriber of OnNewLoaderResult, and also runs on OnThreadOpened and
            // OnThreadClosed.
            135 -> LoaderResultLoggingHandler(config.session, config.context)
            // Runs only on OnThreadOpened.
            136 -> ThreadOpenedLoggingHandler(config.context, config.session, config.threadKey)
            // Runs on OnThreadOpened, OnThreadVisible and OnThreadClosed.
            137 -> ThreadVisibilityLoggingHandler(config.session, config.context)
            // The only subscriber of MessageListDataFetchFail. It also runs on OnThreadClosed,
            // OnDataFetchRenderStart and OnSendingMessageSent.
            138 -> DataFetchLoggingHandler(config.session)
            // Runs only on OnAdminTextFullImpressionEvent, and takes context and threadKey without
            // a session.
            139 -> AdminTextFullImpressionLoggingHandler(config.context, config.threadKey)
            // Runs on OnThreadOpened and OnThreadClosed.
            140 -> OpenCloseLoggingHandler(config.session, config.context)
            // 인덱스 133: GroupChatHeaderLogging - 그룹 채팅 헤더 로깅
            133 -> if (groupChatHeaderLoggingConfig.threadKey.isGroupLike()) {
                // A when branch matches by value, so placing 133 after 140 changes nothing. It
                // runs on OnThreadHeaderActionClicked and OnThreadHeaderActionFirstImpression.
                GroupChatThreadHeaderLoggingHandler(config.session, config.threadKey)
            } else {
                DisabledEventHandler.INSTANCE
            }
            else -> throw ThrowableWrapper(0)
        }
    }
}
