/*
 * Shows a message thread inside a chat head bubble. Construction inflates the chat head layout.
 * setUpContent binds a MainContentViewManager to the content view and may wrap that view with a
 * footer. openThread and onContentOpened turn a queued ThreadViewParams into a thread fragment.
 * openThread stores the request in pendingParams and runs applyPendingThreadParams, which either
 * reopens the fragment tagged msys_thread_fragment for the same key or puts a new one in its
 * place, and then clears pendingParams. The shown, hidden and opened callbacks pass events to the
 * current MsysThreadViewFragment and log timing events keyed by the thread. pendingFocusRestore
 * carries a back stack pop that popBackStackOrDefer could not run over to the next
 * onContentOpened.
 */
package app.messaging

import X._0AF
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.facebook.auth.usersession.FbUserSession
import com.facebook.messaging.analytics.perf.events.events.ChatHeadThreadViewFragmentBubbleContentViewOnBeforeContentShown
import com.facebook.messaging.analytics.perf.events.events.ChatHeadThreadViewFragmentBubbleContentViewOnContentShown
import com.facebook.messaging.analytics.perf.events.events.ThreadViewParallelFetchStart
import com.facebook.messaging.model.threadkey.ThreadKey
import com.facebook.messaging.msys.thread.chatheads.events.OnChatHeadContentHiddenEvent
import com.facebook.messaging.send.trigger.NavigationTrigger
import com.facebook.messaging.threadview.params.MessageDeepLinkInfo
import com.facebook.messaging.threadview.params.ThreadViewMessagesInitParams
import com.facebook.messaging.threadview.params.ThreadViewParams
import com.facebook.orca.sheul.R
import com.facebook.xapp.messaging.composer.chatheads.event.ChatHeadContentHiddenEvent
import com.facebook.xapp.messaging.composer.chatheads.event.ChatHeadOnContentOpenedEvent
import com.facebook.xapp.messaging.composer.text.event.ActivateText
import com.facebook.xapp.messaging.composer.text.event.AllowFocusOnTextFieldShowingEvent
import com.facebook.xapp.messaging.composer.thread.event.OnThreadReopenedEvent
import com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadReopened
import com.facebook.xapp.messaging.map.HeterogeneousMap
import com.facebook.xapp.messaging.threadview.initparams.model.ComposerFocusOnLoad
import com.facebook.xapp.messaging.threadview.initparams.model.ComposerShouldFocusOnLoadMetadata
import com.google.common.base.Optional

