/*
 * Wraps an outer object and an integer kind into a ClickHandler6 whose run() casts the outer
 * object to the type that kind expects and then closes, goes back or dismisses. postTask is the
 * entry point: it builds the runnable and hands it to a SizedBuilder through addAction, so nothing
 * happens until that queue calls run(). The kind and the outer object must match, because every
 * branch casts mOuter with an unchecked cast; a mismatched pair fails with a ClassCastException at
 * run time. Most branches end by calling A0v, removing a tagged fragment, or using the activity's
 * back dispatcher.
 */
package app.messaging

import androidx.fragment.app.Fragment
import com.facebook.common.callercontext.CallerContext
import com.facebook.messaging.inbox.jewel.plugins.keychangealert.actionhandler.KeyChangeAlertJewelActionHandler
import com.facebook.messaging.inbox.jewel.plugins.securityalert.actionhandler.SecurityAlertJewelActionHandler

/**
 * Click handler that runs one of several close / back actions, selected by [mKind].
 */
class ActionRunnable(
    @JvmField val mOuter: Any?,
    @JvmField val mKind: Int
) : ClickHandler6 {

    companion object {
        /**
         * Only builds and enqueues the runnable, without checking kind. A value outside 0 to 19
         * reaches run()'s else branch, which casts mOuter to Fragment.
         */
        @JvmStatic
        fun postTask(queue: SizedBuilder, outer: Any?, kind: Int) {
            queue.addAction(ActionRunnable(outer, kind))
        }
    }

    /**
     * Kinds 0 through 19 each have their own branch. Any other value uses the else branch.
     */
    override fun run() {
        when (mKind) {
            0 -> {
                val holder = mOuter as BannerHolder
                val container = holder.host
                val mgr = container.viewManager() as MainContentViewManager
                // Kind 0 calls A0v on the holder's fragment manager only while the main content
                // view manager still has back stack entries. An empty back stack makes the click
                // do nothing.
                if (!mgr.isBackStackEmpty()) {
                    holder.mFragmentManager.A0v()
                }
            }
            1 -> {
                val holder = mOuter as GarvoriaHolder
                val container = holder.garvoriaHost
                // Unlike kind 0, the manager may be null here. A null manager is handled like a
                // non-empty back stack, so A0v is still called.
                val mgr = container.viewManager() as MainContentViewManager?
                if (mgr == null || !mgr.isBackStackEmpty()) {
                    holder.mFragmentManager.A0v()
                }
            }
            2 -> {
                val holder = mOuter as ImmersiveHolder
                val container = holder.contentViewManager
                // The immersive fragment is removed by its literal tag only when isBackStackIdle
                // reports true. Otherwise the click is ignored.
                if (container.isBackStackIdle()) {
                    holder.contentViewManager.removeFragment("UgcAiBotPickerImmersiveThreadFirstGarvoriaFragment")
                }
            }
            3 -> {
                val holder = mOuter as AvatarHolder
                val view = holder.mView
                // With no view, kind 3 does nothing. With a view but a null host, the error helper
                // runs and an exception is thrown. So the removal below runs only when both are
                // present.
                if (view != null) {
                    if (holder.host == null) {
                        CoroutineErrors.throwMissing()
                        throw ExceptionFactory.createAndThrow()
                    }
                    // The container comes from FragmentHostFinder, looked up from the view, not
                    // from host. The fragment tagged AvatarPreferenceFragment is removed from that
                    // container.
                    val finder = FragmentHostFinder
                    finder.find(view).removeFragment("AvatarPreferenceFragment")
                }
            }
            4 -> {
                // Kinds 4, 5 and 6 differ only in the callbacks type they cast to. requireActivity
                // throws if the fragment is not attached. The back press goes through the
                // dispatcher, so registered back callbacks get a chance to handle it.
                val outer = mOuter as CloseButtonCallbacks
                val activity = outer.fragment.requireActivity()
                activity.onBackPressedDispatcher.onBackPressed()
            }
            5 -> {
                val outer = mOuter as BackButtonCallbacks
                val activity = outer.fragment.requireActivity()
                activity.onBackPressedDispatcher.onBackPressed()
            }
            6 -> {
                val outer = mOuter as DoneButtonCallbacks
                val activity = outer.fragment.requireActivity()
                activity.onBackPressedDispatcher.onBackPressed()
            }
            7 -> {
                val callbacks = mOuter as EbDefaultUpsellCallbacks
                val fragment = callbacks.optionsInfo.componentListener
                // When setupViewModel is null, the error helper runs and an exception is thrown
                // before anything is logged, stored or dispatched.
                val viewModel = fragment.setupViewModel?.let { it } ?: run {
                    InjectorHelpers.throwMissingViewModel()
                    throw ExceptionFactory.createAndThrow()
                }
                val args = fragment.extrasBundle()
                val logger = MessengerHelpers.getCallService(viewModel.userSession)
                // The order is fixed: log the close click, clear the stored flag, call ensureOpen
                // on the session service, dispatch with the fragment's extras and the
                // DEFAULT_EB_UPSELL key, and only then go back.
                logger.logEvent("DEFAULT_EB_UPSELL_CLOSE_CLICK")
                val store = MessengerHelpers.getPrefsStoreFromProvider(viewModel.prefs)
                store.setFlag(false)
                LazyProvider4.ensureOpen(viewModel.sessionService)
                MessengerHelpers.dispatchWithArgs(
                    args, viewModel.session, fragment,
                    UpsellEntryPoint.DEFAULT_EB_UPSELL.key
                )
                val host = fragment.activity
                // The activity is read without requireActivity. A detached fragment therefore
                // skips the back press instead of throwing, after the logging and dispatch above
                // have already run.
                if (host != null) {
                    host.onBackPressedDispatcher?.onBackPressed()
                }
            }
            8 -> {
                val outer = mOuter as ReloadCallbacks
                val reloader = outer.host
                val fragment = reloader.fragment
                // Kind 8 only asks the fragment to reload. No navigation happens.
                fragment.reload()
            }
            9 -> {
                val callbacks = mOuter as StorageSettingsUpsellCallbacks
                val fragment = callbacks.optionsInfo.componentListener
                val logger = fragment.storageManagementSettingsLogger
                logger.logEvent("STORAGE_SETTINGS_EB_SETUP_NUX_DISMISSED")
                // Kind 9 finishes the whole activity instead of going back one step. If the
                // fragment has no activity, only the log entry is written.
                val activity = fragment.activity
                if (activity != null) {
                    activity.finish()
                }
            }
            10 -> {
                val outer = mOuter as BackLoggingCallbacks
                val holder = outer.holder.fragment
                val guard = holder
                CallService.requireNonNull(guard)
                val loggerInstance = AnalyticsHelper.getLogger(holder.loggerProvider)
                // Kind 10 records a Back navigation action under the fragment's name. It neither
                // presses back nor removes anything.
                loggerInstance.log(holder.name, NavigationAction.Back)
            }
            11 -> {
                val host = mOuter as CloseCallbacks
                val fragment = host.host.fragment
                // Kinds 11, 13 and 14 all end in this call and differ only in the callbacks type
                // they cast to.
                ChatHeadUtils.onBackPressed(fragment)
            }
            12 -> {
                val outer = mOuter as RestoreFailureCallbacks
                val fragment = outer.host.fragment
                val helper = fragment.analyticsLogger()
                val threadKey = fragment.threadKey()
                // Kind 12 does not close anything. It logs the click against the thread key and
                // then shows a dialog. Both callbacks are built from the same fragment with
                // different numeric selectors: the first is passed as retry and the second as
                // cancel.
                helper.log(threadKey, "RESTORE_TROUBLESHOOTING_3P_CLOSE_BUTTON_CLICK")
                val retryCallback = DispatchLambda10.createFragmentViewModel(
                    fragment, 151
                )
                val cancelCallback = DispatchLambda10.createFragmentViewModel(
                    fragment, 152
                )
                // These literal values go to showDialog in its parameter order: title, message,
                // retry text, cancel text.
                val title = 2132024306
                val message = 2132024305
                val retryText = 2132023260
                val cancelText = 2132023259
                fragment.showDialog(retryCallback, cancelCallback,
                    title, message, retryText, cancelText)
            }
            13 -> {
                val host = mOuter as ExitCallbacks
                val fragment = host.host.fragment
                ChatHeadUtils.onBackPressed(fragment)
            }
            14 -> {
                val outer = mOuter as DismissCallbacks
                val fragment = outer.host.fragment
                ChatHeadUtils.onBackPressed(fragment)
            }
            15 -> {
                val outer = mOuter as FlowEndCallbacks
                val fragment = outer.host.fragment
                val provider = fragment.sessionProvider
                val store = LazyProvider4.get(provider)
                // The provider's value is cast to UserFlowState, so a store of any other type
                // makes kind 15 fail here.
                val state = store as UserFlowState

                val mState = fragment.owner
                // A null owner runs the error helper and throws. Neither the flow end nor the back
                // press happens in that case.
                if (mState == null) {
                    CoroutineErrors.throwMissing()
                    throw ExceptionFactory.createAndThrow()
                }

                val analytics = AtomicFlags
                val atomic = analytics.get(state.flowId)
                // The flow is marked as ended successfully, keyed by the state's flowId and
                // flowKey, before the back press. Any listener reacting to the back press
                // therefore sees the flow already ended.
                atomic.flowEndSuccess(state.flowKey)

                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            16 -> {
                val handlerOwner = mOuter as KeyChangeAlertJewelActionHandler
                val handler = handlerOwner.alertHandler
                // Kinds 16 and 17 remove the same pooled tag from the alert handler and differ
                // only in the owner type.
                val tag = StringPool.lookupString(72)
                handler.removeFragment(tag)
            }
            17 -> {
                val handlerOwner = mOuter as SecurityAlertJewelActionHandler
                val handler = handlerOwner.alertHandler
                val tag = StringPool.lookupString(72)
                handler.removeFragment(tag)
            }
            18 -> {
                val holder = mOuter as FragmentHolder
                holder.dismissSheet()
            }
            19 -> {
                val fragment = mOuter as Fragment
                // requireView throws IllegalStateException when the fragment has no view. The
                // catch then finishes the activity instead, if one is attached.
                try {
                    val host = fragment.requireView()
                    val finder = FragmentHostFinder
                    val container = finder.find(host)
                    // With a view, the tagged fragment is removed only when the container found
                    // from that view reports an idle back stack. Otherwise nothing happens.
                    if (container.isBackStackIdle()) {
                        val tag = StringTable4.getString(567)
                        container.removeFragment(tag)
                    }
                } catch (e: IllegalStateException) {
                    val activity = fragment.activity
                    if (activity != null) {
                        activity.finish()
                    }
                }
            }
            else -> {
                // The fallback for every other kind expects a Fragment. When castToActivity
                // returns null, nothing happens. Unlike kinds 4 to 6, this calls the activity's
                // onBackPressed directly instead of going through the dispatcher.
                val fragment = mOuter as Fragment
                val context: CallerContext = ScreenCallerContexts.DEFAULT
                val ctx = fragment.context
                val activity = MessengerHelpers.castToActivity(ctx)
                if (activity != null) {
                    activity.onBackPressed()
                }
            }
        }
    }
}
