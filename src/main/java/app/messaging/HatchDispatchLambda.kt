/*
 * Runs one of many small deferred actions, chosen by caseIndex, against the single object held in
 * target. The actions cover in-app-browser header menus and their dispatched actions, frame and
 * page bookkeeping, boolean and long config reads, view property resets, and the construction of
 * session-scoped hatch clients, repositories and data sources. Several branches build other
 * HatchDispatchLambda instances through the companion helpers, with the same target and another
 * index, and hand them out as click handlers, providers or cancel handles; invoking one later runs
 * that other branch. Any index without its own branch runs target as an invokable through
 * Invokers.run and yields Unit.
 */
package app.messaging

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.PathInterpolator
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.facebook.auth.usersession.FbUserSession
import com.facebook.browser.lite.header.messenger.MSGRClearDataBottomSheetDialogFragment
import com.facebook.browser.lite.header.messenger.MSGROverflowMenuBottomSheetDialogFragment
import com.facebook.browser.lite.header.messenger.MSGRSecureBottomSheetDialogFragment
import com.facebook.browser.lite.util.clickid.BloomFilter
import com.facebook.messaging.hatchkit.MessengerHatchKitSession
import com.facebook.messaging.hatchkit.MessengerMuseActivity
import com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.data.MsgrQuicksnapListSaver
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext
import com.facebook.orca.sheul.R
import com.facebook.prefs.shared.FbSharedPreferences
import com.facebook.storage.cask.fbapps.FBCask
import com.meta.hatch.api.HatchGatingConfig
import com.meta.hatch.api.HatchSession
import com.meta.hatch.network.HatchNoiseNetworkClient
import com.meta.hatch.network.controlplane.HatchControlPlaneClient
import com.meta.hatch.onboarding.HatchOnboardingBackgroundRefresh
import com.meta.hatch.ui.activation.HatchActivationViewModel
import com.meta.hatch.ui.chat.actions.HatchBrowserScreenKey
import com.meta.hatch.ui.chat.client.HatchChatClient
import com.meta.hatch.ui.chat.connector.HatchConnectorRepository
import com.meta.hatch.ui.chat.media.HatchAvatarClipPosters
import com.meta.hatch.ui.chat.permissions.HatchApprovalHistoryRepository
import com.meta.hatch.ui.fileviewer.actions.HatchFileActionRepository
import com.meta.hatch.ui.fileviewer.data.HatchFileRepository
import com.meta.hatch.ui.ideas.data.IdeaCardsDataSource
import com.meta.hatch.ui.ideas.image.HatchIdeaImageLoader
import com.meta.hatch.ui.settings.bugreport.data.HatchBugReportSender
import com.meta.hatch.ui.settings.connectors.data.HatchConnectorCatalogRepository
import com.meta.hatch.ui.settings.credentials.HatchCredentialsRepository
import com.meta.hatch.ui.settings.privacy.data.HatchAiTrainingApi
import com.meta.hatch.ui.status.activity.data.ActivityDataSource
import com.meta.hatch.ui.status.browser.data.HatchComputerRepository
import java.io.ByteArrayInputStream
import java.security.MessageDigest
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Lambda

