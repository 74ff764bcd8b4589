/*
 * Maps fully qualified thread-view performance event class names to numbered handlers and builds
 * those handlers on request. Construction runs in declaration order. The init block first resolves
 * session, background-queue and critical-path configuration from a ConfigRegistry seeded with the
 * session, and only then is the name-to-rule-set map built. Each rule set holds handler indices,
 * and createHandler turns an index from 0 to 6 into a handler object. The session-based handlers
 * read their session from sessionConfig, so they rely on the init block having assigned it.
 * getSource exposes the background queue as source 0.
 */
package app.messaging

import com.facebook.auth.usersession.FbUserSession
import java.util.Arrays

/**
 * The constructor session is not used directly by the handlers. It is wrapped in a SessionConfig
 * that goes into the registry, and the handlers later read the session from that config.
 */
public class ThreadViewPerfEvents(
		public val session: FbUserSession
	) : ComponentFactory, PerfEventProvider {
	/**
	 * This is a getter with no backing field, so every read returns the constant 1.
	 */
	public override val version: Int
		get() = 1
	/**
	 * This getter returns 7 on every read. Seven is the number of indices createHandler accepts (0
	 * through 6), while getSource accepts only index 0.
	 */
	public override val sourceCount: Int
		get() = 7
	/**
	 * This non-null property has no initializer, so Kotlin requires it to be assigned in the init
	 * block below before construction ends. Because it is a var, it can be reassigned after
	 * construction.
	 */
	public var backgroundQueueConfig: BackgroundQueueConfig
	/**
	 * createHandler reads sessionConfig.session each time it is called. If this var is replaced,
	 * handlers created afterwards get the new session, while ones already built keep theirs.
	 */
	public var sessionConfig: SessionConfig
	/**
	 * This is assigned from the registry in the init block, and nothing else in this class reads
	 * it.
	 */
	public var tltvCriticalPathConfig: TltvCriticalPathConfig

	/**
	 * This block runs before the eventsByName initializer because it comes first in the class
	 * body. A cast or index failure here throws out of the constructor, so no instance is
	 * produced.
	 */
	init {
		// The registry is created with the SessionConfig built from the constructor session, and
		// the sessionHolder read below comes back from this registry.
		val registry = ConfigRegistry(SessionConfig(session))
		// Registration happens before the three reads below, so those lookups see the registry as
		// it stands after this call.
		registry.register(BackgroundQueueConfig(), MiscFunction1Dispatcher(3))
		// This is an unchecked downcast. If the holder is not a SessionConfig, `as` throws
		// ClassCastException and construction fails.
		sessionConfig = registry.sessionHolder as SessionConfig
		// This takes the first element and casts it. If the collection has no element at index 0,
		// or that element has another type, construction throws.
		backgroundQueueConfig = registry.backgroundQueueConfigs[0] as BackgroundQueueConfig
		// This reads index 2 specifically, so the collection must hold at least three elements,
		// and the third must be a TltvCriticalPathConfig, or the constructor throws.
		tltvCriticalPathConfig = registry.tltvCriticalPathConfigs[2] as
				TltvCriticalPathConfig
	}

	/**
	 * Keys are full class names and must match exactly, with no short-name aliases. Every value
	 * comes from handlers(), so each rule set holds one group listing handler indices. For
	 * example, ThreadViewOnResumeStart routes to 0, 1 and 5. Every entry before the
	 * pagination-source event includes index 0. The pagination-source event goes only to 5, and
	 * the search and fragment-visibility entries after it go only to 6. Because this initializer
	 * runs after the init block, the configuration is already set when the map is built.
	 */
	public val eventsByName: Map<String, EventRuleSet> = MapHelpers.fromEntries(arrayOf(
		EventEntry("com.facebook.xapp.messaging.threadpre.events.events.common.threadviewlifecycle.ThreadViewOnFragmentCreateStart", handlers(0, 1)),
		EventEntry("com.facebook.xapp.messaging.threadpre.events.events.common.threadviewlifecycle.ThreadViewOnFragmentCreateEnd", handlers(0, 1, 6)),
		EventEntry("com.facebook.xapp.messaging.threadpre.events.events.common.threadviewlifecycle.ThreadViewOnCreateViewStart", handlers(0, 1)),
		EventEntry("com.facebook.xapp.messaging.threadpre.events.events.common.threadviewlifecycle.ThreadViewOnCreateViewEnd", handlers(0, 1)),
		EventEntry("com.facebook.xapp.messaging.threadpre.events.events.common.threadviewlifecycle.ThreadViewOnResumeStart", handlers(0, 1, 5)),
		EventEntry("com.facebook.xapp.messaging.threadpre.events.events.common.threadviewlifecycle.ThreadViewOnResumeEnd", handlers(0)),
		EventEntry("com.facebook.xapp.messaging.threadpre.events.events.common.titlebar.TitleBarOnCreateLayoutStart", handlers(0)),
		EventEntry("com.facebook.xapp.messaging.threadpre.events.events.common.titlebar.TitleBarOnCreateLayoutEnd", handlers(0)),
		EventEntry("com.facebook.xapp.messaging.threadpre.events.events.common.titlebar.TitleBarCreateViewStart", handlers(0)),
		EventEntry("com.facebook.xapp.messaging.threadpre.events.events.common.titlebar.TitleBarCreateViewEnd", handlers(0)),
		EventEntry("com.facebook.xapp.messaging.threadpre.events.events.common.composer.ComposerOnCreateLayoutStart", handlers(0)),
		EventEntry("com.facebook.xapp.messaging.threadpre.events.events.common.composer.ComposerOnCreateLayoutEnd", handlers(0)),
		EventEntry("com.facebook.xapp.messaging.threadpre.events.events.common.composer.ComposerCreateViewStart", handlers(0)),
		EventEntry("com.facebook.xapp.messaging.threadpre.events.events.common.composer.ComposerCreateViewEnd", handlers(0)),
		EventEntry("com.facebook.xapp.messaging.threadpre.events.events.common.threadviewlifecyclelistener.ThreadViewLifecycleListenerOnFragmentVisibleStart", handlers(0)),
		EventEntry("com.facebook.xapp.messaging.threadpre.events.events.common.threadviewlifecyclelistener.ThreadViewLifecycleListenerOnFragmentVisibleEnd", handlers(0)),
		EventEntry("com.facebook.xapp.messaging.threadpre.events.events.common.threadviewlifecyclelistener.ThreadViewLifecycleListenerOnCreateViewStart", handlers(0)),
		EventEntry("com.facebook.xapp.messaging.threadpre.events.events.common.threadviewlifecyclelistener.ThreadViewLifecycleListenerOnCreateViewEnd", handlers(0)),
		EventEntry("com.facebook.messaging.analytics.perf.events.events.ThreadViewParallelFetchStart", handlers(0)),
		EventEntry("com.facebook.messaging.analytics.perf.events.events.ThreadViewParallelFetchEnd", handlers(0)),
		EventEntry("com.facebook.messaging.analytics.perf.events.events.ThreadViewOnSetupStart", handlers(0)),
		EventEntry("com.facebook.messaging.analytics.perf.events.events.ThreadViewOnSetupEnd", handlers(0, 6)),
		EventEntry("com.facebook.xapp.messaging.threadpre.events.events.common.mailboxthreadsource.MailboxRequestDataStart", handlers(0)),
		EventEntry("com.facebook.xapp.messaging.threadpre.events.events.common.mailboxthreadsource.ThreadViewObserverResultEnqueued", handlers(0)),
		EventEntry("com.facebook.xapp.messaging.threadpre.events.events.common.mailboxthreadsource.ThreadViewObserverResultDispatched", handlers(0)),
		EventEntry("com.facebook.xapp.messaging.threadpre.events.events.common.mailboxthreadsource.ThreadViewDataObserverRegistered", handlers(0)),
		EventEntry("com.facebook.xapp.messaging.threadpre.events.events.common.mailboxthreadsource.ThreadViewDataCallbackResult", handlers(0)),
		EventEntry("com.facebook.xapp.messaging.threadpre.events.events.common.mailboxthreadsource.CombinedSourceStart", handlers(0)),
		EventEntry("com.facebook.xapp.messaging.threadpre.events.events.common.mailboxthreadsource.CombinedSourceEnd", handlers(0)),
		EventEntry("com.facebook.xapp.messaging.threadpre.events.events.common.mailboxthreadsource.CombinedSourceNotify", handlers(0)),
		EventEntry("com.facebook.xapp.messaging.threadpre.events.events.common.mailboxthreadsource.MsysThreadAuthorityUpdated", handlers(0)),
		EventEntry("com.facebook.xapp.messaging.threadpre.events.events.common.mailboxthreadsource.MailboxRequestDataEnd", handlers(0)),
		EventEntry("com.facebook.xapp.messaging.threadpre.events.events.common.mailboxthreadsource.ThreadSourceDataProcessingStart", handlers(0)),
		EventEntry("com.facebook.xapp.messaging.threadpre.events.events.common.mailboxthreadsource.ThreadSourceDataProcessingEnd", handlers(0)),
		EventEntry("com.facebook.xapp.messaging.threadpre.events.events.common.messagelist.MessageListAdaptStart", handlers(0)),
		EventEntry("com.facebook.xapp.messaging.threadpre.events.events.common.messagelist.MessageListAdaptEnd", handlers(0)),
		EventEntry("com.facebook.xapp.messaging.threadpre.events.events.common.messagelist.MessageListCombineStart", handlers(0)),
		EventEntry("com.facebook.xapp.messaging.threadpre.events.events.common.messagelist.MessageListCombineEnd", handlers(0, 1)),
		EventEntry("com.facebook.xapp.messaging.threadpre.events.events.common.renderhandoff.ThreadViewRenderHandoffEvent", handlers(0)),
		EventEntry("com.facebook.messaging.analytics.perf.events.events.MessageListRecyclerViewMeasureStart", handlers(0)),
		EventEntry("com.facebook.messaging.analytics.perf.events.events.MessageListRecyclerViewMeasureEnd", handlers(0)),
		EventEntry("com.facebook.messaging.analytics.perf.events.events.MessageListRecyclerViewLayoutStart", handlers(0)),
		EventEntry("com.facebook.messaging.analytics.perf.events.events.MessageListRecyclerViewLayoutEnd", handlers(0)),
		EventEntry("com.facebook.messaging.analytics.perf.events.events.MessageRowGenerationStart", handlers(0)),
		EventEntry("com.facebook.messaging.analytics.perf.events.events.MessageRowGenerationEnd", handlers(0)),
		EventEntry("com.facebook.messaging.analytics.perf.events.events.ReactionsLoadStart", handlers(0)),
		EventEntry("com.facebook.messaging.analytics.perf.events.events.ReactionsLoadEnd", handlers(0)),
		EventEntry("com.facebook.xapp.messaging.threadpre.events.events.common.reactions.ReactionsRenderStart", handlers(0)),
		EventEntry("com.facebook.xapp.messaging.threadpre.events.events.common.reactions.ReactionsRenderEnd", handlers(0)),
		EventEntry("com.facebook.xapp.messaging.threadpre.events.events.common.primarydataload.PrimaryDataLoadOnDataLoadedStart", handlers(0)),
		EventEntry("com.facebook.xapp.messaging.threadpre.events.events.common.primarydataload.PrimaryDataLoadOnDataLoadedEnd", handlers(0)),
		EventEntry("com.facebook.xapp.messaging.threadpre.events.events.common.primarydataload.PrimaryDataLoadSubscribeStart", handlers(0)),
		EventEntry("com.facebook.xapp.messaging.threadpre.events.events.common.primarydataload.PrimaryDataLoadSubscribeEnd", handlers(0)),
		EventEntry("com.facebook.xapp.messaging.threadpre.events.events.common.primarydataload.PrimaryDataLoadTranslationStart", handlers(0)),
		EventEntry("com.facebook.xapp.messaging.threadpre.events.events.common.primarydataload.PrimaryDataLoadTranslationEnd", handlers(0)),
		EventEntry("com.facebook.xapp.messaging.threadpre.events.events.common.secondarydataload.SecondaryDataLoadOnDataLoadedStart", handlers(0)),
		EventEntry("com.facebook.xapp.messaging.threadpre.events.events.common.secondarydataload.SecondaryDataLoadOnDataLoadedEnd", handlers(0)),
		EventEntry("com.facebook.xapp.messaging.threadpre.events.events.common.secondarydataload.SecondaryDataLoadOnRecentDataLoadedStart", handlers(0)),
		EventEntry("com.facebook.xapp.messaging.threadpre.events.events.common.secondarydataload.SecondaryDataLoadOnRecentDataLoadedEnd", handlers(0)),
		EventEntry("com.facebook.xapp.messaging.threadpre.events.events.common.secondarydataload.SecondaryDataLoadSubscribeStart", handlers(0)),
		EventEntry("com.facebook.xapp.messaging.threadpre.events.events.common.secondarydataload.SecondaryDataLoadSubscribeEnd", handlers(0)),
		EventEntry("com.facebook.messaging.analytics.perf.events.events.MDCoreE2eeMessageListDataLoaded", handlers(0)),
		EventEntry("com.facebook.xapp.messaging.threadpre.events.events.common.messagelist.MessagesContainerLayoutCreateStart", handlers(0)),
		EventEntry("com.facebook.xapp.messaging.threadpre.events.events.common.messagelist.MessagesContainerLayoutCreateEnd", handlers(0)),
		EventEntry("com.facebook.xapp.messaging.threadpre.events.events.common.messagelist.MessagesContainerCreateViewStart", handlers(0)),
		EventEntry("com.facebook.xapp.messaging.threadpre.events.events.common.messagelist.MessagesContainerCreateViewEnd", handlers(0)),
		EventEntry("com.facebook.xapp.messaging.threadpre.events.events.common.messagelist.MessageListDataFetchStart", handlers(0)),
		EventEntry("com.facebook.xapp.messaging.threadpre.events.events.common.messagelist.MessageListDataFetchEnd", handlers(0)),
		EventEntry("com.facebook.messaging.analytics.perf.events.events.AIBotSuggestedPromptsQueryStart", handlers(0)),
		EventEntry("com.facebook.messaging.analytics.perf.events.events.AIBotSuggestedPromptsQueryEnd", handlers(0)),
		EventEntry("com.facebook.messaging.analytics.perf.events.events.AIBotNuxCreateViewStart", handlers(0)),
		EventEntry("com.facebook.messaging.analytics.perf.events.events.AIBotNuxCreateViewEnd", handlers(0)),
		EventEntry("com.facebook.messaging.analytics.perf.events.events.LaunchAiBotThreadModal", handlers(0)),
		EventEntry("com.facebook.messaging.analytics.perf.events.events.AIBotSuggestedPromptsRender", handlers(0)),
		EventEntry("com.facebook.messaging.analytics.perf.events.events.AIBotOnSwipeDownFromNullState", handlers(0)),
		EventEntry("com.facebook.xapp.messaging.threadpre.events.events.common.mailboxthreadsource.RequestFetch", handlers(0)),
		EventEntry("com.facebook.messaging.analytics.perf.events.events.MsysThreadViewQuerySubscriberPreloadStart", handlers(0)),
		EventEntry("com.facebook.messaging.analytics.perf.events.events.MsysThreadViewQuerySubscriberPreloadEnd", handlers(0)),
		EventEntry("com.facebook.messaging.analytics.perf.events.events.ThreadItemOnClickStart", handlers(0)),
		EventEntry("com.facebook.messaging.analytics.perf.events.events.ThreadItemOnClickEnd", handlers(0)),
		EventEntry("com.facebook.messaging.analytics.perf.events.events.CallScreenPictureInPictureEnter", handlers(0)),
		EventEntry("com.facebook.messaging.analytics.perf.events.events.CallScreenOpenThread", handlers(0)),
		EventEntry("com.facebook.messaging.analytics.perf.events.events.ShowThread", handlers(0, 1, 2, 3)),
		EventEntry("com.facebook.messaging.analytics.perf.events.events.OpenGroupThread", handlers(0)),
		EventEntry("com.facebook.xapp.messaging.threadpre.events.events.common.threadview.ReportThreadViewOpen", handlers(0, 1)),
		EventEntry("com.facebook.xapp.messaging.threadpre.events.events.common.threadview.ReportThreadViewOpenTaskCompletion", handlers(0)),
		EventEntry("com.facebook.messaging.analytics.perf.events.events.ChatHeadToggleThread", handlers(0)),
		EventEntry("com.facebook.messaging.analytics.perf.events.events.BubblesToggleThread", handlers(0)),
		EventEntry("com.facebook.messaging.analytics.perf.events.events.GroupInviteLinkOpen", handlers(0)),
		EventEntry("com.facebook.messaging.analytics.perf.events.events.MessagesRenderComplete", handlers(0)),
		EventEntry("com.facebook.xapp.messaging.threadpre.events.events.common.messagelist.MessageListOnDataRenderStart", handlers(0, 1)),
		EventEntry("com.facebook.xapp.messaging.threadpre.events.events.common.messagelist.MessageListRenderProgress", handlers(0, 1)),
		EventEntry("com.facebook.xapp.messaging.threadpre.events.events.common.messagelist.MessageListOnDataRendered", handlers(0, 1, 4, 5, 6)),
		EventEntry("com.facebook.xapp.messaging.threadpre.events.events.common.messagelist.MessageListAuthoritativeResultDisplayed", handlers(0)),
		EventEntry("com.facebook.xapp.messaging.threadpre.events.events.common.messagelist.MediaMessageOnRendered", handlers(0)),
		EventEntry("com.facebook.xapp.messaging.threadpre.events.events.common.messagelist.MessageListOnFrameDrawn", handlers(0, 1)),
		EventEntry("com.facebook.xapp.messaging.threadpre.events.events.common.threadviewlifecycle.ThreadViewOnPause", handlers(0, 1, 5)),
		EventEntry("com.facebook.xapp.messaging.threadpre.events.events.common.qplevent.UiIdle", handlers(0)),
		EventEntry("com.facebook.messaging.analytics.perf.events.events.IsCutOverThread", handlers(0)),
		EventEntry("com.facebook.messaging.analytics.perf.events.events.CutoverMigrationState", handlers(0)),
		EventEntry("com.facebook.xapp.messaging.threadpre.events.events.common.threadviewlifecycle.ThreadViewOnThreadClosed", handlers(0, 1, 5)),
		EventEntry("com.facebook.xapp.messaging.threadpre.events.events.common.threadviewlifecyclelistener.ThreadViewLifecycleListenerOnDestroy", handlers(0, 1)),
		EventEntry("com.facebook.messaging.analytics.perf.events.events.ChatHeadThreadViewFragmentBubbleContentViewOnBeforeContentShown", handlers(0)),
		EventEntry("com.facebook.messaging.analytics.perf.events.events.ChatHeadThreadViewFragmentBubbleContentViewOnContentShown", handlers(0)),
		EventEntry("com.facebook.xapp.messaging.threadpre.events.events.common.threadviewlifecycle.ThreadViewOnReopen", handlers(0)),
		EventEntry("com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.e2ee.messagelist.events.MDCoreMessageListPaginationFetchSource", handlers(5)),
		EventEntry("com.facebook.messaging.analytics.search.perf.events.common.SearchResultClick", handlers(6)),
		EventEntry("com.facebook.messaging.analytics.search.perf.events.common.NavigateToThreadView", handlers(6)),
		EventEntry("com.facebook.messaging.analytics.search.perf.events.messagesearch.MessagePkFetchStart", handlers(6)),
		EventEntry("com.facebook.messaging.analytics.search.perf.events.messagesearch.MessagePkFetchEnd", handlers(6)),
		EventEntry("com.facebook.messaging.analytics.search.perf.events.messagesearch.VerifyOpenMessageExistsStart", handlers(6)),
		EventEntry("com.facebook.messaging.analytics.search.perf.events.messagesearch.VerifyOpenMessageExistsEnd", handlers(6)),
		EventEntry("com.facebook.messaging.analytics.search.perf.events.messagesearch.OpenMessageServerFetchStart", handlers(6)),
		EventEntry("com.facebook.messaging.analytics.search.perf.events.messagesearch.OpenMessageServerFetchEnd", handlers(6)),
		EventEntry("com.facebook.messaging.analytics.search.perf.events.messagesearch.TvJumpToMessageCancel", handlers(6)),
		EventEntry("com.facebook.messaging.analytics.search.perf.events.messagesearch.ThreadViewOpener", handlers(6)),
		EventEntry("com.facebook.messaging.analytics.search.perf.events.messagesearch.TvLoadingIndicatorStart", handlers(6)),
		EventEntry("com.facebook.messaging.analytics.search.perf.events.messagesearch.TvLoadingIndicatorEnd", handlers(6)),
		EventEntry("com.facebook.messaging.analytics.ttrc.surface.fragment.event.FragmentVisible", handlers(6)),
		EventEntry("com.facebook.messaging.analytics.ttrc.surface.fragment.event.FragmentInvisible", handlers(6))
	))

	// Builds a rule set that routes an event to the handlers with the given indices.
	private fun handlers(vararg ids: Int): EventRuleSet {
		// One HandlerRef is created per index, keeping the argument order. For example,
		// handlers(0, 1, 4, 5, 6) yields five refs in that order. Duplicate indices would simply
		// produce duplicate refs.
		val refs = Array(ids.size) { HandlerRef(ids[it]) }
		// The spread passes the refs to Arrays.asList as separate arguments, giving a fixed-size
		// list backed by the array. Wrapping that list in a one-element array means every rule set
		// built here has exactly one HandlerGroup.
		return EventRuleSet(arrayOf(HandlerGroup(Arrays.asList(*refs), 0)))
	}

	/**
	 * Each call builds a fresh handler, except index 2, which returns the shared
	 * NoOpHandler.INSTANCE. Any index outside 0 to 6 throws GroupScope(0). For example,
	 * ShowThread's indices 0, 1, 2 and 3 yield a ThreadViewTltvHandler, a
	 * ThreadViewTtrcEventHandler, the no-op singleton and a
	 * MessengerNextThreadPrefetchEventHandler, in that order.
	 */
	public override fun createHandler(id: Int): EventHandler = when (id) {
		// Unlike indices 0, 1, 5 and 6, this handler takes no session, only the constant argument
		// shown.
		3 -> MessengerNextThreadPrefetchEventHandler(0)
		// The session comes from sessionConfig at call time, not from the constructor parameter.
		5 -> SessionScopedHandler(sessionConfig.session)
		// Index 6 is the only handler for the search-navigation and fragment-visibility events, so
		// those events reach only this handler.
		6 -> SearchToThreadViewNavigationEventHandler(sessionConfig.session)
		// Index 1 appears alongside 0 on the lifecycle, ShowThread, render and frame-drawn
		// entries.
		1 -> ThreadViewTtrcEventHandler(sessionConfig.session)
		// Index 0 is listed in almost every rule set, so this handler is requested for nearly
		// every event name in the map.
		0 -> ThreadViewTltvHandler(sessionConfig.session)
		// This returns a shared instance instead of a new object, so every caller of index 2 gets
		// the same reference.
		2 -> NoOpHandler.INSTANCE
		// This builds a new DefaultHandler with no session. In the map, only
		// MessageListOnDataRendered lists index 4.
		4 -> DefaultHandler()
		else -> throw GroupScope(0)
	}

	/**
	 * Only index 0 resolves; every other value throws the exception built by
	 * IndexErrors.illegalIndex().
	 */
	public override fun getSource(id: Int): TaskExecutor = when (id) {
		// The queue is read from backgroundQueueConfig on each call, so it reflects whatever
		// config that var holds at the time.
		0 -> backgroundQueueConfig.queue
		else -> throw IndexErrors.illegalIndex()
	}

	/**
	 * This is an exact, case-sensitive key lookup. It returns null for any name not in the map,
	 * for example a simple class name like "ShowThread" without its package.
	 */
	public override fun getEventByName(name: String): EventRuleSet? = eventsByName[name]
}
