/*
 * Routes navigation requests from the home drawer to a DrawerTabContainer: tab changes, opening
 * folders, registry and contextual fragments, open and closed checks on the drawer, and loading
 * state. Several methods call LazyProvider4.ensureOpen on the controller's sessionGate before they
 * touch homeFragment. Fragment transactions run only when FragmentStateChecker.isStateSafe accepts
 * the fragment manager. The folder, host and contextual fragments are kept in fields on the
 * controller and compared against before each swap. Loading closeables share a count held in the
 * controller's tabIndex.
 */
package app.messaging

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.facebook.auth.usersession.FbUserSession
import com.facebook.messaging.navigation.home.drawer.model.CommunityDrawerFolderKey
import com.facebook.messaging.navigation.home.drawer.model.DrawerFolderKey
import com.facebook.messaging.navigation.home.drawer.model.FolderNameDrawerFolderKey
import com.facebook.messaging.threadview.params.ThreadViewParams
import com.facebook.orca.sheul.R
import com.google.common.collect.ImmutableList
import java.io.Closeable

class DrawerNavigationDelegate(
    val drawerController: DrawerTabContainer,
    listener: ThreadLifecycleListener,
) : NavigationDelegateBase() {

    init {
        // Stores the constructor's listener in the field that NavigationDelegateBase provides.
        this.listener = listener
    }

    override fun onTabSelected(tab: TabItem) {
        drawerController.homeFragment.setTabType(null, tab)
    }

    override val currentTab: TabItem
        get() = drawerController.homeFragment.currentTab()

    /**
     * The home fragment's current fragment is used when it is a DrawerFolderSource. Otherwise the
     * separately held drawerFolderFragment is used. Returns null when neither supplies a key.
     */
    override val drawerFolderKey: DrawerFolderKey?
        get() {
            val dc = drawerController
            LazyProvider4.ensureOpen(dc.sessionGate)
            val hf = dc.homeFragment
            val fragment = hf?.currentFragment as? DrawerFolderSource
                ?: (dc.drawerFolderFragment as? DrawerFolderSource)
            return fragment?.folderKey()
        }

    /**
     * Starts a performance marker and, when a host is pending, resets the folder controller for
     * that host's lifecycle.
     */
    override fun onItemsUpdated(context: Context?, session: FbUserSession?, list: ImmutableList<*>?) {
        val dc = drawerController
        LazyProvider4.getPerformanceLogger((LazyProvider4.get(dc.eventLogger) as LazyServiceHolderH).logger).markerStart(5505182)
        dc.pendingHost?.let { host ->
            DrawerFolderController.reset(host.lifecycle)
        }
    }

    /**
     * Opens the folder with MODE_DEFAULT into the container id that DrawerTabContainer resolves.
     * Nothing happens when the provider returns no factory.
     */
    override fun onFolderSelected(entryPoint: Int?) {
        val closeOldFolder = IntConstants.MODE_DEFAULT
        val drawerController = this.drawerController
        (LazyProvider4.get(drawerController.fragmentPolicyStore) as DrawerFolderProvider).createFactory(drawerController.userSession)?.openFolderFragment(
            drawerController.secondaryFragment,
            drawerController.fragmentManager,
            entryPoint,
            closeOldFolder,
            DrawerTabContainer.resolveContainerId(drawerController)
        )
    }

    /**
     * An inbox folder-name key only switches back to the inbox tab, drops the drawer folder
     * fragment and sends the key out as an event. Other keys build a folder fragment first. That
     * fragment is used only if it differs from the secondary fragment and the fragment state is
     * safe.
     */
    override fun onFolderRequested(params: BannerData2, entryPoint: Int?) {
        val folderKey = params.key

        if (folderKey is FolderNameDrawerFolderKey && folderKey.tab == ThreadFolder.INBOX) {
            val dc = drawerController
            LazyProvider4.ensureOpen(dc.sessionGate)
            val hf = dc.homeFragment
            hf.dismissReactionsBar()
            dc.homeFragment.setTabType(null, TabItem.INBOX)
            DrawerTabContainer.removeDrawerFolderFragment(dc)
            (ComponentLocator.getComponent(ContextUtil.getContext(dc), 147916) as DrawerFolderEventSender).send(
                FolderNameDrawerFolderKey(folderKey.tab))
        } else {
            val dc = drawerController
            val factory = (LazyProvider4.get(dc.fragmentPolicyStore) as DrawerFolderProvider).createFactory(dc.userSession)
            if (factory != null) {
                val folderFragment = factory.createFragment(params)
                if (folderFragment != dc.secondaryFragment && FragmentStateChecker.isStateSafe(dc.fragmentManager)) {
                    when {
                        // entryPoint is checked before the key type. Example: a community key with
                        // MODE_REPLACE goes to removeFolder and never launches the community
                        // intent.
                        entryPoint == IntConstants.MODE_REPLACE -> {
                            LazyProvider4.ensureOpen(dc.sessionGate)
                            val hf = dc.homeFragment
                            hf.dismissReactionsBar()
                            dc.homeFragment.removeFolder(folderFragment)
                        }
                        folderKey is CommunityDrawerFolderKey -> {
                            // Community keys leave the drawer by launching the main intent,
                            // carrying the group and community ids as extras.
                            val threadIntent: Intent = (ServiceLocator3.getService(131832) as MainActivityIntentFactory).createMainIntent()
                            LazyProvider4.ensureOpen(dc.sessionGate)
                            val hf = dc.homeFragment
                            hf.dismissReactionsBar()
                            dc.homeFragment.setTabType(null, TabItem.INBOX)
                            threadIntent.putExtra("group_id", folderKey.groupId)
                            threadIntent.putExtra("community_id", folderKey.communityId)
                            threadIntent.putExtra(StringTable3.lookupString(706), true)
                            IntentLauncher.launch(dc.context, threadIntent)
                        }
                        else -> {
                            // The flag chooses between the home fragment's fullscreen replace and
                            // placing the fragment in drawer_folder_container.
                            val useFullscreen = CoroutineErrors.isEnabled(
                                LazyProvider4.resolveLazy(dc.mobileConfig), 72344304579984503L
                            )
                            LazyProvider4.ensureOpen(dc.sessionGate)
                            val hf = dc.homeFragment
                            if (useFullscreen) {
                                val result = DrawerStateHelper.replaceFolder(hf, folderFragment, folderKey)
                                // The drawer folder fragment is removed only when replaceFolder
                                // reports success.
                                if (result) {
                                    DrawerTabContainer.removeDrawerFolderFragment(dc)
                                }
                            } else {
                                hf.dismissReactionsBar()
                                dc.homeFragment.setTabType(null, TabItem.INBOX)
                                val tx = ExecutorHolder4.beginTransaction(dc)
                                // A0S is used when a drawer folder fragment is already tracked.
                                // The first one goes through A0R and also expands the home
                                // fragment.
                                if (dc.drawerFolderFragment != null) {
                                    tx.A0S(folderFragment, "drawer_folder_fragment_tag", R.id.drawer_folder_container)
                                } else {
                                    tx.A0R(folderFragment, "drawer_folder_fragment_tag", R.id.drawer_folder_container)
                                    dc.homeFragment.setCollapsed(false)
                                }
                                tx.A06()
                                // The field is updated after the commit, so drawerFolderKey and
                                // later requests see the new fragment.
                                dc.drawerFolderFragment = folderFragment
                                dc.homeFragment.dismissTabs()
                            }

                        }
                    }
                }
            }
        }
    }

    /**
     * Puts the registry host into fragment_container and applies A0J to the home fragment. A
     * request for the host already shown, or one made while the state is unsafe, does nothing.
     */
    override fun onRegistryEntryRequested(entry: InboxFolder?) {
        val dc = drawerController
        val registryEntry = (LazyProvider4.get(dc.folderRegistry) as FolderRegistryProvider).createEntry(dc.userSession)
        if (registryEntry != null) {
            val hostFragment = registryEntry.createHost()
            if (hostFragment != dc.folderFragment && FragmentStateChecker.isStateSafe(dc.fragmentManager)) {
                dc.folderFragment = hostFragment
                val tx = ExecutorHolder4.beginTransaction(dc)
                tx.A0R(hostFragment, "folder_fragment_tag", R.id.fragment_container)
                tx.A0J(dc.homeFragment)
                tx.A06()
            }
        }
    }

    /**
     * A new JourneySearchFragment with the entry_point argument is built on every call, so in
     * practice only isStateSafe decides whether it is shown.
     */
    override fun onContextualFragmentRequested(source: EntryPoint5) {
        val dc = drawerController
        LazyProvider4.ensureOpen(dc.contextualFragmentTracker)
        val fragment: Fragment = JourneySearchFragment()
        val args: Bundle = CollectionFactory.createBundle()
        args.putString("entry_point", source.value)
        fragment.arguments = args

        if (fragment != dc.contextualFragment && FragmentStateChecker.isStateSafe(dc.fragmentManager)) {
            dc.contextualFragment = fragment
            val tx = ExecutorHolder4.beginTransaction(dc)
            tx.A0R(fragment, "contextual_fragment_tag", R.id.fragment_container)
            tx.A0J(dc.homeFragment)
            tx.A06()
        }
    }

    override fun onTabReset(tabIndex: Int, transitionDelayMs: Int) {}

    override fun isDrawerOpen(): Boolean {
        val dc = drawerController
        LazyProvider4.ensureOpen(dc.sessionGate)
        return DrawerStateHelper.isOpen(dc.homeFragment)
    }

    override fun openDrawer() {
        val dc = drawerController
        LazyProvider4.ensureOpen(dc.sessionGate)
        DrawerStateHelper.open(dc.homeFragment)
    }

    /**
     * The drawer folder fragment is removed only when the drawer is not already closed.
     */
    override fun ensureDrawerClosed() {
        val dc = drawerController
        LazyProvider4.ensureOpen(dc.sessionGate)
        if (!DrawerStateHelper.isClosed(dc.homeFragment)) {
            DrawerTabContainer.removeDrawerFolderFragment(dc)
        }
    }

    /**
     * Does the reverse of onRegistryEntryRequested. The field is cleared only when the transaction
     * ran, so a call made in an unsafe state leaves the fragment for a later call.
     */
    override fun detachFolderFragment() {
        val dc = drawerController
        val oldFragment = dc.folderFragment
        if (oldFragment != null) {
            if (FragmentStateChecker.isStateSafe(dc.fragmentManager)) {
                val tx = ExecutorHolder4.beginTransaction(dc)
                tx.A0K(oldFragment)
                tx.A0M(dc.homeFragment)
                tx.A06()
                dc.folderFragment = null
            }
        }
    }

    override fun onDrawerAnimationStart() {
        // Any contextual fragment is dropped as soon as the drawer starts animating.
        DrawerTabContainer.removeContextualFragment(drawerController, true)
    }

    override fun onDrawerAnimationEnd() {
        // no-op
    }

    override fun createDrawerCloseable(): Closeable = NoOpCloseableHolder.INSTANCE

    override fun createTabCloseable(id: Int): Closeable = TabCloseableHolder.INSTANCE

    /**
     * Does nothing when no host is pending.
     */
    override fun onThreadParamsChanged(message: ThreadViewParams?) {
        val pendingHost = drawerController.pendingHost
        if (pendingHost != null) pendingHost.updateParams(message)
    }

    /**
     * When the identifier has no thread id, the name of its type serves as the tab label.
     */
    override fun onSecondaryFragmentChanged(identifier: FolderEntryParams) {
        val dc = drawerController
        LazyProvider4.ensureOpen(dc.sessionGate)
        val hostKey = ActivityHost.create(identifier)
        val threadId = identifier.threadId ?: identifier.type().name
        dc.homeFragment.showTab(hostKey, threadId, 0, 0)
    }

    /**
     * Example: two calls in a row raise tabIndex to 1 and then 2, and only the first calls
     * setLoading(true) on the home fragment.
     */
    override fun createLoadingCloseable(): Closeable {
        val dc = drawerController
        val owner = dc.homeFragment
        // Only the first outstanding closeable switches the home fragment into loading state
        if (++dc.tabIndex == 1) owner.setLoading(true)

        val guard = createBooleanRef()
        return LoadingCloseable(dc, owner, guard)
    }

    /**
     * Sets the loading state directly, without touching the tabIndex count that
     * createLoadingCloseable uses.
     */
    override fun setLoading(loading: Boolean) {
        drawerController.homeFragment.setLoadingState(loading)
    }
}