// One lambda class shared by many call sites; caseIndex selects which body runs.
class HatchDispatchLambda(@JvmField val target: Any?, @JvmField val caseIndex: Int) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Casts target to the type the selected branch expects and computes that branch's result, so a
     * lambda built with a target of the wrong type throws ClassCastException only when invoked,
     * not when created. Branches that fall out of the when without returning (for example 2, 5,
     * 14, 27, 34, 35, 150, and 102 once it disconnects) end at the trailing return Unit.
     */
    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                try {
                    // Strips the single-quote character from the configured checkout pattern
                    // before use. A pattern that ends up empty gives null rather than a regex that
                    // would match everything.
                    val checkoutUrlRegex = StringCalls.trimChar((target as ApmJavascriptController).checkoutUrlPattern, '\'')
                    if (checkoutUrlRegex.length > 0) return Conversions.toRegex(checkoutUrlRegex)
                    return null
                } catch (e: Exception) {
                    // Any failure, including a malformed pattern rejected by the regex compiler,
                    // is logged with the raw pattern and turned into null, so callers must treat
                    // null as both "no pattern" and "bad pattern".
                    ErrorLog.error("IABAPMJavascriptController", Strings.concat("Failed to compile checkout URL regex: ", (target as ApmJavascriptController).checkoutUrlPattern), e)
                    return null
                }
            }
            1 -> {
                return try {
                    // A RuntimeException while reading the setting is treated as disabled instead
                    // of reaching the caller.
                    Values.isTrue((target as ApmJavascriptController).enabledSetting)
                } catch (_: RuntimeException) {
                    false
                }
            }
            2 -> {
                val controller = (target as ApmJavascriptController)
                // Does nothing unless the controller is active. When it is active, setActions is
                // always called, and it receives null when there is no frame host or no current
                // frame.
                if (ApmJavascriptController.isActive(controller)) {
                    val responseProvider = (controller.responseProvider).value as ActionResponseProvider
                    val hdl = (controller as BrowserController).frameHost
                    var aiaActionResponse: AiaActions? = null

                    if (hdl != null) {
                        val threadInfo = (hdl).currentFrame()
                        if (threadInfo != null) {
                            aiaActionResponse = threadInfo.aiaActions
                        }
                    }

                    // Passes the current frame's aiaActions to the lazily created response
                    // provider, which case 3 may be the factory for.
                    responseProvider.setActions(aiaActionResponse)
                }
            }
            3 -> {
                val context = (target as ApmJavascriptController).bridge

                // Builds a fresh ActionResponseProvider on every call. It shares the controller's
                // bridge and gets its own concurrent map for pending responses, so two providers
                // never share entries.
                val aiaApi = ActionResponseProvider()
                aiaApi.bridge = context
                val responseMap = Factories.newConcurrentMap()
                aiaApi.pendingResponses = responseMap
                return aiaApi
            }
            4 -> {
                // Reads one boolean flag from the browser config context. Cases 20 to 24 follow
                // the same pattern with other keys, and case 64 uses yet another key.
                return Values.booleanConfig(MobileConfigs.browserContext(), 72341280929423424L)
            }
            5 -> {
                val subframeManager = (target as SubframeManager)

                // Skipped entirely when the manager's disabled flag is set. Otherwise
                // SubframeManager.release is called once for each frame the iterator yields, in
                // iteration order.
                if (!Values.isTrue(subframeManager.disabled)) {
                    val iter = Iterables.iteratorOf(subframeManager.frames)
                    while (iter.hasNext()) {
                        val frame: FrameController = iter.next() as FrameController
                        SubframeManager.release(subframeManager, frame)
                    }
                }
            }
            6 -> {
                val subframeManager = (target as SubframeTerminator)
                // Terminates every subframe through the terminator's static helper and returns
                // Unit explicitly instead of falling through.
                SubframeTerminator.terminateAll(subframeManager)
                return Unit
            }
            7 -> {
                // Cases 7 to 10 each forward to one accessor on ClickHandlers and return its value
                // unchanged.
                return (target as ClickHandlers).clickEndpoint()
            }
            8 -> {
                return (target as ClickHandlers).passThroughEndpoint()
            }
            9 -> {
                return (target as ClickHandlers).overlayCheck()
            }
            10 -> {
                return (target as ClickHandlers).clickTracker()
            }
            11 -> {
                // Cases 11, 12 and 13 differ only in the screen class. Each copies the launcher's
                // context into the new screen and pushes it onto the launcher's navigator with
                // PushOptions(1).
                val launcher = (target as AiaActions).launcher
                val context = launcher.context
                val screen = DevToolsScreen()
                screen.context = context
                launcher.navigator.push(PushOptions(1), screen)
                return Unit
            }
            12 -> {
                val launcher = (target as AiaActions).launcher
                val context = launcher.context
                val screen = FileViewerScreen()
                screen.context = context
                launcher.navigator.push(PushOptions(1), screen)
                return Unit
            }
            13 -> {
                val launcher = (target as AiaActions).launcher
                val context = launcher.context
                val screen = TerminalScreen()
                screen.context = context
                launcher.navigator.push(PushOptions(1), screen)
                return Unit
            }
            14 -> {
                val listener = target
                // Here target is not cast. It is passed as the argument to every entry registered
                // in Listeners.all, one entry at a time in the collection's order, so an empty
                // collection makes this a no-op.
                val listeners = Listeners.all
                for (entry in listeners) {
                    Invokers.runWith(entry, listener)
                }
            }
            // Indices 15 and 25 share this branch and both return the frame's current URL.
            15, 25 -> {
                return (target as FrameController).currentUrl()
            }
            16 -> {
                // Each step of the chain is null-safe, so a missing pageInfo or document yields
                // null instead of throwing.
                return (target as FrameController).pageInfo?.document?.rootFrameUrl
            }
            17 -> {
                return (target as FrameController).pageInfo?.landingPageUrl
            }
            18 -> {
                // Returns the document's clsInfo data. It is null when there is no pageInfo, no
                // document or no clsInfo.
                val document = (target as FrameController).pageInfo?.document
                if (document != null) {
                    return document.clsInfo?.data
                }
                return null
            }
            19 -> {
                // Reads the current value of target, expected to be a URL string or null. Null is
                // parsed as the empty string.
                val urlRaw = Conversions.currentValue(target) as String?

                val url = try { UriParser.parse(urlRaw ?: "") } catch (e: SecurityException) { null } catch (e: UnsupportedOperationException) { null }
                // A parse that throws SecurityException or UnsupportedOperationException, or a URL
                // with no host, yields the empty string, so callers always get a non-null host.
                return url?.host ?: ""
            }
            20 -> {
                return Values.booleanConfig(MobileConfigs.browserContext(), 72341280929357887L)
            }
            21 -> {
                return Values.booleanConfig(MobileConfigs.browserContext(), 72341280928571450L)
            }
            22 -> {
                return Values.booleanConfig(MobileConfigs.browserContext(), 72341280928636987L)
            }
            23 -> {
                return Values.booleanConfig(MobileConfigs.browserContext(), 72341280928899134L)
            }
            24 -> {
                return Values.booleanConfig(MobileConfigs.browserContext(), 72341280930209862L)
            }
            26 -> {
                // Resolves an instance from the injector scoped to the holder's session, using the
                // numeric key as given.
                return SessionInjector.getInstance((target as SessionHolder).session, 132323)
            }
            // Target may be null here, in which case nothing loads and the branch falls through to
            // Unit.
            27 -> {
                (target as WebviewLoader?)?.forceLoad()
            }
            28, 31 -> {
                // Indices 28 and 31 share this branch and return whatever navigate() returns.
                return (target as NavigationController).navigate()
            }
            29 -> {
                // Forwards to the detector's listener and returns its result.
                return (target as UrlDetector).listener.onUrlDetected()
            }
            30 -> {
                return null
            }
            32 -> {
                // Asks the browser host to perform action 3 with no argument. The return value
                // tells a caller whether it ran: Unit when a host existed, null when there was
                // none.
                val hdl = (target as BrowserController).browserHost
                if (hdl != null) {
                    hdl.performAction(3, null)
                    return Unit
                }
                return null
            }
            33 -> {
                val navHandler = target as BrowserMenuOpener
                // Asks the host to perform action 1 with the opener's current URL as the argument.
                navHandler.host.performAction(1, navHandler.currentUrl)
                return Unit
            }
            // Shows the overflow menu sheet only when the host is a Fragment whose activity exists
            // and is not finishing. That avoids showing a dialog for a screen that is going away.
            34 -> {
                val opener = target as BrowserMenuOpener
                val glassWindowHost = opener.host
                val hostFragment = glassWindowHost as Fragment?
                if (hostFragment != null) {
                    val hostActivity = hostFragment.activity
                    if (hostActivity != null) {
                        if (!hostActivity.isFinishing) {
                            val hostFragmentManager = (glassWindowHost as Fragment).childFragmentManager
                            // DialogFragment.show commits a fragment transaction, and committing
                            // after the manager's state has been saved throws
                            // IllegalStateException, so the sheet is silently skipped in that
                            // window.
                            if (!hostFragmentManager.isStateSaved) {
                                val currentUrl = opener.currentUrl

                                val overflowMenuSheet = MSGROverflowMenuBottomSheetDialogFragment()

                                val args = CollectionUtils2.newBundle()
                                // The sheet reads this "current_url" argument back through the
                                // companion currentUrl helper when its copy, share, report and
                                // open actions (cases 45 to 47 and 51) run.
                                args.putString("current_url", currentUrl)
                                overflowMenuSheet.arguments = args

                                overflowMenuSheet.show(hostFragmentManager, "MSGROverflowMenuBottomSheetDialogFragment")
                            }
                        }
                    }
                }
            }
            35 -> {
                // Same guards as case 34, but shows the secure-connection sheet and also passes
                // the URL state.
                val opener = target as BrowserMenuOpener
                val glassWindowHost = opener.host
                val hostFragment = glassWindowHost as Fragment?
                if (hostFragment != null) {
                    val hostActivity = hostFragment.activity
                    if (hostActivity != null) {
                        if (!hostActivity.isFinishing) {
                            val hostFragmentManager = (glassWindowHost as Fragment).childFragmentManager
                            if (!hostFragmentManager.isStateSaved) {
                                val currentState = opener.urlState
                                val currentUrl = opener.currentUrl

                                val secureMenuSheet = MSGRSecureBottomSheetDialogFragment()

                                val args = CollectionUtils2.newBundle()

                                // Maps the numeric URL state to the name the sheet expects. For
                                // example, 1 becomes "SECURE" and 3 becomes "WARN", while 0, 4 or
                                // any other value becomes "LOADING".
                                val urlStateStr = when (currentState.toInt()) {
                                    1 -> "SECURE"
                                    2 -> "INFO"
                                    3 -> "WARN"
                                    else -> "LOADING"
                                }
                                args.putString("url_state", urlStateStr)
                                args.putString("current_url", currentUrl)

                                secureMenuSheet.arguments = args
                                secureMenuSheet.show(hostFragmentManager, "MSGRSecureBottomSheetDialogFragment")
                            }
                        }
                    }
                }
            }
            36 -> {
                // Resolves the user session from the intent of the opener's host and looks up the
                // session-scoped instance under key 98495. sessionScopedInstance does the same
                // lookup starting from a fragment's activity intent instead.
                val session = Providers.sessionResolver().sessionForIntent(BrowserHost.intentOf((target as BrowserMenuOpener).host))

                return ServiceLocator6.getInstance(session, 98495)
            }
            // Indices 37 and 107 both pop the top entry of the fragment's parent back stack, which
            // closes the fragment when it was added with addToBackStack.
            37, 107 -> {
                (target as Fragment).parentFragmentManager.popBackStack()
                return Unit
            }
            38 -> {
                // Shows the clear-data sheet in the target fragment's child manager. Unlike cases
                // 34 and 35, this branch does not check isStateSaved first.
                MSGRClearDataBottomSheetDialogFragment()
                .show((target as Fragment).childFragmentManager, "MSGRClearDataBottomSheetDialogFragment")
                return Unit
            }
            39 -> {
                // Cases 39, 42 and 53 share one lookup. Here target must be a Fragment attached to
                // an activity, because requireActivity throws otherwise.
                return sessionScopedInstance(Providers.sessionResolver(), this)
            }
            40 -> {
                val clearDataSheet = target as MSGRClearDataBottomSheetDialogFragment
                val viewState = (clearDataSheet.viewModelLazy.value) as BrowserMenuViewModel
                // Dispatches the dismiss action to the sheet's view model and then closes the
                // sheet.
                return dispatchAndDismiss(clearDataSheet, viewState, DismissClearDataAction.INSTANCE)
            }
            41 -> {
                val clearDataSheet = target as MSGRClearDataBottomSheetDialogFragment
                val viewState = (clearDataSheet.viewModelLazy.value) as BrowserMenuViewModel
                // The clear is dispatched before the pop and dismiss so it reaches the view model
                // while the sheet is still attached. The pop uses flag 1,
                // FragmentManager.POP_BACK_STACK_INCLUSIVE, which removes the named entry together
                // with everything above it.
                viewState.actions.dispatch(ClearBrowsingDataAction.INSTANCE)

                // Also close the browser settings screen behind this sheet.
                clearDataSheet.requireActivity().supportFragmentManager.popBackStack("MSGRBrowserSettingsFragment", 1)
                clearDataSheet.dismiss()
                return Unit
            }
            42 -> {
                return sessionScopedInstance(Providers.sessionResolver(), this)
            }
            43 -> {
                val clearDataSheet = target as MSGROverflowMenuBottomSheetDialogFragment
                // Clears browsing data from the overflow menu, then dismisses the menu.
                return dispatchAndDismiss(clearDataSheet, overflowMenuViewModel(clearDataSheet), ClearBrowsingDataAction.INSTANCE)
            }
            44 -> {
                val popoverSheet = target as MSGROverflowMenuBottomSheetDialogFragment
                // Dispatches a page refresh, then dismisses the menu.
                return dispatchAndDismiss(popoverSheet, overflowMenuViewModel(popoverSheet), RefreshAction.INSTANCE)
            }
            45 -> {
                val overflowMenu = target as MSGROverflowMenuBottomSheetDialogFragment
                val viewState = overflowMenuViewModel(overflowMenu)
                // Cases 45, 46, 47 and 51 each copy the URL from the sheet's arguments into a new
                // action object before dispatching it. A sheet shown without that argument sends
                // the empty string.
                val currentUrl = currentUrl(overflowMenu)
                val urlHandler = CopyLinkAction()
                urlHandler.url = currentUrl
                return dispatchAndDismiss(overflowMenu, viewState, urlHandler)
            }
            46 -> {
                val overflowMenu = target as MSGROverflowMenuBottomSheetDialogFragment
                val viewState = overflowMenuViewModel(overflowMenu)
                val currentUrl = currentUrl(overflowMenu)
                val shareAction = ShareAction()
                shareAction.url = currentUrl
                return dispatchAndDismiss(overflowMenu, viewState, shareAction)
            }
            47 -> {
                val overflowMenu = target as MSGROverflowMenuBottomSheetDialogFragment
                val viewState = overflowMenuViewModel(overflowMenu)
                val currentUrl = currentUrl(overflowMenu)
                val urlLaunchAction = ReportAction()
                urlLaunchAction.url = currentUrl
                return dispatchAndDismiss(overflowMenu, viewState, urlLaunchAction)
            }
            48 -> {
                // Builds the overflow menu in a fixed order: refresh, copy link, share and report.
                // Each item's click handler is a new lambda on the same fragment that runs case
                // 44, 45, 46 or 47, so the menu and its handlers must share one sheet instance.
                return listOf(
                    MenuItem(
                        MenuIcon.REFRESH,
                        (target as Fragment).requireContext().getString(R.string.string_0x7f14010b),
                        create(target, 44),
                    ),
                    MenuItem(
                        MenuIcon.LINK,
                        (target as Fragment).requireContext().getString(R.string.string_0x7f140107),
                        create(target, 45),
                    ),
                    MenuItem(
                        MenuIcon.FORWARD_ACTION,
                        (target as Fragment).requireContext().getString(R.string.string_0x7f14010c),
                        create(target, 46),
                    ),
                    MenuItem(
                        MenuIcon.CAUTION_TRIANGLE,
                        (target as Fragment).requireContext().getString(R.string.string_0x7f140108),
                        create(target, 47),
                    )
                )
            }
            49 -> {
                val overflowMenu = target as MSGROverflowMenuBottomSheetDialogFragment
                val viewState = overflowMenuViewModel(overflowMenu)
                return dispatchAndDismiss(overflowMenu, viewState, OpenSettingsAction.INSTANCE)
            }
            50 -> {
                // Returns a one-item list whose settings entry runs case 49 on the same sheet when
                // clicked.
                val settingsItem = MenuItem(
                    MenuIcon.SETTINGS,
                    (target as Fragment).requireContext().getString(R.string.string_0x7f14010d),
                    create(target, 49),
                )
                return listOf(settingsItem)
            }
            51 -> {
                val overflowMenu = target as MSGROverflowMenuBottomSheetDialogFragment
                val viewState = overflowMenuViewModel(overflowMenu)
                val currentUrl = currentUrl(overflowMenu)
                val urlOpenAction = OpenInBrowserAction()
                urlOpenAction.url = currentUrl
                return dispatchAndDismiss(overflowMenu, viewState, urlOpenAction)
            }
            52 -> {
                val purpose = MenuIcon.OPEN_IN
                val frag = target as Fragment
                val hostFragment = frag
                // Builds the single "open in" item, whose handler runs case 51 to open the current
                // URL outside the sheet.
                val str = hostFragment.requireContext().getString(R.string.string_0x7f140109)

                val openIn = MenuItem(
                    purpose,
                    str,
                    create(target, 51),
                )
                return listOf(openIn)
            }
            53 -> {
                return sessionScopedInstance(Providers.sessionResolver(), this)
            }
            54 -> {
                val secureMenu = target as MSGRSecureBottomSheetDialogFragment
                // Copies the secure sheet's current URL through the view model, then dismisses the
                // sheet.
                val viewState = secureMenu.viewModelLazy.value as BrowserMenuViewModel
                val urlOpenAction = CopyLinkAction()
                urlOpenAction.url = currentUrl(secureMenu)
                return dispatchAndDismiss(secureMenu, viewState, urlOpenAction)
            }
            55 -> {
                val securePopover = target as MSGRSecureBottomSheetDialogFragment
                val menuView = securePopover.viewModelLazy.value as BrowserMenuViewModel
                // Dispatches the secure-sheet action and dismisses, without reading the URL.
                return dispatchAndDismiss(securePopover, menuView, SecureSheetAction.INSTANCE)
            }
            56 -> {
                val securePopover = target as MSGRSecureBottomSheetDialogFragment
                val viewState = securePopover.viewModelLazy.value as BrowserMenuViewModel

                val url = currentUrl(securePopover)
                val clearDataAction = ReportAction()
                // Reports the secure sheet's current URL, then dismisses.
                clearDataAction.url = url

                return dispatchAndDismiss(securePopover, viewState, clearDataAction)
            }
            57 -> {
                // Returns null when the tracker has no host or when the host is not a
                // BrowserFragment at runtime, given the nullable cast.
                return ((target as IabSessionTracker).host as BrowserFragment?)?.sessionState
            }
            58 -> {
                // Falls back to the empty string when there is no intent or the session-id extra
                // is absent.
                return (target as IabSessionTracker).intent?.getStringExtra("BrowserLiteIntent.IABLoggingExtras.IAB_SESSION_ID") ?: ""
            }
            59 -> {
                return (target as IabSessionTracker).currentUrl
            }
            60 -> {
                // Returns the number of events the tracker currently holds.
                return (target as IabSessionTracker).events.size
            }
            61 -> {
                // Returns the current frame's actions, or null when there is no host or frame.
                return (target as IabSessionTracker).host?.currentFrame()?.aiaActions
            }
            62 -> {
                val left = (target as IabSessionTracker)
                // Logs a timeout under a separate event code when the tracker is paused, so paused
                // and active timeouts can be told apart.
                val event = if (left.isPaused) IntConstants.PAUSED_TIMEOUT else IntConstants.TIMEOUT
                left.logger.log(event, IntConstants.TIMEOUT_SOURCE, "timeout")
                return Unit
            }
            63 -> {
                val owner = target as BloomFilterCache

                val allowlist = owner.filterData

                // With no filter data there is nothing to build, so the result is null.
                if (allowlist != null) {
                    try {
                        val bytes = allowlist.bits
                        val size = allowlist.size
                        val k = allowlist.hashCount
                        // Builds the native filter from the stored bit array, size and hash count,
                        // then wraps it. Any exception during construction is logged and gives
                        // null, so callers must handle a missing filter either way.
                        val filter = BloomFilter.initHybrid0(bytes, size, k)
                        return BloomFilter(filter)
                    } catch (e: Exception) {
                        ErrorLog.error("BloomFilterCache", "Failed to build pixel bloom filter", e)
                        return null
                    }
                }

                return null
            }
            64 -> {
                val agentSession = target as NavigationController
                // True only when the agent host exists and returns a config, and the config flag
                // is also on. The flag is read only when the first condition holds.
                return agentSession.agentHost?.getAIAgentConfig() != null && Checks.toBoolean(if (Containers.configEnabled(MobileConfigs.browserContext(), 72341280930340935L)) 1 else 0, false)
            }
            65 -> {
                val pageReadinessEvent = target as ReadinessTracker

                var z = false
                // Readiness can become true only when waitForReady is set. In that case it is true
                // if there is no load state, if the load state reports complete, or if forceReady
                // is set. For example, waitForReady false gives false even with forceReady true.
                if (pageReadinessEvent.waitForReady) {
                    val loadState = pageReadinessEvent.loadState
                    z = z || loadState == null || loadState.isComplete()
                    z = z || pageReadinessEvent.forceReady
                }

                val bundleLoadManager = pageReadinessEvent
                // The computed readiness is stored before update runs, so update sees the new
                // value together with the pending URL and state.
                ReadinessTracker.setReady(bundleLoadManager, z)

                val webviewController = pageReadinessEvent
                ReadinessTracker.update(webviewController, webviewController.pendingUrl, webviewController.pendingState)
                return Unit
            }
            66 -> {
                // Returns the view with the given id inside the target view, or null if it has
                // none.
                return (target as View).findViewById(R.id.id_0x7f0b02e2)
            }
            67 -> {
                val left = target as FrameController

                // Target must also be a WebFrameController whose webView is a WebView. Otherwise
                // the cast throws before any tracker is built.
                val webView = (left as WebFrameController).webView as WebView

                val webViewTracker = WebViewUrlTracker()

                webViewTracker.frame = left
                webViewTracker.webView = webView
                // The script registry is created lazily on first use. The tracker keeps the
                // WebView both directly and through a weak reference, and starts with empty
                // pending, injected and loaded collections.
                webViewTracker.scriptRegistry = lazy(ScriptRegistryFactory())
                (webViewTracker as UrlTracker).webViewRef = ViewCalls.weakReferenceTo(webView)
                webViewTracker.pendingScripts = CollectionFactory.newHashMap()
                webViewTracker.injectedScripts = CollectionFactory.newHashMap()
                webViewTracker.loadedFrames = CollectionFactory.newHashSet()

                webViewTracker.ownerFrame = left

                return webViewTracker
            }
            68 -> {
                val manager = IdleCallbackScheduler.get()

                val callbackProvider = target as FrameController
                // Reuses the tracker from the frame's urlTracker lazy, so this call forces that
                // tracker to exist first and shares its WebView weak reference.
                val urlTracker = callbackProvider.urlTracker.value as UrlTracker

                val profilingScopeManager = callbackProvider.idleCallbackHolder

                val macroIdleCallbackProvider = IdleCallbackProvider()
                macroIdleCallbackProvider.tracker = urlTracker
                macroIdleCallbackProvider.firedEvents = CollectionFactory.newHashSet()
                macroIdleCallbackProvider.pendingEvents = CollectionFactory.newHashSet()
                macroIdleCallbackProvider.skippedEvents = CollectionFactory.newHashSet()
                macroIdleCallbackProvider.webViewRef = urlTracker.webViewRef
                macroIdleCallbackProvider.timings = CollectionFactory.newHashMap()

                // The provider is stored on the frame's holder before any callback is scheduled,
                // so a callback that fires early can already find it.
                profilingScopeManager.provider = macroIdleCallbackProvider

                val recurringEvents = IdleEvent.values()
                val canInterrupt = recurringEvents.size
                val idleCallbacks = CollectionFactory.newArrayList(canInterrupt)
                // Schedules exactly one idle callback per IdleEvent value, in declaration order,
                // each traced under the tracker's frame with the name "iabjs_idle_callback".
                for (i in 0 until canInterrupt) {
                    val eventType = recurringEvents[i]
                    val callback = IdleCallbackProvider.callbackFor(macroIdleCallbackProvider, eventType)
                    val parentTraceNode = macroIdleCallbackProvider.tracker.frame

                    val traceNode = TraceNodes.schedule(IdleCallback(macroIdleCallbackProvider, eventType, 0), manager, callback, parentTraceNode, "iabjs_idle_callback")

                    idleCallbacks.add(traceNode)
                }
                // The callbacks list has as many entries as IdleEvent has values, one per event
                // type.
                macroIdleCallbackProvider.callbacks = idleCallbacks

                return macroIdleCallbackProvider
            }
            69 -> {
                val left = (target as FrameController)

                // A frame that has not loaded counts as ready. A loaded frame is ready only once
                // its native side reports ready.
                return if (left.isLoaded())
                    left.nativeReady
                else
                    true
            }
            70 -> {
                // Resolves the user session from the holder's context, and the cast throws if the
                // resolver returns another type.
                val session = Providers.sessionResolver().sessionForContext((target as SessionContextHolder).context) as FbUserSession

                return session
            }
            71 -> {
                val view = target as View
                // Cases 71 to 74 each restore one view property to its default: full alpha, no
                // outline clipping, zero rotation, and unit scale on both axes.
                view.alpha = 1.0f
                return Unit
            }
            72 -> {
                val view = target as View
                view.clipToOutline = false
                return Unit
            }
            73 -> {
                val view = target as View
                view.rotation = 0.0f
                return Unit
            }
            74 -> {
                val view = target as View
                view.scaleX = 1.0f
                view.scaleY = 1.0f
                return Unit
            }
            76 -> {
                @Suppress("UNCHECKED_CAST")
                val listener = target as Function1<Any?, Any?>
                // Calls the stored one-argument function with true, through ViewCalls.
                ViewCalls.invokeWith(true, listener)
                return Unit
            }
            77 -> {
                // Runs the target and then returns a true value, not Unit.
                Invokers.run(target)
                return Factories.trueValue()
            }
            83 -> {
                val session = (target as HatchStorage).session

                // Looks up the cask storage under key 131206 and returns the directory it gives
                // for this session and the hatch cask config.
                val sessionFbSharedPreferences = ServiceLocator6.getInstance(131206) as FBCask
                return sessionFbSharedPreferences.directoryFor(session, HatchCaskConfig.INSTANCE)
            }
            84 -> {
                // The device id is looked up only when this hatch config flag is on. Otherwise the
                // result is null and the provider is never resolved.
                val messengerInstalledCheck = if (Containers.configEnabled(MobileConfigs.hatchContext(), 36322422458893976L)) {
                    val userContext = ServiceLocator6.getInstance<Any>(131239)

                    (userContext as DeviceIdProvider).deviceId()
                } else {
                    null
                }

                return messengerInstalledCheck
            }
            85 -> {
                // Returns the hatch-kit session for the environment's session.
                return MessengerHatchKitSession.forSession((target as HatchEnvironment).session)
            }
            86 -> {
                // Returns the user id of the viewer context for the environment's session.
                return ViewerContexts.of((target as HatchEnvironment).session).userId()
            }
            87 -> {
                @Suppress("UNCHECKED_CAST")
                val session = (target as AtomicReference<HatchSession?>).get()

                // Returns the network tunnel only for a session that exists and is not closed. A
                // null reference or a closed session gives null.
                if (session != null && !FlowCalls.isFlagSet(session.closedFlag)) {
                    val client = session.network.client as HatchNoiseNetworkClient

                    return client.tunnel.get()
                }

                return null
            }
            88 -> {
                val staleness = Containers.configLong(MobileConfigs.hatchContext(), 36603897436117947L)

                // Converts the configured value from seconds to milliseconds. For example, 30
                // becomes 30000. Case 100 does the same with another key.
                val isMessengerOpension = TimeUnit.SECONDS.toMillis(staleness)
                return isMessengerOpension
            }
            89, 99 -> {
                return MessengerHatchKitSession.forSession(target as FbUserSession)
            }
            90 -> {
                val activity = target as MessengerMuseActivity

                val session = activity.hatchKitSession
                if (session != null) {
                    val check = session.activeFlag
                    // True only when the activity has a hatch-kit session, the session has an
                    // active flag, and that flag reports active.
                    return check != null && Checks.toBoolean(if (FlowCalls.isActive(check)) 1 else 0, false)
                }

                return false
            }
            91 -> {
                // Looks up the stored hatch client for the factory's session.
                return HatchClientStore.clientFor((target as HatchSessionFactory).session)
            }
            92 -> {
                val dataSource = target as HatchSessionFactory

                val session = dataSource.session
                // Creates a client that runs on a dispatcher backed by the normal-priority
                // executor, with feature mask 127 as given.
                val hatchClient = HatchClientFactory.create(session, CoroutineDispatchers.from(PriorityExecutors.forPriority(ThreadPriority.NORMAL)), FeatureSets.withMask(127))

                // The provider is a lambda for case 91, so the stored client is looked up each
                // time the provider is invoked, not when the bundle is built.
                val clientProvider = create(dataSource, 91)

                val clientBundle = HatchClientBundle()
                clientBundle.client = hatchClient
                clientBundle.clientProvider = clientProvider

                return clientBundle
            }
            93 -> {
                val session = (target as HatchSessionFactory).session
                // Starts the bootstrapper with the session and its stored client. Case 95 does the
                // same when target is the session itself.
                return HatchBootstrapper.INSTANCE.start(session, HatchClientStore.clientFor(session))
            }
            94 -> {
                // Returns the sessions collection from the global state instance resolved under
                // key 98537 for this session.
                return (SessionInjector.getInstance((target as HatchSessionFactory).session, 98537) as HatchGlobalState).sessions
            }
            95 -> {
                val session = target as FbUserSession
                return HatchBootstrapper.INSTANCE.start(session, HatchClientStore.clientFor(session))
            }
            96 -> {
                return Containers.configLong(MobileConfigs.hatchContext(), 36603897436249020L)
            }
            97 -> {
                val check = target as StalenessCheck

                // A key that was never written reads as 0.
                val start = check.prefs.getLong(check.key, 0L)

                val end = Numbers.longValue(check.threshold)
                // Boxes -1, 0 or 1 as the stored value is below, equal to or above the threshold.
                // For example, stored 5 with threshold 10 gives -1.
                val isMessengerOpension = Boxes.boxInt(if (start < end) -1 else if (start == end) 0 else 1)
                return isMessengerOpension
            }
            98 -> {
                val check = target
                // Removes the target object from the active hatch-kit sessions collection. Target
                // is not cast here.
                MessengerHatchKitSession.activeSessions.remove(check)
                return Unit
            }
            100 -> {
                val staleness = Containers.configLong(MobileConfigs.hatchContext(), 36603897436314557L)

                val isMessengerOpension = TimeUnit.SECONDS.toMillis(staleness)
                return isMessengerOpension
            }
            101 -> {
                return HatchClientStore.clientFor(target as FbUserSession)
            }
            102 -> {
                val user: FbUserSession = target as FbUserSession

                val mgr = MessengerHatchKitSession.existing(user)

                if (mgr != null) {
                    val hatchSession = mgr.hatchSession
                    // The closed check and the job cancel happen under the session lock, so
                    // another thread cannot close the session between them. An already closed
                    // session returns at once without disconnecting.
                    synchronized(hatchSession.lock) {
                        if (FlowCalls.isFlagSet(hatchSession.closedFlag)) {
                            return Unit
                        }
                        hatchSession.job.cancel(null)
                    }
                    // Runs outside the lock, only after the job was cancelled, and only when an
                    // existing session was found. With no session the branch falls through to
                    // Unit.
                    hatchSession.network.connection.disconnect()
                }
            }
            103 -> {
                return SessionInjector.getInstance(target as UserScope, 98537)
            }
            104 -> {
                return Containers.configLong(MobileConfigs.hatchContext(), 36603897435462585L)
            }
            105 -> {
                // Builds an identity that carries only the user id. Token, device id and app id
                // are all left null.
                val session = ViewerContexts.of(target as FbUserSession).userId()
                val composer = HatchIdentity()
                composer.userId = session
                composer.token = null
                composer.deviceId = null
                composer.appId = null

                return composer
            }
            106 -> {
                val left = (target as LifecycleGate)

                // True while the lifecycle is STARTED or RESUMED, and false once it has dropped
                // back to CREATED or below.
                return left.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
            }
            // Cancels the animator. Case 109 wraps a lambda for this case in the handle it
            // returns.
            108 -> {
                (target as Animator).cancel()
                return Unit
            }
            109 -> {
                val highlight = target as FocusHighlight

                // Captures the highlight's current progress so the update listener can animate
                // from where it stands instead of jumping to 0.
                val startProgress = Containers.floatValue(highlight.progress)

                val fadeAnimator = ValueAnimator.ofFloat(0.0f, 1.0f)
                fadeAnimator.duration = 400
                // Runs for 400 ms from 0 to 1 on the cubic curve with control points (0, 0) and
                // (0.58, 1), the common ease-out curve.
                fadeAnimator.interpolator = PathInterpolator(0.0f, 0.0f, 0.58f, 1.0f)
                fadeAnimator.addUpdateListener(HighlightUpdateListener(highlight, startProgress, 3))

                Animators.start(fadeAnimator)
                // The returned handle cancels the animation.
                val endListener = create(fadeAnimator, 108)
                // The animation is already running when the handle is returned. Invoking the
                // handle runs case 108 on this animator.
                return CancelHandle(endListener)
            }
            110 -> {
                val viewModel = target as InfoTextViewModel
                val value = viewModel.info.value
                // Returns null while there is no info value. Otherwise it combines a flow mapped
                // from that value with an info-text block into one flow.
                if (value != null) {
                    val block = RepositoryBlocks.create(viewModel, null, 10)
                    val mapped = MappedFlow(value, block, 2)
                    val collector = InfoTextBlock(viewModel, null, 3)
                    return CombinedFlow(mapped, collector, 37)
                }
                return null
            }
            111 -> {
                val simpleUserSession = (target as MsgrQuicksnapListSaver).session

                val fbSharedPreferences: FbSharedPreferences = Values.sharedPreferences()
                // Gets the key-value store for this session's owed list discards and pairs it with
                // the app shared preferences and a string-list codec.
                val store = (ServiceLocator6.getInstance(simpleUserSession, 131131) as KeyValueStores).storeFor("quicksnap_audience_dial/v2/owed_list_discards")
                val codec = StringListCodec.INSTANCE

                val codecLambda = ValueLambda(codec, 24)

                val storeWrapper = OwedDiscardsStore()

                storeWrapper.prefs = fbSharedPreferences
                storeWrapper.store = store
                storeWrapper.codec = codecLambda

                return storeWrapper
            }
            112 -> {
                val check = target as ResponseHolder

                val node = (check.currentResponse() as SettingsResponse?)?.getCachedNullableTree(1889255041, SettingsNode::class.java, 179627006)
                // Status 0 only when the cached settings node exists and its boolean is true. A
                // missing response, a missing node, or false gives 2.
                val status = if (node?.getBooleanValue(-1867169789) == true) 0 else 2
                val result = Values.statusOf(status, 0)

                return result
            }
            113 -> {
                // Reads one boolean from the click-id config, defaulting to false. Case 115 reads
                // another key the same way.
                return ((ConfigResolver.resolve((target as ClickIdConfig).configProvider) as MobileConfigUnsafeContext).getBoolean(36315726605068048L, false))
            }

            114 -> {
                // Returns whether the browser components for this scope handle their threading on
                // the main thread.
                return BrowserComponents.of(target as UserScope).settings.threading.handleOnMainThread
            }
            115 -> {
                return ((ConfigResolver.resolve((target as ClickIdConfig).configProvider) as MobileConfigUnsafeContext).getBoolean(36315726605133585L, false))
            }
            116 -> {
                return ScopeCalls.isActive(target as ScopeHandle)
            }
            117 -> {
                return Conversions.currentValue(target)
            }
            118 -> {
                return MutableState.A01(target as MutableState<*>)
            }
            120 -> {
                // Cases 120, 121, 125, 126 and 143 each wrap the byte array in a new stream.
                // ByteArrayInputStream reads the caller's array without copying it, so later
                // changes to the array are visible to an unread stream.
                return ByteArrayInputStream(target as ByteArray)
            }
            121 -> {
                return ByteArrayInputStream(target as ByteArray)
            }
            122 -> {
                // Builds a new gating config each call and loads it before reading isEnabled.
                val config = HatchGatingConfig(0)
                GatingConfigs.load(config)
                return config.isEnabled
            }
            123 -> {
                return HatchAvatarClipPosters((target as HatchSession).environment)
            }
            124 -> {
                // Wraps a snapshot of the session's closed flag in a boolean state, taken at call
                // time.
                return StateFlows.booleanState(FlowCalls.isFlagSet((target as HatchSession).closedFlag))
            }
            125 -> {
                return ByteArrayInputStream(target as ByteArray)
            }
            126, 143 -> {
                return ByteArrayInputStream(target as ByteArray)
            }
            127 -> {
                val check = target as HatchNoiseNetworkClient
                // A closed client always reports true. An open one reports whether it is closing.
                if (!check.closed) {
                    return check.closing
                }
                else {
                    return true
                }
            }
            128 -> {
                val client = target as ChatClientHandle
                val session = (client as HatchChatClient).networkClient as HatchNoiseNetworkClient
                val valueProvider = session.connectionState
                // Ties the onboarding refresh to the network client's connection and auth state,
                // and gives it its own scope derived from the client's environment scope.
                val chatListener = OnboardingBlocks.create(client, null, 25)

                val userAppId = HatchEnvironment.scopeOf(client)
                val userId = (client.networkClient as HatchNoiseNetworkClient).authState

                val steps = HatchOnboardingBackgroundRefresh()

                steps.connectionState = valueProvider
                steps.refreshBlock = chatListener
                steps.authState = userId
                steps.scope = FlowCalls.newScope(userAppId)
                // The refresh starts with a fresh atomic boolean used as its running flag.
                steps.running = AppointmentEventHelper.newAtomicBoolean()
                return steps
            }
            129, 130, 140 -> {
                // Cases 129, 130 and 140 share this call and return Unit.
                MutableState.A0U(target)
                return Unit
            }
            131, 139, 153, 154 -> {
                // Cases 131, 139, 153 and 154 share this call and return Unit.
                MutableState.A0V(target)
                return Unit
            }
            132 -> {
                val check = target as HatchActivationViewModel
                // Activates the view model with true and returns Unit.
                check.activate(true)
                return Unit
            }
            142, 148 -> {
                // Cases 142 and 148 share this call and return its value.
                return MutableState.A0J(target)
            }
            144 -> {
                val numSteps = StateFlows.intValue(target)
                // Clamps the step count to at least 1. For example, 0 or -3 gives 1, while 4 stays
                // 4.
                return if (numSteps < 1) 1 else numSteps
            }
            145 -> {
                return AiConsentState.submit(target as AiConsentState)
            }
            146 -> {
                val left = target as HatchNavigator
                // True only when the navigator's current screen is the browser screen key.
                return HatchNavigator.currentScreen(left) is HatchBrowserScreenKey
            }
            147 -> {
                val check = target
                val hatchSession = StateReaders.read(check) as HatchGatingConfig
                // Reads the gating config from state and returns its base URL.
                return hatchSession.baseUrl
            }
            149, 151, 155 -> {
                // Cases 149, 151 and 155 all navigate back on the target.
                HatchNavigator.navigateBack(target)
                return Unit
            }
            // A null function is skipped, and a non-null one is invoked with its result discarded.
            150 -> {
                val function = target as Function0<*>?
                function?.invoke()
            }
            152 -> {
                val screenModel = target as WelcomeScreenModel
                // Returns the session id from the chat state of the welcome screen's client.
                return Providers.chatStateOf(screenModel.chatClient).sessionId
            }
            156 -> {
                val check = target as HatchChatClient
                val userAppId = check.networkClient
                val userId = HatchEnvironment.scopeOf(check)

                // This single flag seeds all four boolean fields of the initial UI state and the
                // shared flow's first numeric argument.
                val hasTimeTravel = Values.bothPresentFlag(userAppId, userId)
                val trainingStatus = ActivityDataSource()
                trainingStatus.networkClient = userAppId
                trainingStatus.parentScope = userId
                // The data source's own scope is a child of the environment scope, so cancelling
                // the environment scope also stops both launched coroutines.
                trainingStatus.scope = Providers.childScope(userId, ParentJob(null, 0))

                val timezoneList = ActivityFilter.DEFAULT

                val userTimeZoneList = ActivityUiState(null, null, timezoneList, hasTimeTravel, hasTimeTravel, hasTimeTravel, hasTimeTravel)

                val userTimezoneSources = StateFlows.mutableStateFlow(userTimeZoneList)

                trainingStatus.mutableState = userTimezoneSources
                trainingStatus.state = Conversions.asStateFlow(userTimezoneSources)

                val scope = IntConstants.DEFAULT_START

                // Events go through a shared flow with buffer argument 16. The source exposes it
                // read-only through a ReadonlySharedFlow wrapper.
                val coroutineScope = SharedFlows.create(scope, if (hasTimeTravel) 1 else 0, 16)
                trainingStatus.mutableEvents = coroutineScope

                val statusValueProvider = ReadonlySharedFlow(null, coroutineScope)
                trainingStatus.events = statusValueProvider

                trainingStatus.refreshRequests = Conversions.newSharedFlow()

                trainingStatus.pendingItems = Containers.newLinkedHashMap()
                trainingStatus.lock = Numbers.newMutex()

                trainingStatus.loadedItems = Containers.newLinkedHashMap()

                val callbackListener = trainingStatus.scope

                val dataListener = ActivityLoadBlock(trainingStatus, null, 41)
                // Launches the load block and then the poll block in the data source's scope. Both
                // fields they use are assigned above, so the launches must stay after the setup.
                Launcher.launch(
                    scope,
                    DefaultContext.INSTANCE,
                    dataListener,
                    callbackListener,
                )

                Launcher.launch(
                    scope,
                    DefaultContext.INSTANCE,
                    ActivityPollBlock(trainingStatus, null, 45),
                    callbackListener,
                )

                // Registers the source with the chat client before returning it, as cases 160,
                // 162, 163 and 165 to 169 do.
                check.register(trainingStatus)
                return trainingStatus
            }
            157 -> {
                val check = target as HatchChatClient
                val session = HatchAiTrainingApi()

                session.chatClient = check

                val statusFlow = NullableStateFlows.create(null)

                session.mutableStatus = statusFlow
                // The status starts as null and is exposed read-only through a state flow.
                val aiTraining = Conversions.asStateFlow(statusFlow)

                session.status = aiTraining
                return session
            }
            158 -> {
                val check = target as HatchChatClient
                val userAppId = check.networkClient
                val userId = HatchEnvironment.scopeOf(check)

                val screenModel = check.conversationId

                val manager = HatchApprovalHistoryRepository()

                manager.networkClient = userAppId
                manager.scope = userId
                // Binds the approval history to the client's current conversation id at build
                // time. It does not follow later changes.
                manager.conversationId = screenModel
                return manager
            }
            159 -> {
                val check = target as HatchChatClient
                val fsp = HatchNoiseNetworkClient.currentAccount(check.networkClient)

                // The account id is null when the network client has no current account.
                val fspOpt1 = fsp?.accountId

                val screenModel = Providers.chatStateOf(check).sessionId

                val sentinelFeatureToggle = Providers.chatStateOf(check).conversations
                // Uses the first conversation's id. An empty conversation list gives null.
                val ideaCount = Lists.firstOrNull(sentinelFeatureToggle) as ChatConversation?
                val optimisticNudgesFeatureToggle = ideaCount?.id

                val manager = BugReportInfo()

                manager.accountId = fspOpt1
                manager.sessionId = screenModel
                manager.conversationId = optimisticNudgesFeatureToggle
                return manager
            }
            160 -> {
                val check = target as HatchChatClient
                val context = check.context
                val controlPlaneClient = check.controlPlaneClientLazy.value as HatchControlPlaneClient
                val scope = HatchEnvironment.scopeOf(check)
                // The info provider is a lambda for case 159, so each time it is invoked it builds
                // new report info from the client's state at that moment.
                val infoProvider = create(check, 159)
                val uploadBlock = ContextBlock(context, null, 4)

                val sender = HatchBugReportSender()
                sender.controlPlaneClient = controlPlaneClient
                sender.infoProvider = infoProvider
                sender.uploadBlock = uploadBlock
                sender.appContext = context.applicationContext
                sender.scope = FlowCalls.newScope(scope)
                // The sender starts in the IDLE state, exposed read-only through a state flow.
                sender.mutableState = StateFlows.mutableStateFlow(BugReportStatus.IDLE)
                sender.state = Conversions.asStateFlow(sender.mutableState)

                check.register(sender)
                return sender
            }
            161 -> {
                val check = target as HatchChatClient
                val chatClient = (check).networkClient

                val chatListener = HatchEnvironment.scopeOf(check)

                val session = HatchComputerRepository()

                session.networkClient = chatClient
                // Only the network client and scope are set, and this repository is returned
                // without being registered.
                session.scope = chatListener
                return session
            }
            162 -> {
                val check = target as HatchChatClient
                val userAppId = check.networkClient
                val session = Providers.connectorRepositoryOf(check)

                val userId2 = HatchEnvironment.scopeOf(check)

                val manager = HatchConnectorCatalogRepository()

                manager.networkClient = userAppId
                manager.connectorRepository = session

                val repoScope = FlowCalls.newScope(userId2)
                manager.scope = repoScope

                manager.refreshRequests = Conversions.newSharedFlow()
                manager.pendingRequests = Containers.newLinkedHashMap()
                manager.loading = AppointmentEventHelper.newAtomicBoolean()

                // The catalog starts out with no available and no installed connectors.
                val emptyConnectors = EmptyCollections.emptyMap()
                val catalog = ConnectorCatalog(0)
                catalog.available = emptyConnectors
                catalog.installed = emptyConnectors
                manager.catalog = CatalogFlows.mutableStateFlowOf(catalog)

                // Last-updated starts at a boxed zero, meaning no sync has happened yet.
                manager.mutableLastUpdated = StateFlows.mutableStateFlow(ProviderFactory.boxedZero())
                manager.lastUpdated = Conversions.asStateFlow(manager.mutableLastUpdated)

                // Launches the repository's work in its own scope with block id 81 as given,
                // before registering it.
                RepositoryLaunches.launch(manager, repoScope, 81)

                check.register(manager)
                return manager
            }
            163 -> {
                val check = target as HatchChatClient

                val chatClient = (check).networkClient

                val chatListener = HatchEnvironment.scopeOf(check)

                val connectorOrder = ConnectorOrder.DEFAULT

                val manager = HatchConnectorRepository()
                manager.networkClient = chatClient
                manager.order = connectorOrder

                val load = FlowCalls.newScope(chatListener)
                manager.scope = load

                manager.refreshRequests = Conversions.newSharedFlow()
                manager.loading = AppointmentEventHelper.newAtomicBoolean()
                manager.statusById = CollectionFactory.newHashMap()
                manager.errorsById = CollectionFactory.newHashMap()
                manager.toolsById = CollectionFactory.newHashMap()
                manager.authById = CollectionFactory.newHashMap()

                // Connectors and tools both start from the same empty map, and shortcuts start
                // from an empty list.
                val emptyConnectors = EmptyCollections.emptyMap()
                manager.mutableConnectors = NullableStateFlows.create(emptyConnectors)
                manager.connectors = Conversions.asStateFlow(manager.mutableConnectors)
                manager.mutableTools = NullableStateFlows.create(emptyConnectors)
                manager.tools = Conversions.asStateFlow(manager.mutableTools)

                manager.listeners = CollectionFactory.createList()

                manager.mutableShortcuts = NullableStateFlows.create(EmptyLists.INSTANCE)
                manager.shortcuts = Conversions.asStateFlow(manager.mutableShortcuts)

                // Last sync and last auth both start at the boxed zero.
                val retryBackoffMs = ProviderFactory.boxedZero()
                manager.mutableLastSync = StateFlows.mutableStateFlow(retryBackoffMs)
                manager.lastSync = Conversions.asStateFlow(manager.mutableLastSync)
                manager.mutableLastAuth = StateFlows.mutableStateFlow(retryBackoffMs)
                manager.lastAuth = Conversions.asStateFlow(manager.mutableLastAuth)

                // Starts the repository's work in its own scope, derived from the environment
                // scope, before registering it.
                RepositoryBlocks.launchIn(manager, load, 69)

                check.register(manager)
                return manager
            }
            164 -> {
                val session = (target as HatchChatClient).environment as HatchEnvironment
                // Builds a control-plane client from the environment's endpoint and auth provider.
                return HatchControlPlaneClient(session.endpoint, session.authProvider)
            }
            165 -> {
                val check = target as HatchChatClient
                val session = check.networkClient
                val deviceId = HatchEnvironment.scopeOf(check)

                val store = HatchCredentialsRepository()

                store.networkClient = session
                store.parentScope = deviceId
                // Keeps both the parent scope and a new child scope derived from it. Credentials
                // start as null.
                store.scope = FlowCalls.newScope(deviceId)

                store.mutableLastUpdated = StateFlows.mutableStateFlow(ProviderFactory.boxedZero())
                store.lastUpdated = Conversions.asStateFlow(store.mutableLastUpdated)

                store.loading = AppointmentEventHelper.newAtomicBoolean()

                store.refreshRequests = Conversions.newSharedFlow()

                store.mutableCredentials = NullableStateFlows.create(null)
                store.credentials = Conversions.asStateFlow(store.mutableCredentials)

                check.register(store)
                return store
            }
            166 -> {
                val check = target as HatchChatClient
                val context = check.context
                val userToken = check.networkClient

                val chatClient = check.environment
                val endOfTurnState = chatClient as HatchEnvironment
                val hatchControlPlaneClientendOfTurnState = endOfTurnState.scope
                val environmentBlock = ValueLambda(chatClient, 35)

                val context2 = endOfTurnState.userId
                val hatchFileOverlayWorkstationInfoProvider = check.mediaStore
                val mediaBlock = MediaStoreLambda(hatchFileOverlayWorkstationInfoProvider, 5)

                val modelUpdater = EnvironmentLambda(chatClient, 13)

                val fileActionRepository = HatchFileActionRepository()

                fileActionRepository.networkClient = userToken
                fileActionRepository.parentScope = hatchControlPlaneClientendOfTurnState

                fileActionRepository.environmentBlock = environmentBlock
                fileActionRepository.mediaBlock = mediaBlock
                fileActionRepository.environmentCall = modelUpdater
                fileActionRepository.appContext = context.applicationContext

                val repoScope = FlowCalls.newScope(hatchControlPlaneClientendOfTurnState)
                fileActionRepository.scope = repoScope

                fileActionRepository.busy = AppointmentEventHelper.newAtomicBoolean()
                fileActionRepository.sharing = Containers.newAtomicBoolean(false)

                // At most three file actions can run at once.
                fileActionRepository.limiter = ConcurrencyLimit(3)

                // Lowercase hex SHA-256 of the user id.
                val address = context2
                val digest = MessageDigest.getInstance("SHA-256")
                // A blank user id stops construction with an exception, so the repository is
                // neither launched nor registered.
                if (StringCalls.isBlank(address)) {
                    throw Factories.newIllegalArgumentException()
                }
                // The user id is encoded as UTF-8 before hashing, and the 32-byte digest becomes
                // 64 characters.
                val hashBytes = digest.digest(Conversions.toUtf8Bytes(address))
                val hexChars = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')
                val hashChars = CharArray(hashBytes.size * 2)
                for (index in hashBytes.indices) {
                    val value = hashBytes[index].toInt()
                    // Each byte gives two characters, high nibble first. For example, byte -1
                    // gives 0xff, so "ff", and byte 0x3a gives "3a". The mask keeps negative bytes
                    // from sign-extending.
                    hashChars[index * 2] = hexChars[(value and 0xff) ushr 4]
                    hashChars[index * 2 + 1] = hexChars[value and 0xf]
                }
                fileActionRepository.userHash = String(hashChars)

                // The share launcher is created lazily on first use, through a lambda with id 99
                // on this repository.
                val fileShareLauncher = RepositoryLambda.lazyInstance(fileActionRepository, 99)

                fileActionRepository.shareLauncher = fileShareLauncher

                fileActionRepository.mutableActions = NullableStateFlows.create(EmptyLists.INSTANCE)
                fileActionRepository.actions = Conversions.asStateFlow(fileActionRepository.mutableActions)

                fileActionRepository.pending = Containers.newLinkedHashMap()

                // Launches the repository's work with block id 43 after every field is set, then
                // registers it.
                RepositoryLaunches.launch(fileActionRepository, repoScope, 43)

                check.register(fileActionRepository)
                return fileActionRepository
            }

            167 -> {
                val check = target as HatchChatClient

                val chatClient = check.networkClient

                val chatListener = HatchEnvironment.scopeOf(check)

                val fileDataSource = HatchFileRepository()

                fileDataSource.networkClient = chatClient
                fileDataSource.scope = chatListener

                check.register(fileDataSource)
                // Only the network client and scope are set before registration.
                return fileDataSource
            }
            168 -> {
                val check = target as HatchChatClient

                val appContext = check.context
                val networkClient = check.networkClient
                val chatClient = (check).environment as HatchEnvironment

                val endOfTurnState = chatClient.scope
                val hatchControlPlaneClientendOfTurnState = chatClient.authProvider

                val avatarNetworkRepository1 = HatchIdeaImageLoader()

                avatarNetworkRepository1.networkClient = networkClient
                avatarNetworkRepository1.parentScope = endOfTurnState
                avatarNetworkRepository1.authProvider = hatchControlPlaneClientendOfTurnState

                // Images are cached under a "hatch_idea_images/" subfolder of the app cache, named
                // with the current cache version. A version change therefore points at a new
                // folder.
                avatarNetworkRepository1.cacheDir = Factories.newFile(appContext.cacheDir, PathStrings.concat("hatch_idea_images/", CacheVersion.current()))

                avatarNetworkRepository1.busy = AppointmentEventHelper.newAtomicBoolean()
                // At most two image loads run at once. The memory cache, in-flight, failed,
                // waiters and size maps all start empty.
                avatarNetworkRepository1.limiter = ConcurrencyLimit(2)

                avatarNetworkRepository1.memoryCache = CollectionFactory.newHashMap()
                avatarNetworkRepository1.inFlight = CollectionFactory.newHashMap()
                avatarNetworkRepository1.failedUrls = CollectionFactory.newHashSet()
                avatarNetworkRepository1.waiters = CollectionFactory.newHashMap()
                avatarNetworkRepository1.sizes = CollectionFactory.newHashMap()

                avatarNetworkRepository1.scope = FlowCalls.newScope(endOfTurnState)
                check.register(avatarNetworkRepository1)
                return avatarNetworkRepository1
            }
            169 -> {
                val check = target as HatchChatClient

                val chatClient = (check).networkClient

                val chatListener = HatchEnvironment.scopeOf(check)

                // The same flag fills both trailing fields of the initial state, which starts in
                // the INITIAL phase.
                val hasData = Values.bothPresentFlag(chatClient, chatListener)
                val remoteRefreshTrigger = IdeaCardsDataSource()
                remoteRefreshTrigger.networkClient = chatClient
                remoteRefreshTrigger.parentScope = chatListener

                val fetchLimiter = ActivityFilter.DEFAULT
                val data = IdeaCardsUiState(IdeaCardsPhase.INITIAL, null, fetchLimiter, hasData, hasData)

                remoteRefreshTrigger.mutableState = StateFlows.mutableStateFlow(data)
                remoteRefreshTrigger.state = Conversions.asStateFlow(remoteRefreshTrigger.mutableState)

                val queueDataSource = NullableStateFlows.create(EmptyCollections.emptyMap())
                remoteRefreshTrigger.mutableCards = queueDataSource
                remoteRefreshTrigger.cards = Conversions.asStateFlow(queueDataSource)

                remoteRefreshTrigger.scope = FlowCalls.newScope(chatListener)

                remoteRefreshTrigger.refreshRequests = Conversions.newSharedFlow()

                remoteRefreshTrigger.loadMoreRequests = Conversions.newSharedFlow()

                check.register(remoteRefreshTrigger)
                return remoteRefreshTrigger
            }
            else -> {
                // Any index without its own branch ends up here and runs target as an invokable,
                // then returns Unit.
                Invokers.run(target)
                return Unit
            }
        }
        // Reached only by branches that fall out of the when without returning.
        return Unit
    }

    companion object {
        @JvmStatic
        fun overflowMenuViewModel(fragment: MSGROverflowMenuBottomSheetDialogFragment): BrowserMenuViewModel {
            // Forces the sheet's lazy view model and casts it to BrowserMenuViewModel.
            val viewState: BrowserMenuViewModel = (fragment.viewModelLazy.value as BrowserMenuViewModel)
            return viewState
        }

        @JvmStatic
        fun sessionScopedInstance(resolver: SessionResolver, lambda: HatchDispatchLambda): Any? {
            // Uses the lambda's own target, which must be a fragment attached to an activity, and
            // resolves the session from that activity's launch intent.
            val launchIntent = (lambda.target as Fragment).requireActivity().intent

            val session = resolver.sessionForIntent(launchIntent)
            return ServiceLocator6.getInstance(session, 98495)
        }

        @JvmStatic
        fun currentUrl(fragment: Fragment): String {
            // Reads back the "current_url" argument set in cases 34 and 35. It is the empty string
            // when the argument is missing, but requireArguments throws if the fragment has no
            // arguments at all.
            val current = fragment.requireArguments().getString("current_url", "")
            return current
        }

        @JvmStatic
        fun lazyInstance(target: Any?, caseIndex: Int): Lazy<Any?> {
            // Wraps a new lambda in Kotlin's lazy, so the branch runs once on first access and its
            // result is then cached.
            return lazy(HatchDispatchLambda(target, caseIndex))
        }

        @JvmStatic
        fun dispatchAndDismiss(dialog: DialogFragment, viewModel: BrowserMenuViewModel, action: Any?): Unit {
            // Dispatches first and then dismisses, so the view model receives the action even
            // though the sheet closes right after.
            viewModel.actions.dispatch(action)
            dialog.dismiss()
            return Unit
        }

        @JvmStatic
        fun rememberInstance(scope: RememberScope, target: Any?, caseIndex: Int): HatchDispatchLambda {
            // Registers a new lambda with the remember scope and returns that same instance.
            val lambda = HatchDispatchLambda(target, caseIndex)
            RememberScope.remember(scope, lambda)
            return lambda
        }

        @JvmStatic
        fun rememberNewInstance(scope: RememberScope, target: Any?, caseIndex: Int): HatchDispatchLambda {
            // Same steps as rememberInstance: builds a new lambda, registers it with the scope and
            // returns it.
            val lambda = HatchDispatchLambda(target, caseIndex)
            RememberScope.remember(scope, lambda)
            return lambda
        }

        @JvmStatic
        fun create(target: Any?, caseIndex: Int): HatchDispatchLambda {
            // Plain factory used by the menu, client and animation branches to wire one case to
            // another.
            return HatchDispatchLambda(target, caseIndex)
        }
    }
}
