/*
 * Hosts the home messaging fragment in a tab view and keeps track of up to four further fragments
 * (contextual, folder, secondary, drawer folder) that the fragment manager attaches, routing back
 * presses among them in a fixed priority order. setUpContent builds the overlay controller, adds a
 * HomeDrawerView only when the swipe-gesture flag is on and the session gate reports the session
 * invalid, and commits the home fragment into whichever container resolveContainerId picks.
 * tearDownContent undoes the overlay and drawer view, so the two calls must alternate.
 * onFragmentAttached hands the single fragmentListener delegate to each attached fragment.
 */
package app.messaging

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.facebook.auth.usersession.FbUserSession
import com.facebook.messaging.navigation.home.drawer.model.FolderNameDrawerFolderKey
import com.facebook.orca.sheul.R

class DrawerTabContainer(
    userSession: FbUserSession,
    context: Context,
) : StatusBarState(userSession, context), TabContent {
    init {
        setId(R.id.id_0x7f0b0bd4)
    }

    /**
     * Declared without an initializer and set by the init block that follows the property
     * initializers. onFragmentAttached replaces it whenever the fragment manager attaches an
     * ActionOptions2, such as one restored from saved state.
     */
    @JvmField var homeFragment: ActionOptions2
    /**
     * Non-null only between setUpContent and tearDownContent. setUpContent throws if it is already
     * set, so a second setup without a teardown fails fast.
     */
    @JvmField var overlayController: MainContentViewManager? = null
    @JvmField var pendingHost: ThreadViewLifecycle? = null
    @JvmField var contextualFragment: Fragment? = null
    @JvmField var folderFragment: Fragment? = null
    @JvmField var secondaryFragment: Fragment? = null
    @JvmField var drawerFolderFragment: Fragment? = null

    @JvmField val userSession: FbUserSession = userSession
    @JvmField var tabIndex: Int = 0

    /**
     * Handles are resolved through ServiceLocator7 at each use. sessionGate and featureFlags
     * together decide the drawer layout, and setup, teardown and resolveContainerId each evaluate
     * that same condition.
     */
    @JvmField val sessionGate = ServiceHandles.of(82499)
    @JvmField val tabConfig = SharedServiceHandles.of(231513)
    @JvmField val contextualFragmentTracker = SharedServiceHandles.of(229773)
    @JvmField val eventLogger = ServiceHandles.of(148425)
    @JvmField val folderRegistry = SharedServiceHandles.of(147645)
    @JvmField val fragmentPolicyStore = SharedServiceHandles.of(147647)
    @JvmField val navConfigProvider = SharedServiceHandles.of(98320)
    @JvmField val featureFlags = ServiceHandles.of(229386)
    @JvmField val sessionCleanupTracker = SharedServiceHandles.of(147648)
    @JvmField val fragmentTracker = SharedServiceHandles.of(147649)
    /**
     * Built once during construction, after tabConfig above it has been initialized. The same
     * instance is passed to the home fragment and to every other attached fragment, so all their
     * callbacks go through one delegate.
     */
    @JvmField val fragmentListener: HatchKitContent = run {
        val manager = ServiceLocator7.get(tabConfig) as ThreadLifecycleListener
        DrawerNavigationDelegate(this, manager)
    }

    /**
     * Creates the default home fragment with "defer_init" set to false. setUpContent commits it
     * only if the container is still empty.
     */
    init {
        val fragment = ActionOptions2()
        val arguments = ObjectFactory.newBundle()
        arguments.putBoolean("defer_init", false)
        fragment.arguments = arguments
        homeFragment = fragment
    }

    /**
     * Yields containerView each time provideView is called rather than capturing it now.
     * setUpContent and InboxFragmentBinder both read it.
     */
    @JvmField val containerViewProvider = InboxData { containerView }

    override fun setUpContent() {
        val overlay = overlayController
        // Guards against running setup twice: tearDownContent must clear overlayController first.
        if (overlay != null) throw CoroutineUtils.illegalState()
        val session = userSession
        val fragmentManager = fragmentManager()
        val hostView = containerViewProvider.provideView() as ViewGroup
        overlayController = MainContentViewManager.createWithAnimation(hostView, fragmentManager, null, false)
        fragmentManager().addBackStackListener(BackStackCallback(fragmentManager, this, 2))
        val locator = InlineHomeDrawerLocator(fragmentManager)
        val gating = ServiceLocator7.get(featureFlags) as HomeDrawerGatingProxy
        // When this condition holds, resolveContainerId returns the drawer id. The new
        // HomeDrawerView takes that id and is nested inside the other container, so the home
        // fragment below ends up inside the drawer view.
        if (gating.enableDrawerSwipeGesture() && !(ServiceLocator7.get(sessionGate) as SessionValidator2).isValid(session)) {
            val drawerId = resolveContainerId(this)
            // A view already carrying the drawer id means a drawer was added without teardown,
            // which is treated as an illegal state.
            if (findViewById<View>(drawerId) != null) throw CoroutineUtils.illegalState()
            val ctx = ContextHelpers.getContext(this)
            val drawerView = HomeDrawerView(ctx, fragmentManager, session, locator)
            drawerView.setId(drawerId)
            findViewById<ViewGroup>(R.id.id_0x7f0b07fe).addView(drawerView)
        }
        val resolvedId = resolveContainerId(this)
        // Skips the commit when a fragment already occupies the container, for example one
        // restored by the fragment manager, so no second home fragment is added.
        if (fragmentManager.findFragmentById(resolvedId) == null) {
            val adapter = MessagingUtils.createAdapter(fragmentManager)
            adapter.add(homeFragment, resolvedId)
            adapter.commit()
        }
    }

    override fun tearDownContent() {
        val session = userSession
        overlayController?.unbindContainer()
        overlayController = null
        val gating = ServiceLocator7.get(featureFlags) as HomeDrawerGatingProxy
        // The condition is evaluated again here rather than remembered from setup, so removal
        // follows the flag and session state at teardown time. Only a HomeDrawerView with the
        // resolved id is removed.
        if (gating.enableDrawerSwipeGesture() && !(ServiceLocator7.get(sessionGate) as SessionValidator2).isValid(session)) {
            val drawerView = findViewById<View>(resolveContainerId(this))
            if (drawerView is HomeDrawerView) {
                val parent = drawerView.parent
                if (parent is ViewGroup) parent.removeView(drawerView)
            }
        }
    }

    override fun onFragmentAttached(fragment: Fragment) {
        // Home fragments are recognised by type. The other fragments are matched by their tag, and
        // a tag that matches none of the four is not stored.
        if (fragment is ActionOptions2) {
            homeFragment = fragment
            fragment.listenerHolder.listener = fragmentListener
        } else {
            val tag = fragment.mTag
            when {
                "contextual_fragment_tag" == tag -> {
                    contextualFragment = fragment
                    ServiceLocator7.ensureOpen(contextualFragmentTracker)
                    val listener = fragmentListener
                    if (fragment is SearchHostFragment) {
                        fragment.searchHost = ItemRefHolder(listener)
                    }
                    ServiceLocator7.ensureOpen(sessionCleanupTracker)
                }
                "folder_fragment_tag" == tag -> {
                    folderFragment = fragment
                    val folder = (ServiceLocator7.get(folderRegistry) as FolderRegistry).forSession(userSession)
                    if (folder != null) {
                        val listener = fragmentListener
                        // The listener goes onto the session's folder holder, not onto the
                        // fragment, and only when the fragment is an ActivityHost and the registry
                        // has a folder for this session.
                        if (fragment is ActivityHost) folder.listenerHolder.listener = listener
                    }
                }
                StringTable11.getString(147) == tag -> secondaryFragment = fragment
                "drawer_folder_fragment_tag" == tag -> drawerFolderFragment = fragment
            }
        }
        // These steps run for every attached fragment, whatever branch above was taken.
        if (fragment is VisibilityController) fragment.setListener(fragmentListener)
        ServiceLocator7.ensureOpen(fragmentTracker)
        FragmentTabBinder.bindTabFragment(fragment, userSession, fragmentListener)
        InboxFragmentBinder.bindInboxFragment(fragment, containerViewProvider)
    }

    /**
     * Builds "tab_" followed by the enum constant name of the home fragment's current tab.
     */
    override fun getTabTag(): String = "tab_${homeFragment.currentTab().name}"

    /**
     * Returns true when the press is consumed. Without an overlay controller it returns true
     * immediately. Otherwise the overlay is tried first, then the contextual fragment, then the
     * secondary fragment's policy, then the drawer folder. When home is already at its tab root,
     * the initial true is returned.
     */
    override fun handleBackPress(): Boolean {
        var result = true
        val overlay = overlayController
        if (overlay != null) {
            // While the overlay back stack is not idle the press is swallowed, so nothing below
            // runs mid-transition.
            result = if (!overlay.isBackStackIdle()) true else if (overlay.handleBackPress()) true else {
                val fragment = contextualFragment
                when {
                    fragment != null -> {
                        ServiceLocator7.ensureOpen(sessionCleanupTracker)
                        // The home fragment is shown again only when it does not report
                        // shouldKeepOpen.
                        removeContextualFragment(this, !homeFragment.shouldKeepOpen())
                        true
                    }
                    secondaryFragment != null && run {
                        val sSession = userSession
                        val sPolicy = (ServiceLocator7.get(fragmentPolicyStore) as FragmentPolicyStore).forSession(sSession)
                        sPolicy?.handleBackPress(secondaryFragment!!) ?: false
                    } -> true
                    // Off the tab root, back is handled only through a drawer folder fragment.
                    // Without one it returns false and lets the caller handle it.
                    !homeFragment.isTabRoot() -> {
                        val df = drawerFolderFragment
                        when {
                            df != null -> {
                                val dfSession = userSession
                                val dfPolicy = (ServiceLocator7.get(fragmentPolicyStore) as FragmentPolicyStore).forSession(dfSession)
                                val handled = dfPolicy?.handleBackPress(df) ?: false
                                // If the folder's policy declines and the all-chats drawer is
                                // disabled, back goes unconsumed. Otherwise the drawer folder is
                                // removed first.
                                if (!handled) {
                                    if (!(ServiceLocator6.get(229386) as HomeDrawerGatingProxy).enableAllChatsDrawer()) {
                                        return false
                                    }
                                    removeDrawerFolderFragment(this)
                                }

                                // Runs whether the policy handled the press or the fragment was
                                // removed, so every path through this branch navigates to the
                                // inbox folder.
                                val nav = ComponentLocator2.get(ContextHelpers.getContext(this), 147916) as FolderNavigator
                                nav.navigate(FolderNameDrawerFolderKey(ThreadFolder.INBOX))
                                true
                            }
                            else -> false
                        }
                    }
                    else -> result
                }
            }
        }
        return result
    }

    companion object {
        @JvmStatic
        fun resolveContainerId(container: DrawerTabContainer): Int {
            val flags = ServiceLocator7.get(container.featureFlags) as HomeDrawerGatingProxy
            return if (flags.enableDrawerSwipeGesture() && !(ServiceLocator7.get(container.sessionGate) as SessionValidator2).isValid(container.userSession)) R.id.id_0x7f0b12e9 else R.id.id_0x7f0b07fe
        }

        @JvmStatic
        fun removeDrawerFolderFragment(container: DrawerTabContainer) {
            val fragment = container.drawerFolderFragment ?: return
            val fm = container.fragmentManager()
            if (!FragmentTransactionUtils.canCommit(fm)) return
            MessagingHelpers.attachFragment(fragment, container.fragmentManager())
            container.homeFragment.setSuppressed(true)
            container.drawerFolderFragment = null
            container.homeFragment.refresh()
        }

        @JvmStatic
        fun removeContextualFragment(container: DrawerTabContainer, show: Boolean) {
            val fragment = container.contextualFragment ?: return
            val fm = container.fragmentManager()
            if (!FragmentTransactionUtils.canCommit(fm)) return
            ServiceLocator7.ensureOpen(container.contextualFragmentTracker)
            if (fragment is SearchHostFragment) fragment.logSearchJourneyEnd()
            val tx = ExecutorHolder4.beginTransaction(container)
            tx.remove(fragment)
            if (show) tx.show(container.homeFragment)
            tx.commit()
            container.contextualFragment = null
        }
    }
}
