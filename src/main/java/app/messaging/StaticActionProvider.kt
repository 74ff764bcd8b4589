/*
 * Builds and caches the static actions a browser host offers, one instance per StaticActionType,
 * each wired to the host fragment, the URI handler, the stats reporter and the intent extras it
 * needs. Construction resolves injected dependencies and a shared sheet state store bound to the
 * host fragment's manager and lifecycle. getItem returns the cached action or creates it through
 * createItem, which dispatches on the enum ordinal. The assistant entrypoint type composes an
 * agentic sheet pill and a summary pill under a coordinator that tracks which pill is selected.
 */
package app.messaging

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.facebook.auth.usersession.FbUserSession
import com.facebook.browser.iabcontext.IABAdsContext
import com.facebook.browser.iabcontext.IabCommonTrait
import com.facebook.browser.iabcontext.IabExperience
import com.facebook.browser.iabcontext.extensions.agenticsheet.IABAgenticSheetEntrypointExtension
import com.facebook.browser.lite.bondi.lite.staticaction.`BookmarkStaticAction$IsUrlSavedCallbackHandler`
import com.facebook.orca.sheul.R
import java.util.ArrayList
import java.util.Arrays
import java.util.EnumMap

/**
 * Property initializers run in declaration order, so the lazies that later fields read
 * (scopeManagerLazy before eventSource, eventSource before controllerLazy) must stay above them.
 * The fragment argument must also be a Fragment, and for some action types a BrowserFragment, or
 * the casts below throw ClassCastException.
 */