class ChatHeadThreadContainer(
	session: FbUserSession,
	context: Context,
) : StatusBarState(session, context), DebugInfoHolder, ViewLifecycleHost {

	val userSession: FbUserSession = session
	/**
	 * Non-null only between setUpContent and tearDownContent. openThread treats null as a reason
	 * to prefetch the thread again, and handleBackPress skips the helper while it is null.
	 */
	var threadViewHelper: MainContentViewManager? = null

	val viewProvider: InboxData = ContentViewHolder(this, 1)
	val dismissibleDelegate: ThreadActionCallback = ChatHeadDismissibleDelegate(this, 2)
	val optimisticSyncResponder: ThreadKeyChangeListener = ChatHeadOptimisticSyncResponder(this, 1)
	val screenshotListener: ThreadKeyChangeListenerScreenshot = ChatHeadScreenshotListener(this)
	var pendingParamsCallback: ThreadViewController3? = null
	val lazyDependencies: LazyProvider4 = IteratorUtil.getServiceRegistry()

	/**
	 * A thread request waiting to be applied. getThreadKey prefers its key over the key of the
	 * displayed fragment. applyPendingThreadParams throws when this is null, so onContentOpened
	 * checks it before calling.
	 */
	var pendingParams: ThreadViewParams? = null
	/**
	 * Set by popBackStackOrDefer when it cannot pop; onContentOpened clears it and tries the pop
	 * again.
	 */
	var pendingFocusRestore: Boolean = false

	val chatHeadFeature: Optional<*> = ServiceLocator4.getOptional(280)

	init {
		setId(R.id.chat_head_container)
		val li = ViewHelpers3.getLayoutInflater(this)
		// The chat head fragment layout goes into the fragment_container view, which requireView
		// looks up inside this container.
		li.inflate(R.layout.chat_head_fragment, ViewFinder.requireView(this, R.id.fragment_container) as ViewGroup)
	}

	// Pops back to the first back stack entry, or defers the pop while the state is saved
	private fun popBackStackOrDefer() {
		val fm = fragmentManager
		if (fm.A0T() > 0) {
			if (!fm.A1U()) {
				val first = fm.A0d(0) as _0AF
				fm.A0x(first.A07, false)
			} else {
				pendingFocusRestore = true
			}
		}
	}

	override val isSticky: Boolean
		get() = false

	/**
	 * The footer wrap needs all of these: the optional feature is present and agrees for this
	 * session, no rosetta_footer view exists yet, and the fragment manager's A1U check is false.
	 */
	override fun setUpContent() {
		threadViewHelper = MainContentViewManager.create(
			viewProvider.getView() as ViewGroup,
			fragmentManager, null, false
		)
		val owner = fragmentManager

		owner.A1K(BackStackListener(this, 2))

		val feature = chatHeadFeature.orNull() as ChatHeadFeature?
		if (feature != null && findViewById<View>(R.id.rosetta_footer) == null && !fragmentManager.A1U()) {
			if (feature.shouldShow(userSession)) {
				val content = viewProvider.getView()
				val contentParent = content.parent
				if (contentParent is ViewGroup) {
					val p = contentParent
					val contentIndex = p.indexOfChild(content)
					// The layout params and child index are taken before removal, so the wrapper
					// gets the same slot and params as the view it replaces.
					val contentLayoutParams = content.layoutParams

					// Replace the content view with its wrapped version at the same position
					p.removeViewAt(contentIndex)

					val wrapperView = ChatHeadFeature.wrap(content)
					p.addView(wrapperView, contentIndex, contentLayoutParams)

					val footerContainer = wrapperView.findViewById<View>(R.id.rosetta_footer)
					if (footerContainer != null) {
						RectFactory.setVisible(footerContainer, BooleanUtils2.isTrue())
						val fragmentManager = fragmentManager
						// A footer fragment is added only when none is registered at that id, so
						// repeated setups do not stack footer fragments.
						if (fragmentManager.A0X(R.id.rosetta_footer) == null) {
							val ft = MessagingUtils.createTransaction(fragmentManager)
							ft.A0N(HandlerHolder8(), R.id.rosetta_footer)
							ft.A06()
						}
					}
				}
			}
		}
	}

	/**
	 * Clearing the helper makes the next openThread prefetch the thread again.
	 */
	override fun tearDownContent() {
		if (threadViewHelper != null) {
			threadViewHelper!!.unbindContainer()
			threadViewHelper = null
		}
	}

	/**
	 * Every attached fragment is bound to the view provider. Only MsysThreadViewFragment instances
	 * also get the container's delegates and a new listener, which routes their dismiss,
	 * screenshot and sync callbacks back to this container.
	 */
	override fun onFragmentAttached(fragment: Fragment) {
		LazyHolderHelper.bind(fragment, viewProvider)
		if (fragment is MsysThreadViewFragment) {
			fragment.dismissibleFragmentDelegate = dismissibleDelegate
			fragment.screenshotDetectionListener = screenshotListener
			fragment.threadViewFragmentListener = ChatHeadThreadViewListener(this, 1)
			fragment.optimisticSyncResponder = optimisticSyncResponder
		}
	}

	/**
	 * A queued request wins over the displayed fragment, so the before-shown log names the thread
	 * that is about to open. Returns null when nothing is queued and the current fragment is not a
	 * thread view.
	 */
	fun getThreadKey(): ThreadKey? {
		val pendingParams = this.pendingParams
		if (pendingParams != null) {
			val threadKey = pendingParams.threadKey
			if (threadKey != null) {
				return threadKey
			}
		}
		val currentFragment = ExecutorHolder4.currentFragment(this)
		if (currentFragment is MsysThreadViewFragment) {
			return currentFragment.threadKey
		}
		return null
	}

	override fun onNewIntent(intent: Intent?) {}

	override val reportingTags: Map<*, *>
		get() {
			val fragment = ExecutorHolder4.currentFragment(this)
			if (fragment is MsysThreadViewFragment) {
				return fragment.reportingTags
			}
			return CollectionFactory.createEmptyMap();
		}

	/**
	 * The helper gets the press first, but only while its back stack is idle. Next comes a current
	 * fragment that is an ExitableFragment. Returning false leaves the press to the caller.
	 */
	override fun handleBackPress(): Boolean {
		val helper = threadViewHelper
		if (helper != null && helper.isBackStackIdle() && helper.consumeBackPress()) {
			return true
		}
		val fragment = ExecutorHolder4.currentFragment(this)
		if (fragment is ExitableFragment) {
			if (fragment.handleBackPress()) {
				return true
			}
		}
		return false
	}

	override fun onBeforeContentShown() {
		super.onBeforeContentShown()
		// No event is logged when no thread key is known.
		val key = getThreadKey()
		if (key != null) {
			val context = ContextUtil.getContext(this)
			AnalyticsLogger4.bindSession(userSession, context)
			val threadFbid = ContextUtil.threadIdOf(key)
			CallModelFactory.logEvent(
				key,
				ChatHeadThreadViewFragmentBubbleContentViewOnBeforeContentShown(threadFbid)
			)
		}
	}

	/**
	 * The keyboard is dismissed even when the current fragment is not a thread view. A thread view
	 * is also marked closed and told about the hide on both its surface and composer channels.
	 */
	override fun onContentHidden() {
		super.onContentHidden()
		val inner = ExecutorHolder4.currentFragment(this)
		if (inner is MsysThreadViewFragment) {
			inner.publishSurfaceEvent(OnChatHeadContentHiddenEvent)
			inner.postComposerEvent(ChatHeadContentHiddenEvent)
			inner.isThreadOpen = false
		}

		ViewHelper.dismissKeyboard(this)
	}

	/**
	 * Queued params are applied first, so the opened event below reaches the fragment just created
	 * or reopened. A deferred back stack pop is replayed after that.
	 */
	override fun onContentOpened() {
		if (pendingParams != null) {
			applyPendingThreadParams(this)
		}
		if (pendingFocusRestore) {
			pendingFocusRestore = false
			popBackStackOrDefer()
		}
		val fragment = ExecutorHolder4.currentFragment(this)
		if (fragment is MsysThreadViewFragment) {
			fragment.postComposerEvent(ChatHeadOnContentOpenedEvent)
		}
	}

	override fun onContentShown() {
		val threadKey = getThreadKey()
		if (threadKey != null) {
			val context = ContextUtil.getContext(this)
			AnalyticsLogger4.bindSession(userSession, context)
			val threadFbid = ContextUtil.threadIdOf(threadKey)
			CallModelFactory.logEvent(
				threadKey,
				ChatHeadThreadViewFragmentBubbleContentViewOnContentShown(threadFbid)
			)
		}
	}

	override fun onDetachContent() {
		val currentFragment = ExecutorHolder4.currentFragment(this)
		if (currentFragment != null) {
			ExecutorHolder4.attachFragment(currentFragment, fragmentManager)
		}
	}

	/**
	 * Prefetch, preload and warm-up run only when there is no helper or the current fragment is
	 * not already showing this key. The params are rebuilt and applied on every call. Example:
	 * opening the thread already on screen skips the prefetch and still goes through
	 * applyPendingThreadParams.
	 */
	override fun openThread(
		threadKey: ThreadKey,
		navigationTrigger: NavigationTrigger,
		deepLinkInfo: MessageDeepLinkInfo?,
		initParams: ThreadViewMessagesInitParams?,
		surface: InboxSurface,
		timestampMs: Long?
	) {
		if (threadViewHelper == null
			|| ExecutorHolder4.currentFragment(this).let {
				it !is MsysThreadViewFragment || it.threadKey != threadKey
			}
		) {
			val threadFbid = ContextUtil.threadIdOf(threadKey)
			AnalyticsLogger4.logEvent(null, ThreadViewParallelFetchStart(threadFbid))
			val companion = MsysThreadViewFragment.companion
			val context = ContextUtil.getContext(this)
			companion.prefetchThread(
				context,
				userSession,
				threadKey,
				ThreadPrefetchCallback(threadFbid)
			)

			ProviderFactory.getService(82288)
			companion.preloadThread(context, userSession, threadKey)
			// For a key that is not a broadcast channel, warmUp needs only the first flag. For a
			// broadcast channel it also needs the second flag to be off.
			if (CoroutineErrors.isEnabled(DefaultBroadcastReceiverFactory.getConfig(), 72340778412088066L)
				&& (!threadKey.isBroadcastChannel()
						|| !CoroutineErrors.isEnabled(DefaultBroadcastReceiverFactory.getConfig(), 72343608795149872L))
			) {
				companion.warmUp(context, userSession, threadKey)
			}
		}

		val params = ThreadViewParamsBuilder()
		params.threadKey = threadKey
		params.surface = surface
		params.messagesParams = initParams
		params.navigationTrigger = navigationTrigger
		params.deepLinkInfo = deepLinkInfo
		// applyPendingThreadParams later treats only a timestamp above 0 as given.
		params.timestampMs = TraceUtils.longOrZero(timestampMs)
		pendingParams = ThreadViewParams(params)
		applyPendingThreadParams(this)
	}

	companion object {
		/**
		 * pendingParams must be set before this runs. When the composer params ask for auto focus,
		 * an EXPAND_TEXT focus entry is added to the map. pendingParams is cleared at the end on
		 * both paths, so calling again without a new request throws.
		 */
		fun applyPendingThreadParams(nyn: ChatHeadThreadContainer) {
			val pendingParams = nyn.pendingParams
				?: throw CollectionFactory.throwNullIllegalState()
			val threadKey = pendingParams.threadKey

			val autoFocusText = pendingParams.messagesParams
				?.composerParams
				?.autoFocus == true

			var threadParamsMap: HeterogeneousMap = HeterogeneousMapFactory.build(nyn.userSession, pendingParams)

			if (autoFocusText) {
				val mapBuilder = threadParamsMap.builder()
				mapBuilder.put(
					ComposerShouldFocusOnLoadMetadata.metadataKey,
					ComposerShouldFocusOnLoadMetadata(ComposerFocusOnLoad.EXPAND_TEXT)
				)
				threadParamsMap = mapBuilder.build()
			}

			val existingFragment =
				nyn.fragmentManager.A0a("msys_thread_fragment")
			// A fragment is reused only if it has the same key and its surface background has not
			// changed. Otherwise a new fragment is built even for the same thread.
			val reuseFragment = existingFragment is MsysThreadViewFragment
					&& existingFragment.threadKey == threadKey
					&& !existingFragment.hasSurfaceBackgroundChanged()

			if (reuseFragment) {
				val fragment = existingFragment as MsysThreadViewFragment
				fragment.publishSurfaceEvent(OnThreadReopened(threadParamsMap))
				fragment.postComposerEvent(OnThreadReopenedEvent(threadParamsMap))

				// For keys where isAiOrMetaAi is true, the reopened fragment only gets the reopen
				// events: no transaction, no back stack pop and no text activation.
				val isAiThread = threadKey.isAiOrMetaAi
				if (!isAiThread) {
					val ft = ExecutorHolder4.beginTransaction(nyn)
					ft.A0M(existingFragment)
					ft.A07()
					nyn.popBackStackOrDefer()
				}

				if (autoFocusText && !isAiThread) {
					fragment.postComposerEvent(ActivateText.EXPAND_TEXT)
					fragment.postComposerEvent(AllowFocusOnTextFieldShowingEvent)
				}
			} else {
				// timestamp > 0 tells the check whether a timestamp was given. When the check
				// returns true, an AiBotImmersiveActiveFragment is shown instead of the regular
				// thread view.
				val timestamp = pendingParams.timestampMs
				val showAiWarning =
					ArgChecker.getChecker(nyn.lazyDependencies).isAiWarningShown(
						nyn.userSession, threadKey, timestamp > 0
					)
				val threadView = if (showAiWarning) {
					AiBotImmersiveActiveFragment.newInstance(
						AgentContext.THREAD_LIST, threadKey, InboxSurface.CHAT_HEAD,
						timestamp, false
					)
				} else {
					ThreadViewFragmentFactory.create(
						threadKey, InboxSurface.CHAT_HEAD,
						threadParamsMap,
						R.id.thread_view_fragment_container
					)
				}
				ViewHelper.dismissKeyboard(nyn)
				val fragment = threadView as Fragment
				val ft = ExecutorHolder4.beginTransaction(nyn)
				// The new fragment is registered under the same tag the reuse lookup searches, in
				// the content view's id, so the next call can find it.
				ft.A0S(
					fragment, "msys_thread_fragment",
					nyn.viewProvider.getView().id
				)
				ft.A07()
				nyn.popBackStackOrDefer()
			}

			nyn.pendingParams = null
		}
	}
}