class StaticActionProvider(
    val context: Context,
    val intent: Intent,
    val bundle: Bundle?,
    val userSession: FbUserSession,
    val config: BrowserConfig,
    val trait: IabCommonTrait,
    val host: EventLogger2,
    val fragment: IntentHost,
    val hostListener: UriRequestHandler,
    sourceExtra: String,
    val callback: () -> Unit,
) {
    val scopeManagerLazy: InjectedLazy = AppInjection.lazy(98376)
    val openWithServiceLazy: InjectedLazy = UserInjection.lazy(230921)
    /**
     * Resolved eagerly at construction, so the scope manager is loaded as soon as the provider is
     * built. The scope is keyed by the incoming intent, and controllerLazy below is bound to it.
     */
    val eventSource: BrowserScope = (InjectedLazy.get(scopeManagerLazy) as BrowserScopeManager).getScope(intent)
    val controllerLazy: InjectedLazy = ScopedInjection.lazy(eventSource, 98394)
    val statsReporter: StatsReporter = StatsReporter.getInstance()
    /**
     * Computed once from the intent and sourceExtra and shared by every summary action and pill
     * built later.
     */
    val entryPoint = BrowserIntents.getEntryPoint(intent, sourceExtra)
    val lazyA = LambdaProvider.lazyWithMode(IntConstants.TWO, this, 154)
    val lazyB = LambdaProvider.lazyWithMode(IntConstants.TWO, this, 155)
    /**
     * Built once per provider and shared by the summary actions in branches 1 and 23. The casts
     * assume the host is a Fragment, so any other IntentHost fails here at construction.
     */
    val stateStore: SheetStateStore = run {
        val hostFragment = fragment as Fragment
        val fm = hostFragment.parentFragmentManager
        val store = FragmentSheetStateStore()
        store.fragmentManager = fm
        store.stopAtNonCollapsed = LambdaFactory.of(50)
        store.stopAtNonCollapsedVisible = LambdaFactory.of(49)
        store.sheetCollapsed = SheetLambdas.of(1)
        store.containerId = ContainerLambdas.of(43)
        val callbacks = SheetLifecycleCallbacks(store, 0)
        store.lifecycleCallbacks = callbacks
        // Published through a shared holder, so the most recently constructed provider's store is
        // the one that holder exposes.
        SheetStateStores.current.set(store)
        // Passing false means only fragments of the parent manager itself are observed, not those
        // in child fragment managers.
        fm.registerFragmentLifecycleCallbacks(callbacks, false)
        // Registered as an observer of the host fragment's lifecycle, so the store follows that
        // fragment's lifecycle events.
        hostFragment.lifecycle.addObserver(store)
        store
    }
    val onChange: Function1<*, *> = StoreCallback(stateStore, 12)

    // Actions are created once per type and reused afterwards.
    val itemsByType: MutableMap<StaticActionType, StaticAction> = EnumMap(StaticActionType::class.java)
    val lazyC = lazy(ProviderFunction(this, 39))
    val lazyD = LambdaProvider.lazy(this, 149)

    /**
     * Returns null when the trait is not an IABAdsContext, when it has no AGENTIC_SHEET_ENTRYPOINT
     * experience, or when that experience is not an IABAgenticSheetEntrypointExtension. It is
     * recomputed on each read.
     */
    private val agenticSheetUrl: String?
        get() {
            val extension = (trait as? IABAdsContext)
                ?.experiences
                ?.get(IabExperienceKey.AGENTIC_SHEET_ENTRYPOINT) as IabExperience?
            return (extension as? IABAgenticSheetEntrypointExtension)?.url
        }

    /**
     * Keeps the order of types. An empty list gives an empty ArrayList, and a type listed twice
     * yields the same cached instance twice.
     */
    fun getItems(userSession: FbUserSession?, types: List<StaticActionType>): ArrayList<StaticAction> =
        types.mapTo(ArrayList()) { getItem(userSession, it) }

    /**
     * Only the first call for a type creates an action; later calls return it and ignore the
     * session passed then. For example, getItem(s1, HISTORY) followed by getItem(s2, HISTORY)
     * returns the action built with s1.
     */
    fun getItem(userSession: FbUserSession?, type: StaticActionType): StaticAction =
        itemsByType[type] ?: createItem(userSession, type).also { itemsByType[type] = it }

    /**
     * Dispatches on type.ordinal, so the branch numbers follow the declaration order of
     * StaticActionType. Inserting or reordering enum constants silently routes types to the wrong
     * builder. Any ordinal above 28 reaches else and throws NoWhenBranchMatchedException.
     */
    private fun createItem(session: FbUserSession?, type: StaticActionType): StaticAction {
        return when (type.ordinal) {
            0 -> {
                // The URL may be null, as described for agenticSheetUrl, and is passed along
                // unchanged.
                val url = agenticSheetUrl
                val launcher = lazyD.value as AgenticSheetLauncher
                val controller = InjectedLazy.get(controllerLazy) as BrowserActionController
                AgenticSheetStaticAction(session, controller, config, launcher, url)
            }
            // Builds the combined assistant entrypoint. A standalone agentic sheet action and a
            // summary action are created here only to provide icons and click targets for the two
            // pills. Neither is cached in itemsByType.
            1 -> {
                val url = agenticSheetUrl
                // The summary is enabled only when the intent's URL satisfies UrlMatcher. The same
                // flag goes to the summary action and the summary pill.
                val enabled = UrlMatcher.matches(BrowserIntents.getUrl(intent))
                // The provider is asked separately for the entry action's controller, the agentic
                // sheet action's controller and the summary action's controller.
                val provider = controllerLazy.provider
                val controller = provider.get() as BrowserActionController
                val agenticSheetController = provider.get() as BrowserActionController
                val agenticSheetAction = AgenticSheetStaticAction(session, agenticSheetController, config, null, url)
                val summaryController = provider.get() as BrowserActionController
                val presenter = lazyA.value as SummaryPresenter
                val browserFragment = fragment as BrowserFragment
                val parentFragmentManager = browserFragment.parentFragmentManager
                val onSummaryOpened = LambdaProvider.of(this, 153)
                val summaryAction = SummaryStaticAction(
                    context, parentFragmentManager, browserFragment, session, summaryController, config,
                    stateStore, presenter, hostListener, entryPoint, onSummaryOpened, null, enabled
                )
                val launcher = lazyD.value as AgenticSheetLauncher
                // A failed lookup is logged and construction continues.
                try {
                    Results.unwrap(ControllerRegistry.getInstance().getController(InfoHubBrowserFragmentListener::class.java))
                } catch (e: Exception) {
                    BrowserLog.error("StaticActionProvider", "Failed to get InfoHubBrowserFragmentListener", e)
                }
                // On failure this is null, and both the summary availability and the summary pill
                // receive that null.
                val summariesController: AISummariesController? = try {
                    Results.unwrap(ControllerRegistry.getInstance().getController(AISummariesController::class.java)) as AISummariesController?
                } catch (e: Exception) {
                    BrowserLog.error("StaticActionProvider", "Failed to get AISummariesController", e)
                    null
                }
                try {
                    Results.unwrap(ControllerRegistry.getInstance().getController(TranslationController::class.java))
                } catch (e: Exception) {
                    BrowserLog.error("StaticActionProvider", "Failed to get TranslationController", e)
                }
                try {
                    Results.unwrap(ControllerRegistry.getInstance().getController(ReaderModeController::class.java))
                } catch (e: Exception) {
                    BrowserLog.error("StaticActionProvider", "Failed to get ReaderModeController", e)
                }
                val onClose = callback
                // Null when the browser fragment has no chrome, toolbar or anchor yet. The null is
                // stored in the pill visibility as is.
                val anchor = browserFragment.browserChrome?.toolbar?.anchor
                val action = AssistantEntrypointsStaticAction()
                action.controller = controller
                action.agenticSheetUrl = url
                action.config = config
                action.session = session
                // The same PillSelection instance goes to the action and the coordinator, so both
                // see one shared selection state, created with 0.
                val selection = PillSelection(0)
                action.selection = selection
                val agenticSheetIcon: Drawable = agenticSheetAction.getIcon(context)
                action.agenticSheetIcon = agenticSheetIcon
                val summaryIcon: Drawable = summaryAction.getIcon(context)
                action.summaryIcon = summaryIcon
                val onAvailable = LambdaFactory.of(46)
                val onUnavailable = LambdaFactory.of(47)
                // Availability depends on the summaries controller found above and reports through
                // the two lambdas assigned below.
                val availability = SummaryAvailability()
                availability.summariesController = summariesController
                availability.onAvailable = onAvailable
                availability.onUnavailable = onUnavailable
                action.summaryAvailability = availability
                // Visibility changes report back to the entry action itself through this callback.
                val onVisibilityChanged = LambdaProvider.of(action, 132)
                val visibility = PillVisibility()
                visibility.summaryAvailability = availability
                visibility.anchor = anchor
                visibility.onChanged = onVisibilityChanged
                action.pillVisibility = visibility
                val agenticSheetClickHandler = AgenticSheetPillClickHandler(agenticSheetAction)
                val summaryClickHandler = SummaryPillClickHandler(summaryAction)
                // Both the shown and the hidden callbacks are bound to the provider's constructor
                // callback.
                val onShown = LambdaProvider.of(onClose, 133)
                val onHidden = LambdaProvider.of(onClose, 134)
                val agenticSheetPill = AgenticSheetPill()
                agenticSheetPill.controller = controller
                agenticSheetPill.launcher = launcher
                agenticSheetPill.url = url
                agenticSheetPill.icon = agenticSheetIcon
                agenticSheetPill.label = "Agentic Sheet"
                agenticSheetPill.clickHandler = agenticSheetClickHandler
                // The agentic sheet pill takes type 0 and the summary pill type 1. Its label is
                // the fixed string "Agentic Sheet" rather than a resource.
                agenticSheetPill.type = IntConstants.ZERO
                agenticSheetPill.visibilityCheck = LambdaFactory.of(54)
                agenticSheetPill.stateCheck = LambdaProvider.of(agenticSheetPill, 135)
                agenticSheetPill.onShown = onShown
                agenticSheetPill.onHidden = onHidden
                val summaryPill = SummaryPill()
                summaryPill.controller = controller
                summaryPill.summariesController = summariesController
                summaryPill.entryPoint = entryPoint
                summaryPill.enabled = enabled
                summaryPill.icon = summaryIcon
                summaryPill.clickHandler = summaryClickHandler
                summaryPill.type = IntConstants.ONE
                summaryPill.visibilityCheck = LambdaFactory.of(55)
                summaryPill.callback = SummaryPillCallback(summaryPill)
                // The list order, agentic sheet pill then summary pill, is the order in which
                // pills are started.
                val pills = Arrays.asList<EntrypointPill>(agenticSheetPill, summaryPill)
                val coordinator = PillCoordinator()
                coordinator.pills = pills
                coordinator.selection = selection
                // Listeners are attached before any pill starts, so a state change a pill reports
                // while starting reaches the coordinator.
                for (pill in pills) {
                    pill.setOnStateChangedListener(LambdaProvider.of(coordinator, 21))
                }
                for (pill in coordinator.pills) {
                    pill.start()
                }
                // Runs after every pill has started, so the coordinator sees all their initial
                // states at once.
                coordinator.refresh()
                action.pillCoordinator = coordinator
                action
            }
            2 -> {
                val action = OpenLinkStaticAction()
                action.uriHandler = hostListener
                action.host = fragment
                action
            }
            3 -> {
                val action = IconStaticAction()
                action.host = fragment
                action.iconRes = 2132476384
                action
            }
            4 -> {
                val action = ShareLinkStaticAction()
                action.uriHandler = hostListener
                action.host = fragment
                action
            }
            5 -> {
                val action = HostStaticAction()
                action.host = fragment
                action
            }
            // Ordinals 6 and 7 share one builder, and isOverflow is true only for
            // BWP_MORE_INFO_OVERFLOW.
            6, 7 -> {
                val isOverflow = type == StaticActionType.BWP_MORE_INFO_OVERFLOW
                val action = MoreInfoStaticAction()
                action.config = config
                action.isOverflow = isOverflow
                action
            }
            8 -> {
                // Absent extras give null for the strings and false for the boolean.
                val clickId = intent.getStringExtra("click_id")
                val shouldAttachClickId = intent.getBooleanExtra("BrowserLiteIntent.EXTRA_SHOULD_ATTACH_CLICKID", false)
                val clickIdStatus = intent.getStringExtra("BrowserLiteIntent.EXTRA_IAB_CLICKID_STATUS")
                val action = ClickIdStaticAction()
                // This branch takes the provider's constructor session, not the session passed to
                // getItem.
                action.session = userSession
                action.uriHandler = hostListener
                action.statsReporter = statsReporter
                action.clickId = clickId
                action.shouldAttachClickId = shouldAttachClickId
                action.clickIdStatus = clickIdStatus
                action.host = fragment
                // The lazy is bound to the action itself, so its state is created on first use
                // rather than here.
                action.lazyState = LambdaProvider.lazyWithMode(IntConstants.TWO, action, 141)
                action
            }
            9 -> {
                val action = CopyLinkStaticAction()
                action.uriHandler = hostListener
                action.host = fragment
                action
            }
            // Ordinal 10 yields a SimpleStaticAction with no host or handler wired.
            10 -> SimpleStaticAction(0)
            11 -> {
                val action = AdsContextStaticAction()
                action.session = session
                action.config = config
                action.uriHandler = hostListener
                action.statsReporter = statsReporter
                action.bundle = bundle
                action.trait = trait
                action.context = context
                action.host = fragment
                action.lazyState = LambdaProvider.lazyWithMode(IntConstants.TWO, action, 146)
                action
            }
            12 -> {
                val action = BookmarkStaticAction()
                action.session = session
                action.trait = trait
                action.context = context
                action.uriHandler = hostListener
                action.host = fragment
                action.statsReporter = statsReporter
                action.bundle = bundle
                // The saved-URL callback handler, the state container, the main-thread handler and
                // the state listener are all attached before the action is returned. The listener
                // also receives the stats reporter.
                action.isUrlSavedCallbackHandler = `BookmarkStaticAction$IsUrlSavedCallbackHandler`(action)
                action.savedStates = CommonFactories.newContainer()
                action.lazyState = LambdaProvider.lazyWithMode(IntConstants.TWO, action, 140)
                action.handler = CommonFactories.newMainThreadHandler()
                action.stateListener = BookmarkStateListener(action, statsReporter)
                action
            }
            13 -> {
                val action = SavedLinksStaticAction()
                action.statsReporter = statsReporter
                action.bundle = bundle
                action.host = fragment
                // The extras hold the single entry "action" mapped to "OPEN_SAVED_LINKS". The
                // action stores a copy made by MapCopies.copy.
                val extras = MapFactory.of("action", "OPEN_SAVED_LINKS") as MutableMap<String, String>
                action.extras = MapCopies.copy(extras)
                action
            }
            // Ordinals 14 and 15 share one builder, and isHistory is true only for
            // HISTORY_OVERFLOW. Reading lazyB here forces the HistorySettings on first use.
            14, 15 -> {
                val settings = lazyB.value as HistorySettings
                val isHistory = type == StaticActionType.HISTORY_OVERFLOW
                val action = HistoryStaticAction()
                action.config = config
                action.settings = settings
                action.uriHandler = hostListener
                action.statsReporter = statsReporter
                action.isHistory = isHistory
                action.bundle = bundle
                action.context = context
                action
            }
            // Ordinal 16 yields a BasicMenuStaticAction with no host or handler wired.
            16 -> BasicMenuStaticAction(0)
            17 -> {
                val action = ExternalLinkStaticAction()
                action.uriHandler = hostListener
                action.host = fragment
                action
            }
            18 -> {
                // The preparer runs first, and the extras below are read from the intent only
                // after it has run.
                BrowserIntentPreparer.prepare(context, intent)
                val clickId = intent.getStringExtra("click_id")
                val shouldAttachClickId = intent.getBooleanExtra("BrowserLiteIntent.EXTRA_SHOULD_ATTACH_CLICKID", false)
                val clickIdStatus = intent.getStringExtra("BrowserLiteIntent.EXTRA_IAB_CLICKID_STATUS")
                val openWithUrl = intent.getStringExtra("BrowserLiteIntent.OPEN_WITH_URL")
                // Forces the open-with service lazy to load before the action is built.
                InjectedLazy.load(openWithServiceLazy)
                val mode = IntConstants.THREE
                val appName = intent.getStringExtra("extra_app_name")
                val action = OpenWithStaticAction()
                action.host = fragment
                action.uriHandler = hostListener
                action.bundle = bundle
                action.clickIdStatus = clickIdStatus
                action.shouldAttachClickId = shouldAttachClickId
                action.clickId = clickId
                action.openWithUrl = openWithUrl
                action.mode = mode
                action.appName = appName
                action.session = session
                action.trait = trait
                // Unlike branches 8, 11 and 12, this lazy is bound to the session rather than to
                // the action.
                action.lazyState = LambdaProvider.lazyWithMode(IntConstants.TWO, session, 145)
                action
            }
            19 -> {
                val action = ReportLinkStaticAction()
                action.host = fragment
                action.uriHandler = hostListener
                action.statsReporter = statsReporter
                action.bundle = bundle
                action
            }
            20 -> {
                val action = LoadingStateStaticAction()
                action.eventLogger = host
                action.host = fragment
                // Every new instance starts in ActionLoadState.LOADING.
                action.state = ActionLoadState.LOADING
                action
            }
            21 -> {
                val action = LoggedHostStaticAction()
                action.statsReporter = statsReporter
                action.bundle = bundle
                action.host = fragment
                action
            }
            22 -> {
                // A failed lookup is logged, and a null translator leaves languages empty and
                // skips the banner.
                val translator: Translator? = try {
                    Results.unwrap(ControllerRegistry.getInstance().getController(TranslationController::class.java)) as Translator?
                } catch (e: Exception) {
                    BrowserLog.error("StaticActionProvider", "Failed to get TranslationController", e)
                    null
                }
                val hostFragment = fragment as Fragment
                val action = TranslationStaticAction()
                action.context = context
                action.config = config
                action.translator = translator
                action.eventLogger = host
                action.host = fragment
                action.languages = translator?.getLanguages() ?: emptyList()
                action.iconRes = 2132476451
                // The action observes the host fragment's lifecycle whether or not a translator
                // was found.
                val lifecycle: Lifecycle? = hostFragment.lifecycle
                lifecycle?.addObserver(action)
                // Both the action and its banner register as listeners on the same
                // TranslationController.
                if (translator != null) {
                    (translator as TranslationController).listeners.add(action)
                    val view = NoticeView(context, null, null)
                    val banner = TranslationBanner()
                    banner.view = view
                    banner.translator = translator
                    banner.eventLogger = host
                    banner.titleRes = R.string.string_0x7f14003d
                    banner.messageRes = R.string.string_0x7f14003e
                    banner.actionRes = R.string.string_0x7f14003f
                    banner.handler = CommonFactories.newMainThreadHandler()
                    action.banner = banner
                    (banner.translator as TranslationController).listeners.add(banner)
                }
                action
            }
            23 -> {
                val controller = InjectedLazy.get(controllerLazy) as BrowserActionController
                // Same matching rule as branch 1. Unlike the summary action built there, this one
                // receives the toolbar anchor, which may be null.
                val enabled = UrlMatcher.matches(BrowserIntents.getUrl(intent))
                val presenter = lazyA.value as SummaryPresenter
                val browserFragment = fragment as BrowserFragment
                val parentFragmentManager = browserFragment.parentFragmentManager
                // Bound with a different LambdaProvider index than the summary action in branch 1.
                val onSummaryOpened = LambdaProvider.of(this, 152)
                val anchor = browserFragment.browserChrome?.toolbar?.anchor
                agenticSheetUrl
                SummaryStaticAction(
                    context, parentFragmentManager, browserFragment, session, controller, config,
                    stateStore, presenter, hostListener, entryPoint, onSummaryOpened, anchor, enabled
                )
            }
            24 -> {
                val action = LoggingStaticAction()
                action.context = context
                action.eventLogger = host
                action.statsReporter = statsReporter
                action.bundle = bundle
                action
            }
            25 -> {
                // Obtained through InjectedLazy.get on controllerLazy, as in branch 0.
                val controller = InjectedLazy.get(controllerLazy) as BrowserActionController
                val hostFragment = fragment as Fragment
                val action = ReaderModeStaticAction()
                action.context = context
                action.controller = controller
                action.config = config
                action.uriHandler = hostListener
                action.eventLogger = host
                action.fragment = hostFragment
                action.host = fragment
                action.iconRes = 2132476616
                // The action observes the host fragment's lifecycle whether or not a reader mode
                // controller is available.
                val lifecycle: Lifecycle? = hostFragment.lifecycle
                lifecycle?.addObserver(action)
                // When getReaderModeController returns null, the action is neither registered as a
                // listener nor given a banner.
                val readerMode = ReaderModeStaticAction.getReaderModeController()
                readerMode?.listeners?.add(action)
                val bannerController = ReaderModeStaticAction.getReaderModeController()
                // The banner is created only when the controller lookup gives non-null, and it is
                // then registered on that controller.
                if (bannerController != null) {
                    val view = NoticeView(context, null, null)
                    val banner = ReaderModeBanner()
                    banner.view = view
                    banner.controller = bannerController
                    banner.eventLogger = host
                    banner.titleRes = R.string.string_0x7f14001e
                    banner.messageRes = R.string.string_0x7f14001f
                    action.banner = banner
                    bannerController.listeners.add(banner)
                }
                action
            }
            26 -> {
                // The click callback is bound to the provider itself and has no host wired.
                val onClick = LambdaProvider.of(this, 150)
                val action = CallbackStaticAction()
                action.onClick = onClick
                action
            }
            27 -> {
                val action = DelayedStaticAction()
                action.host = fragment
                val onTrigger = LambdaProvider.of(hostListener, 147)
                val delayed = DelayedCallback()
                delayed.callback = onTrigger
                // The callback bound to the URI handler is delayed by 100 milliseconds.
                delayed.delayMs = 100
                action.delayedCallback = delayed
                action
            }
            28 -> {
                // Reads the URL from the browser config when the action is created, not when it is
                // clicked.
                val url = config.url
                val onClick = LambdaProvider.of(this, 151)
                val action = UrlStaticAction()
                action.context = context
                action.url = url
                action.onClick = onClick
                action
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
