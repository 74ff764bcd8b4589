/*
 * Drives navigation on the home screen: switching tabs, opening folders from the drawer or menu,
 * showing and dismissing the thread view, and holding back full screen content while requests are
 * pending. The constructor stores handles from the service locators, and most services are
 * resolved only when a method uses them. The static helpers take the controller as an argument and
 * share its fragmentLocator, so every visibility check reads the same FragmentManager tree.
 * showThread either keeps the params in pendingThreadViewParams when no threadViewLauncher is set,
 * or hands them to the launcher and then annotates the thread-open marker. onThreadShown runs
 * after a thread is displayed: it updates the surface, schedules a cleanup job and logs the open.
 */
package app.messaging;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.analytics.ttrc.surface.threadview.event.ThreadViewLaunchPreloadUserSpan;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.navigation.home.drawer.model.DrawerFolderKey;
import com.facebook.messaging.navigation.home.drawer.model.FolderNameDrawerFolderKey;
import com.facebook.messaging.threadview.params.ThreadViewParams;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.msys.mci.AccountSession;
import com.facebook.orca.sheul.R;
import com.facebook.quicklog.MarkerEditor;
import com.facebook.user.model.UserKey;
import com.facebook.xapp.messaging.feature.threadpreview.params.ThreadPreviewParams;
import com.facebook.xapp.messaging.pre.tracer.PRETracerKt;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.ListenableFuture;
import com.msys.mci.critical_path_infraMCFBridgejniDispatcher;

import dalvik.annotation.optimization.NeverInline;

import java.io.Closeable;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import X._0AF;

/**
 * Implements DebugInfoHolder by forwarding to whichever thread fragment is current, so debug info
 * follows the thread view rather than the controller itself.
 */
public final class HomeNavigationUiController implements DebugInfoHolder {
    public int primaryIndex;
    public int secondaryIndex;
    public Fragment hostFragment;
    public HomeTabLauncher tabLauncher;
    public PlatypusExperimentThreadViewLauncher threadViewLauncher;
    public HomeChromeController chromeController;
    public HomePrefetchState prefetchState;
    /**
     * Written only by showThread, when threadViewLauncher is still null, so a thread requested
     * before the launcher exists is kept rather than dropped.
     */
    public ThreadViewParams pendingThreadViewParams;
    public Closeable subscription;
    public Function0 pendingCallback;
    public boolean initialized;
    public boolean attached;
    /**
     * Release callback returned by suppressOverlays; updateFullScreenContentSuppression invokes it
     * and replaces it with null once no request is pending.
     */
    public Function0 fullScreenContentSuppressor;
    /**
     * Release callback returned by suppress for interruption content; it is invoked and cleared
     * together with fullScreenContentSuppressor.
     */
    public Function0 fullScreenContentBlocker;
    public final Context context;
    public final FbUserSession fbUserSession;
    public final FragmentManager fragmentManager;
    public final HomeNavigationCallbacks callbacks;
    /**
     * Values are numbers, and only the last value in insertion order is applied. Re-putting an
     * existing key keeps that key's original position, because a default LinkedHashMap orders by
     * first insertion.
     */
    public final LinkedHashMap fullScreenContentRequests;
    public final ServiceLocator7 homeFragmentHelperProvider;
    public final ServiceLocator7 threadListVisibilityProvider;
    public final ServiceLocator7 searchVisibilityProvider;
    public final ServiceLocator7 drawerVisibilityProvider;
    public final ServiceLocator7 tabBarVisibilityProvider;
    public final HomeSurfaceConfig surfaceConfig;
    /**
     * Created on first getValue, which only happens in schedulePostLaunchRunnables when its config
     * flag passes.
     */
    public final LazyValue4 runnableScheduler;
    public final ServiceLocator7 ttrcTrackerProvider;
    public final ServiceLocator7 navigationLoggerProvider;
    public final ServiceLocator7 threadOpenMarkerProvider;
    public final ServiceLocator7 transitionFactoryProvider;
    public final ServiceLocator7 folderFragmentFactoryProvider;
    public final ServiceLocator7 drawerGatingProvider;
    public final LazyValue4 folderTabGating;
    public final HomeSessionService sessionService;
    /**
     * Resolved lazily, so the account session is only fetched when showThread's sessionless flag
     * asks for the critical path to start.
     */
    public final LazyValue4 accountSession;
    public final ServiceLocator7 mailboxBinding;
    public final ServiceLocator7 startupBinding;
    public final HomeNavigationListener navigationListener;
    public final NavigationStateListener navigationStateListener;
    public final ServiceLocator7 chromeBinding;
    public final ThreadViewLaunchListener launchListener;
    /**
     * Wraps the same fragmentManager the controller was given, so its visibility queries match the
     * transactions made through that manager.
     */
    public final HomeFragmentLocator fragmentLocator;
    /**
     * Chosen once in the constructor. Both variants share navigationListener and fragmentLocator,
     * so either one reports back into this controller.
     */
    public final ThreadViewSurface threadViewSurface;
    public final HatchKitContent hatchKitContent;

    /**
     * The session, manager and callbacks are checked as parameters 1 to 3; context is stored
     * without a check. Only the locator handles are stored here; the services behind them are
     * fetched later through instanceProvider.get().
     */
    public HomeNavigationUiController(Context context, FragmentManager fragmentManager, FbUserSession fbUserSession, HomeNavigationCallbacks callbacks) {
        Preconditions2.checkParameterNotNull(fbUserSession, 1);
        Preconditions2.checkParameterNotNull(fragmentManager, 2);
        Preconditions2.checkParameterNotNull(callbacks, 3);
        this.context = context;
        this.fbUserSession = fbUserSession;
        this.fragmentManager = fragmentManager;
        this.callbacks = callbacks;
        this.fullScreenContentRequests = new LinkedHashMap<>();
        this.homeFragmentHelperProvider = ServiceLocator8.forKey(98320);
        this.threadListVisibilityProvider = ServiceLocator8.forKey(229817);
        this.searchVisibilityProvider = ServiceLocator8.forKey(229816);
        this.drawerVisibilityProvider = ServiceLocator8.forKey(229773);
        this.tabBarVisibilityProvider = ServiceLocator8.forKey(147648);
        // surfaceConfig is resolved eagerly from one of two locator keys, picked by whether the
        // gating says to use the alternate surface for this session.
        this.surfaceConfig = (HomeSurfaceConfig) ServiceLocator5.getInstance(((SurfaceVariantGating) ((SurfaceVariantGatingHolder) new ColorSchemeProvider2(229678).get()).gating.instanceProvider.get()).useAlternateSurface(fbUserSession) ? 180789 : 180255);
        this.runnableScheduler = LazyFactory2.lazy(LazyMode.SECONDARY, new LazyFlowSource(this, 103));
        this.ttrcTrackerProvider = ProviderFactory2.forKey(65583);
        this.navigationLoggerProvider = ProviderFactory2.forKey(82467);
        this.threadOpenMarkerProvider = ProviderFactory2.forKey(65659);
        this.transitionFactoryProvider = ServiceLocator8.forKey(147645);
        this.folderFragmentFactoryProvider = ServiceLocator8.forKey(147647);
        this.drawerGatingProvider = ProviderFactory2.forKey(229386);
        this.folderTabGating = LazyFactory2.lazy(new LazyProvider(71));
        this.sessionService = (HomeSessionService) ServiceLocator6.getInstance(ServiceLocatorKeys.currentScope(), 82500);
        this.accountSession = LazyFactory2.lazy(new LazyFlowSource(this, 102));
        this.mailboxBinding = ServiceLocator8.forKey(81945);
        this.startupBinding = ProviderFactory2.forKey(147650);
        this.navigationListener = new HomeNavigationListener(this);
        this.navigationStateListener = new HomeNavigationStateListener(this);
        this.chromeBinding = ServiceLocator8.forKey(147649);
        this.launchListener = new ThreadViewLaunchListener(this);
        HatchKitDependencies hatchKitDependencies = (HatchKitDependencies) ServiceLocator5.getInstance(231513);
        this.fragmentLocator = new HomeFragmentLocator(fragmentManager);
        // startupBinding is the one handle resolved during construction instead of at first use,
        // so its instance is created before threadViewSurface and hatchKitContent.
        this.startupBinding.instanceProvider.get();
        // The split surface does not take a context; the stacked surface does, and also receives
        // the same listener and locator.
        this.threadViewSurface = ThreadViewSurfaceGating.INSTANCE.useSplitSurface() ? new SplitThreadViewSurface(fragmentManager, fbUserSession, this.navigationListener, this.fragmentLocator) : new StackedThreadViewSurface(context, fragmentManager, fbUserSession, this.navigationListener, this.fragmentLocator);
        // Built last because it receives the controller itself, whose threadViewSurface and
        // fragmentLocator are already set by this point.
        this.hatchKitContent = new HomeHatchKitContent(this, hatchKitDependencies);
    }

    /**
     * Builds a new coordinator on each call from freshly resolved services and a transition made
     * for this session. The two config booleans are read at build time, so a change takes effect
     * on the next navigation, not on coordinators already in use.
     */
    public static final HomeSurfaceCoordinator createSurfaceCoordinator(HomeNavigationUiController homeNavigationUiController) {
        FragmentManager fragmentManager = homeNavigationUiController.fragmentManager;
        HomeFragmentHelper homeFragmentHelper = getHomeFragmentHelper(homeNavigationUiController);
        ThreadListVisibility threadListVisibility = (ThreadListVisibility) homeNavigationUiController.threadListVisibilityProvider.instanceProvider.get();
        SearchVisibility searchVisibility = (SearchVisibility) homeNavigationUiController.searchVisibilityProvider.instanceProvider.get();
        DrawerVisibility drawerVisibility = (DrawerVisibility) homeNavigationUiController.drawerVisibilityProvider.instanceProvider.get();
        TabBarVisibility tabBarVisibility = (TabBarVisibility) homeNavigationUiController.tabBarVisibilityProvider.instanceProvider.get();
        HomeTransitionFactory transitionFactory = (HomeTransitionFactory) homeNavigationUiController.transitionFactoryProvider.instanceProvider.get();
        FbUserSession fbUserSession = homeNavigationUiController.fbUserSession;
        HomeTransition transition = transitionFactory.create(fbUserSession);
        FolderFragmentFactoryProvider folderFragmentFactoryProvider = (FolderFragmentFactoryProvider) homeNavigationUiController.folderFragmentFactoryProvider.instanceProvider.get();
        HomeSurfaceConfig surfaceConfig = homeNavigationUiController.surfaceConfig;
        boolean firstConfigEnabled = ((MobileConfigUnsafeContext) MobileConfigProvider.defaultConfig()).getBoolean(72344476378677129L);
        boolean secondConfigEnabled = ((MobileConfigUnsafeContext) MobileConfigProvider.defaultConfig()).getBoolean(72344476378742666L);
        return new HomeSurfaceCoordinator(fragmentManager, fbUserSession, tabBarVisibility, transition, surfaceConfig, folderFragmentFactoryProvider, homeFragmentHelper, drawerVisibility, searchVisibility, threadListVisibility, firstConfigEnabled, secondConfigEnabled);
    }

    public static final HomeNavigationLogger getNavigationLogger(HomeNavigationUiController homeNavigationUiController) {
        return (HomeNavigationLogger) homeNavigationUiController.navigationLoggerProvider.instanceProvider.get();
    }

    public static final HomeFragmentHelper getHomeFragmentHelper(HomeNavigationUiController homeNavigationUiController) {
        return (HomeFragmentHelper) homeNavigationUiController.homeFragmentHelperProvider.instanceProvider.get();
    }

    /**
     * Returns the first child of the thread view container that implements ThreadState6. It
     * returns null when the thread view fragment is not a ThreadViewContainerFragment or when no
     * child matches.
     */
    public static final ThreadState6 findThreadState(HomeNavigationUiController homeNavigationUiController) {
        Fragment fragment = homeNavigationUiController.fragmentLocator.getThreadViewFragment();
        if (!(fragment instanceof ThreadViewContainerFragment)) {
            return null;
        }
        List fragments = RuntimeHelpers.getFragments(fragment.getChildFragmentManager());
        ArrayList threadStates = CollectionFactory.newArrayList();
        for (Object child : fragments) {
            if (child instanceof ThreadState6) {
                threadStates.add(child);
            }
        }
        return (ThreadState6) ListUtils.firstOrNull(threadStates);
    }

    // Counts thread view fragments (and the hidden ones among them) in the whole fragment tree.
    private final Pair2 countThreadViewFragments(FragmentManager fragmentManager) {
        int i = 0;
        int i2 = 0;
        // Only fragments directly held by this manager are visited here; nested ones are reached
        // through the recursion below.
        for (Fragment fragment : (List<Fragment>) fragmentManager.getFragments()) {
            if (fragment instanceof MsysThreadViewFragment) {
                i++;
                if (fragment.isHidden()) {
                    i2++;
                }
            }
            // Only added fragments are descended into, so children of a detached or removed
            // fragment are not counted. For example, a visible MsysThreadViewFragment at the root
            // plus an added container holding two of them, one hidden, gives (3, 1).
            if (fragment.isAdded()) {
                // Reads mChildFragmentManager directly while the fragment has a host and falls
                // back to the getter otherwise. The result must be non-null before recursing.
                FragmentManager childFragmentManager = fragment.mHost != null ? fragment.mChildFragmentManager : fragment.getChildFragmentManager();
                Preconditions2.checkNotNull(childFragmentManager);
                Pair2 childCounts = countThreadViewFragments(childFragmentManager);
                int intValue = ((Number) childCounts.first).intValue();
                int intValue2 = ((Number) childCounts.second).intValue();
                i += intValue;
                i2 += intValue2;
            }
        }
        return new Pair2(Integer.valueOf(i), Integer.valueOf(i2));
    }

    /**
     * Does nothing when there is no home fragment. Otherwise the home fragment is cast to
     * ActionOptions2, so a home fragment of another type would throw ClassCastException here.
     */
    private final void closeHomeDrawer() {
        Fragment homeFragment = this.fragmentLocator.getHomeFragment();
        if (homeFragment != null) {
            getHomeFragmentHelper(this);
            ((ActionOptions2) homeFragment).closeDrawer();
        }
    }

    /**
     * Logs the surface that is being left before anything changes. navigateToTab then selects
     * INBOX, which may itself dismiss the thread view if home was not visible. After that the
     * coordinator hides the other surfaces and shows the list, tabs and bottom bar.
     */
    private final void showInbox() {
        HomeNavigationLogger navigationLogger = getNavigationLogger(this);
        navigationLogger.logSurface(this.fbUserSession, navigationLogger.currentSurface);
        navigateToTab(null, TabType.INBOX);
        HomeSurfaceCoordinator coordinator = createSurfaceCoordinator(this);
        coordinator.hideThreadView();
        HomeSurfaceCoordinator.hideSearch(coordinator);
        HomeSurfaceCoordinator.hideFolder(coordinator);
        coordinator.hideOverlays();
        coordinator.showThreadList();
        coordinator.showTabs();
        coordinator.setBottomBarVisible(true);
        setTabBarVisible(this, true);
        refreshHomeToolbar(this);
    }

    /**
     * Refreshes only when a folder fragment factory exists for this session and the current
     * fragment is a DrawerFolderFragment; otherwise it is a no-op.
     */
    public static final void refreshDrawerFolders(HomeNavigationUiController homeNavigationUiController) {
        if (((FolderFragmentFactoryProvider) homeNavigationUiController.folderFragmentFactoryProvider.instanceProvider.get()).getFactory(homeNavigationUiController.fbUserSession) != null) {
            Fragment currentFragment = homeNavigationUiController.fragmentLocator.getCurrentFragment();
            if (currentFragment instanceof DrawerFolderFragment) {
                ((DrawerFolderFragment) currentFragment).refreshFolders();
            }
        }
    }

    /**
     * Logs a folder open only when the home fragment's menu tab is selected and the child tagged
     * "show_folder_in_menu_tab" supplies a non-null DrawerFolderKey.
     */
    public static final void logSelectedMenuFolder(HomeNavigationUiController homeNavigationUiController) {
        Fragment homeFragment = homeNavigationUiController.fragmentLocator.getHomeFragment();
        if (homeFragment instanceof ActionOptions2) {
            ActionOptions2 actionOptions2 = (ActionOptions2) homeFragment;
            if (actionOptions2.isMenuTabSelected()) {
                Fragment menuFragment = actionOptions2.getChildFragmentManager().findFragmentByTag("show_folder_in_menu_tab");
                if (menuFragment instanceof DrawerFolderKeyProvider) {
                    DrawerFolderKey drawerFolderKey = ((DrawerFolderKeyProvider) menuFragment).getDrawerFolderKey();
                    if (drawerFolderKey != null) {
                        getNavigationLogger(homeNavigationUiController).logFolderOpen(homeNavigationUiController.fbUserSession, drawerFolderKey);
                    }
                }
            }
        }
    }

    // Full screen content stays suppressed while any request is pending; releasing happens when none is left.
    public static final void updateFullScreenContentSuppression(HomeNavigationUiController homeNavigationUiController) {
        Collection requests = homeNavigationUiController.fullScreenContentRequests.values();
        Preconditions2.checkNotNull(requests);
        // An empty map yields null here. With values inserted as 3 and then 7, the request applied
        // is 7.
        Number request = (Number) ListUtils.lastOrNull(requests);
        ReleaseHandle releaseHandle;
        // With nothing pending, both stored release callbacks are invoked and then set to null, so
        // a second empty call invokes nothing.
        if (request == null) {
            Function0 contentBlocker = homeNavigationUiController.fullScreenContentBlocker;
            if (contentBlocker != null) {
                contentBlocker.invoke();
            }
            Function0 contentSuppressor = homeNavigationUiController.fullScreenContentSuppressor;
            if (contentSuppressor != null) {
                contentSuppressor.invoke();
            }
            releaseHandle = null;
            homeNavigationUiController.fullScreenContentBlocker = null;
        } else {
            ContentSuppressionManager suppressionManager = (ContentSuppressionManager) ComponentLocator2.getService(homeNavigationUiController.context, 82465);
            FbUserSession fbUserSession = homeNavigationUiController.fbUserSession;
            int intValue = request.intValue();
            // The same number is passed to both suppress calls, and the returned handles are kept
            // so that a later call with an empty map can release them.
            homeNavigationUiController.fullScreenContentBlocker = suppressionManager.suppress(fbUserSession, InterruptionContentType.FULL_SCREEN_CONTENT, intValue);
            releaseHandle = suppressionManager.suppressOverlays(fbUserSession, OverlayContentType.FULL_SCREEN_CONTENT, intValue);
        }
        homeNavigationUiController.fullScreenContentSuppressor = releaseHandle;
    }

    /**
     * No-op without a home fragment; otherwise it casts to ActionOptions2, like the other home
     * fragment helpers.
     */
    public static final void refreshHomeToolbar(HomeNavigationUiController homeNavigationUiController) {
        Fragment homeFragment = homeNavigationUiController.fragmentLocator.getHomeFragment();
        if (homeFragment != null) {
            getHomeFragmentHelper(homeNavigationUiController);
            ((ActionOptions2) homeFragment).refreshToolbar();
        }
    }

    /**
     * The boolean decides whether NavigateToOpenThreadTask is also posted to the main looper; a
     * posted task runs after the current main-thread message finishes, not inside this call.
     */
    public static final void onThreadShown(HomeNavigationUiController homeNavigationUiController, ThreadViewParams threadViewParams, boolean z) {
        homeNavigationUiController.threadViewSurface.showThread(threadViewParams);
        refreshDrawerFolders(homeNavigationUiController);
        JobScheduler2 jobScheduler2 = (JobScheduler2) ServiceLocator6.getInstance(ServiceLocatorKeys.currentScope(), 65656);
        JobBuilder jobBuilder = (JobBuilder) ServiceLocator5.getInstance(65660);
        // The job wraps a NavigateToThreadRunnable for these params, and the "UiIdle" condition
        // holds it back until the UI is idle.
        jobBuilder.runnable = new NavigateToThreadRunnable(homeNavigationUiController, threadViewParams);
        jobBuilder.jobName = "RemoveHiddenMsysThreadView";
        jobBuilder.requireCondition("UiIdle");
        jobScheduler2.schedule(jobBuilder.build(), "ReplaceExisting");
        Fragment threadViewFragment = homeNavigationUiController.fragmentLocator.getThreadViewFragment();
        if (threadViewFragment instanceof ThreadViewContainerFragment) {
            ThreadViewContainerFragment containerFragment = (ThreadViewContainerFragment) threadViewFragment;
            // The container is told about the new thread only while it is not hidden.
            if (!containerFragment.isHidden()) {
                containerFragment.onNewThreadShown();
            }
        }
        if (z) {
            Looper mainLooper = Looper.getMainLooper();
            new Handler(mainLooper).post(new NavigateToOpenThreadTask(homeNavigationUiController, threadViewParams));
        }
        ChannelType channelType = threadViewParams.channelType;
        ThreadKey threadKey = threadViewParams.threadKey;
        // Public channels are logged under a key rebuilt from the thread fbid.
        if (channelType != null) {
            // An id of -1 or below is reported with its value, and the original threadKey is then
            // logged unchanged. A valid id is rebuilt as a SOCIAL_CHANNEL key for discoverable
            // public social chats and as a broadcast channel key for any other channel type.
            long threadFbId = threadKey.getCanonicalId();
            if (threadFbId <= -1L) {
                ErrorReporter2 errorReport = RuntimeHelpers.eventLoggerProvider().createReport("invalid_thread_key_for_logging_public_channel_open", 817894169);
                if (errorReport != null) {
                    errorReport.putParam("thread_key_fbid", threadFbId);
                    errorReport.report();
                }
            } else if (channelType == ChannelType.DISCOVERABLE_PUBLIC_SOCIAL_CHAT) {
                threadKey = ThreadKey.forType(ThreadType5.SOCIAL_CHANNEL, threadFbId);
            } else {
                threadKey = ThreadKey.forBroadcastChannel(threadFbId);
            }
        }
        // Threads opened in community channel direct-add-join mode are not logged as opens. The
        // preview flag is null when the params carry no preview params.
        if (threadViewParams.threadViewMode != ThreadViewMode.COMMUNITY_CHANNEL_DIRECT_ADD_JOIN) {
            HomeNavigationLogger navigationLogger = getNavigationLogger(homeNavigationUiController);
            FbUserSession fbUserSession = homeNavigationUiController.fbUserSession;
            ThreadPreviewParams threadPreviewParams = threadViewParams.threadPreviewParams;
            navigationLogger.logThreadOpen(fbUserSession, threadKey, threadPreviewParams != null ? Boolean.valueOf(threadPreviewParams.isPreviewMode) : null, threadViewParams.entryPoint);
        }
    }

    /**
     * Runs only when the config flag is on and the message ref is not deferred. The list has room
     * for two runnables, but one PostLaunchRunnable is added; str is passed through to the
     * scheduler together with a copied array of the runnables.
     */
    public static final void schedulePostLaunchRunnables(HomeNavigationUiController homeNavigationUiController, String str) {
        if (CoroutineUtils.getBoolean(MobileConfigProvider.defaultConfig(), 72344476378808203L) && !((MessageRef) ProviderFactory.getInstance(131411)).isDeferred()) {
            AbstractCollection runnables = CollectionFactory.newArrayList(2);
            runnables.add(new PostLaunchRunnable(homeNavigationUiController));
            PrioritizedRunnableScheduler scheduler = (PrioritizedRunnableScheduler) homeNavigationUiController.runnableScheduler.getValue();
            Runnable[] runnableArray = (Runnable[]) runnables.toArray(new Runnable[0]);
            scheduler.schedule(str, Arrays.copyOf(runnableArray, runnableArray.length));
        }
    }

    /**
     * No-op without a home fragment; otherwise the visibility flag is passed straight to the home
     * fragment.
     */
    public static final void setTabBarVisible(HomeNavigationUiController homeNavigationUiController, boolean z) {
        Fragment homeFragment = homeNavigationUiController.fragmentLocator.getHomeFragment();
        if (homeFragment != null) {
            getHomeFragmentHelper(homeNavigationUiController);
            ((ActionOptions2) homeFragment).setTabBarVisible(z);
        }
    }

    /**
     * Returns false with no side effects when the all-chats drawer is gated off. Otherwise it
     * marks INBOX as the drawer selection before showing the inbox, and returns true.
     */
    public static final boolean openAllChatsInbox(HomeNavigationUiController homeNavigationUiController) {
        if (((HomeDrawerGatingProxy) ServiceLocator7.resolve(homeNavigationUiController.drawerGatingProvider)).enableAllChatsDrawer()) {
            DrawerSelectionStore drawerSelectionStore = (DrawerSelectionStore) ComponentLocator2.getInstance(homeNavigationUiController.context, 147916);
            ThreadFolder threadType3 = ThreadFolder.INBOX;
            drawerSelectionStore.select(new FolderNameDrawerFolderKey(threadType3));
            homeNavigationUiController.showInbox();
            return true;
        }
        return false;
    }

    /**
     * The fragment in thread_view_container is tried first, then the secondary thread fragment. A
     * key is returned only when that fragment is a ThreadKeyProvider; every other path, including
     * the home tab branch, returns null.
     */
    public final ThreadKey getCurrentThreadKey() {
        HomeFragmentLocator locator = this.fragmentLocator;
        Fragment threadFragment = HomeFragmentLocator.findFragment(locator, new FragmentByIdQuery(locator, R.id.thread_view_container, 0));
        if (threadFragment == null) {
            threadFragment = locator.getSecondaryThreadFragment();
        }
        Fragment homeFragment = locator.getHomeFragment();
        ThreadKey threadKey = null;
        if (threadFragment instanceof ThreadKeyProvider) {
            threadKey = ((ThreadKeyProvider) threadFragment).getThreadKey();
        } else if (homeFragment instanceof ActionOptions2) {
            ActionOptions2 actionOptions2 = (ActionOptions2) homeFragment;
            if (actionOptions2.tabHost != null) {
                // In the tab branch the child manager is checked for null and the selected tab is
                // read, but the method still returns null.
                Preconditions2.checkNotNull(actionOptions2.mHost != null ? actionOptions2.mChildFragmentManager : actionOptions2.getChildFragmentManager());
                actionOptions2.getSelectedTab();
                return null;
            }
        }
        return threadKey;
    }

    /**
     * The checks run in priority order: overlay thread, thread view, search, home. A visible
     * overlay or thread view without its own surface name falls through to "thread", search gives
     * "search", and a home tab gives "tab_" plus the tab name, for example "tab_INBOX". When
     * nothing is visible the result is null.
     */
    public final String getCurrentSurfaceName() {
        try {
            HomeFragmentLocator locator = this.fragmentLocator;
            if (locator.isOverlayThreadVisible()) {
                Fragment overlayFragment = locator.getOverlayThreadFragment();
                if (overlayFragment instanceof SurfaceNameProvider) {
                    SurfaceNameProvider surfaceNameProvider = (SurfaceNameProvider) overlayFragment;
                    if (surfaceNameProvider.hasSurfaceName()) {
                        return surfaceNameProvider.getSurfaceName();
                    }
                }
            } else {
                if (!locator.isThreadViewVisible()) {
                    if (locator.isSearchVisible()) {
                        return "search";
                    }
                    if (locator.isHomeVisible()) {
                        Fragment homeFragment = locator.getHomeFragment();
                        if (homeFragment == null) {
                            // Home is reported visible but no home fragment is found; this throws,
                            // and the catch below does not handle it because it only catches
                            // ConcurrentModificationException.
                            throw CollectionFactory.unexpectedNull();
                        }
                        getHomeFragmentHelper(this);
                        TabType tabType = ((ActionOptions2) homeFragment).getSelectedTab();
                        if (tabType == TabType.INBOX) {
                            FragmentManager fragmentManager = this.fragmentManager;
                            // Only the INBOX tab consults the back stack; a named fragment on top
                            // of it takes precedence over the "tab_INBOX" name.
                            if (fragmentManager.getBackStackEntryCount() > 0) {
                                try {
                                    FragmentManager.BackStackEntry backStackEntry = fragmentManager.getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 1);
                                    Preconditions2.checkNotNull(backStackEntry);
                                    // Finds the fragment whose tag equals the entry's A0A value,
                                    // so the name comes from whatever was pushed most recently.
                                    Fragment topFragment = fragmentManager.findFragmentByTag(((_0AF) backStackEntry).A0A);
                                    if (topFragment instanceof SurfaceNameProvider) {
                                        SurfaceNameProvider surfaceNameProvider = (SurfaceNameProvider) topFragment;
                                        if (surfaceNameProvider.hasSurfaceName()) {
                                            return surfaceNameProvider.getSurfaceName();
                                        }
                                    }
                                } catch (IndexOutOfBoundsException unused) {
                                    // The back stack can shrink between reading the count and
                                    // fetching the last entry; that case, like a
                                    // ConcurrentModificationException during the lookups, yields
                                    // "fragment_backstack_changed".
                                    return "fragment_backstack_changed";
                                }
                            }
                        }
                        return StringHelpers.concat("tab_", tabType.name());
                    }
                    return null;
                }
                Fragment threadViewFragment = locator.getThreadViewFragment();
                if (threadViewFragment instanceof SurfaceNameProvider) {
                    SurfaceNameProvider surfaceNameProvider = (SurfaceNameProvider) threadViewFragment;
                    if (surfaceNameProvider.hasSurfaceName()) {
                        return surfaceNameProvider.getSurfaceName();
                    }
                }
            }
            return "thread";
        } catch (ConcurrentModificationException unused) {
            return "fragment_backstack_changed";
        }
    }

    /**
     * The thread view is kept only while a thread surface is visible and the surface is showing a
     * thread. Search and folder are restored only when no thread surface is visible, because
     * restoring them would cover the thread.
     */
    public final void onHomeShown() {
        HomeSurfaceCoordinator coordinator = createSurfaceCoordinator(this);
        coordinator.setThreadViewRetained(isThreadSurfaceVisible() && this.threadViewSurface.isThreadShowing());
        if (!isThreadSurfaceVisible()) {
            HomeSurfaceCoordinator.restoreSearch(coordinator);
            HomeSurfaceCoordinator.restoreFolder(coordinator);
        }
        coordinator.setBottomBarVisible(true);
        this.threadViewSurface.onHomeShown();
    }

    @NeverInline
    public final void dismissThreadView() {
        if (this.fragmentLocator.isSearchVisible() || isThreadSurfaceVisible()) {
            HomeNavigationLogger navigationLogger = getNavigationLogger(this);
            navigationLogger.logSurface(this.fbUserSession, navigationLogger.currentSurface);
        }
        this.threadViewSurface.dismiss();
        setTabBarVisible(this, true);
        refreshHomeToolbar(this);
    }

    /**
     * The drawer is closed first, and the thread view is dismissed only when home is not already
     * visible, so selecting a tab always ends on the home screen. The trace section is ended with
     * a different id for a selected tab, a missing home fragment, or a thrown error.
     */
    public final void navigateToTab(Bundle bundle, TabType tabType) {
        TraceSection.begin("M4HomeNavigationUiController.navigateToTab", 574815139);
        int traceEndId;
        try {
            closeHomeDrawer();
            HomeFragmentLocator locator = this.fragmentLocator;
            if (!locator.isHomeVisible()) {
                dismissThreadView();
            }
            Fragment homeFragment = locator.getHomeFragment();
            if (homeFragment == null) {
                traceEndId = -144856697;
            } else {
                getHomeFragmentHelper(this);
                ((ActionOptions2) homeFragment).selectTab(bundle, tabType);
                traceEndId = 1135286527;
            }
        } catch (Throwable th) {
            TraceSection.end(456406763);
            throw th;
        }
        TraceSection.end(traceEndId);
    }

    /**
     * Every other surface, the thread list included, is hidden before the folder opens. If there
     * is no home fragment those surfaces stay hidden and no folder is opened.
     */
    public final void openFolder(FolderEntryParams folderEntryParams) {
        HomeSurfaceCoordinator coordinator = createSurfaceCoordinator(this);
        coordinator.hideThreadView();
        HomeSurfaceCoordinator.hideSearch(coordinator);
        HomeSurfaceCoordinator.hideFolder(coordinator);
        coordinator.hideOverlays();
        HomeSurfaceCoordinator.hideThreadList(coordinator);
        Fragment homeFragment = this.fragmentLocator.getHomeFragment();
        if (homeFragment != null) {
            getHomeFragmentHelper(this);
            ContextProvider2 folderContext = ContextProvider2.from(folderEntryParams);
            String str = folderEntryParams.customName;
            // The folder title is customName when set, otherwise the enum name; for example, a
            // null customName on INBOX gives "INBOX".
            String folderTitle = str == null ? folderEntryParams.getFolderName().name() : str;
            ((ActionOptions2) homeFragment).openFolder(folderContext, folderTitle, 0, 0);
            FolderTabGating tabGating = (FolderTabGating) this.folderTabGating.getValue();
            FbUserSession fbUserSession = this.fbUserSession;
            // The tab bar is hidden unless the folder tab gating keeps it visible for this
            // session.
            if (!tabGating.keepsTabBarVisible(fbUserSession)) {
                setTabBarVisible(this, false);
            }
            HomeNavigationLogger navigationLogger = getNavigationLogger(this);
            ThreadFolder folderName = folderEntryParams.getFolderName();
            // COMMUNITY_CHANNELS is logged under its own surface name; every other folder is
            // logged under its dbName.
            navigationLogger.logSurface(fbUserSession, folderName == ThreadFolder.COMMUNITY_CHANNELS ? "community_channel_list" : folderName.dbName);
            refreshHomeToolbar(this);
        }
    }

    /**
     * A num equal to the LazyMode.SECONDARY constant, compared by reference, takes the first
     * branch. That branch shows the folder fragment inside the home tabs, keeping the tabs and
     * bottom bar visible. Any other num goes through the inbox or folder-replacement paths below.
     */
    public final void openDrawerFolder(BannerData2 bannerData2, Integer num) {
        Integer secondaryMode = LazyMode.SECONDARY;
        ActionOptions2 actionOptions2 = null;
        if (num == secondaryMode) {
            closeHomeDrawer();
            HomeNavigationLogger navigationLogger = getNavigationLogger(this);
            FbUserSession fbUserSession = this.fbUserSession;
            navigationLogger.logFolderOpen(fbUserSession, bannerData2.folderKey);
            HomeSurfaceCoordinator coordinator = createSurfaceCoordinator(this);
            coordinator.hideThreadView();
            coordinator.showTabs();
            coordinator.setBottomBarVisible(true);
            Fragment homeFragment = this.fragmentLocator.getHomeFragment();
            if (homeFragment instanceof ActionOptions2) {
                actionOptions2 = (ActionOptions2) homeFragment;
            }
            FolderFragmentFactory folderFragmentFactory = ((FolderFragmentFactoryProvider) ServiceLocator7.resolve(this.folderFragmentFactoryProvider)).getFactory(fbUserSession);
            if (folderFragmentFactory != null) {
                Fragment folderFragment = folderFragmentFactory.createFragment(bannerData2);
                // The folder fragment is built whenever a factory exists, but it is shown only if
                // the home fragment is an ActionOptions2.
                if (actionOptions2 != null) {
                    actionOptions2.showFolderFragment(folderFragment);
                }
            }
        } else {
            DrawerFolderKey folderKey = bannerData2.folderKey;
            ThreadFolder folderName;
            // Only FolderNameDrawerFolderKey carries a folder name; other key types get null and
            // so never take the inbox shortcut.
            if (folderKey instanceof FolderNameDrawerFolderKey) {
                folderName = ((FolderNameDrawerFolderKey) folderKey).folderName;
            } else {
                folderName = null;
            }
            ThreadFolder inbox = ThreadFolder.INBOX;
            // Selecting the inbox closes the drawer, shows the inbox and records the selection,
            // then returns before any folder fragment is built.
            if (folderName == inbox) {
                closeHomeDrawer();
                showInbox();
                ((DrawerSelectionStore) ComponentLocator2.getInstance(this.context, 147916)).select(new FolderNameDrawerFolderKey(inbox));
                return;
            }
            ServiceLocator7.ensureOpen(this.drawerGatingProvider);
            FbUserSession fbUserSession = this.fbUserSession;
            // With this flag on, the folder fragment replaces the current one inside home, and the
            // open is logged only when the replacement reports success.
            if (CoroutineUtils.getBoolean(MobileConfigProvider.defaultConfig(), 72344304579984503L)) {
                FolderFragmentFactory folderFragmentFactory = ((FolderFragmentFactoryProvider) ServiceLocator7.resolve(this.folderFragmentFactoryProvider)).getFactory(fbUserSession);
                if (folderFragmentFactory != null) {
                    Fragment folderFragment = folderFragmentFactory.createFragment(bannerData2);
                    // The thread surface is told to prepare for a folder transition before the
                    // replacement is attempted.
                    this.threadViewSurface.prepareFolderTransition();
                    Fragment homeFragment = this.fragmentLocator.getHomeFragment();
                    if (homeFragment != null) {
                        getHomeFragmentHelper(this);
                        if (HomeFragmentHelper.replaceFolderFragment(homeFragment, folderFragment, folderKey)) {
                            getNavigationLogger(this).logFolderOpen(fbUserSession, folderKey);
                        }
                    }
                }
            } else {
                closeHomeDrawer();
                navigateToTab(null, TabType.INBOX);
                getHomeFragmentHelper(this);
                Fragment homeFragment = this.fragmentLocator.getHomeFragment();
                // The folder is shown through the thread surface only once an "INBOX" child exists
                // under home, which navigateToTab above is meant to select. If it is missing,
                // nothing is shown or logged.
                if (homeFragment != null && homeFragment.getChildFragmentManager().findFragmentByTag("INBOX") != null) {
                    this.threadViewSurface.showFolder(bannerData2);
                    getNavigationLogger(this).logFolderOpen(fbUserSession, folderKey);
                    setTabBarVisible(this, false);
                    refreshHomeToolbar(this);
                }
            }
        }
    }

    /**
     * Starts the thread-open marker, optionally starts the account critical path, and prefetches
     * mailbox data for the key before deciding how to launch. If no launcher is set yet, the
     * params are only stored in pendingThreadViewParams and none of the annotations below run.
     */
    public final void showThread(ThreadViewParams threadViewParams) {
        try {
            TraceSection.begin("M4HomeNavigationUiController.showThread", 393304013);
            try {
                ((ThreadOpenMarker) this.threadOpenMarkerProvider.instanceProvider.get()).begin(5505032);
                FbUserSession fbUserSession = this.fbUserSession;
                if (((MobileConfigUnsafeContext) MobileConfigProvider.sessionlessConfig()).getBoolean(36319806824463434L)) {
                    critical_path_infraMCFBridgejniDispatcher.MCIAccountSessionStartCriticalPathWithTimeoutAndCooldownNative((AccountSession) CoroutineUtils.lazyValue(this.accountSession), 3, 5, 2);
                }
                ThreadKey threadKey = threadViewParams.threadKey;
                ((CachedMailboxData) ServiceLocator4.getForSession(fbUserSession, 229403)).prefetch(this.context, threadKey, true);
                if (this.threadViewLauncher != null) {
                    // Fragments are counted before the launch, so the annotations describe the
                    // tree as it was when the open began.
                    Pair2 fragmentCounts = countThreadViewFragments(this.fragmentManager);
                    int intValue = ((Number) fragmentCounts.first).intValue();
                    int intValue2 = ((Number) fragmentCounts.second).intValue();
                    ThreadPrefetchStats prefetchStats = (ThreadPrefetchStats) ServiceLocator4.getForSession(fbUserSession, 114734);
                    // compareAndSet(false, true) succeeds only once per stats instance, so
                    // isFirstThreadOpen is true just for the first thread opened in the session.
                    prefetchStats.isFirstThreadOpen = prefetchStats.firstOpenFlag.compareAndSet(false, true);
                    List topKeyTypes = prefetchStats.topKeyTypes;
                    ThreadType5 nextKeyType = prefetchStats.nextKeyType;
                    AnnotationMap annotationMap = new AnnotationMap<>();
                    // The top key types are annotated only when the list is non-empty: slot 0 by
                    // name, and the whole list joined with commas.
                    if (!topKeyTypes.isEmpty()) {
                        annotationMap.put("prefetch_top_slot0_key_type", ((ThreadType5) topKeyTypes.get(0)).name());
                        annotationMap.put("prefetch_top_key_types", ListUtils.joinToString(",", "", "", topKeyTypes, new SwitchingMapper(13), -1));
                    }
                    if (nextKeyType != null) {
                        annotationMap.put("prefetch_next_key_type", nextKeyType.name());
                    }
                    prefetchStats.annotations = annotationMap.build();
                    // The top types and next type are cleared after being copied into annotations,
                    // so the next open does not report the same prefetch data again.
                    prefetchStats.topKeyTypes = EmptyLists.EMPTY;
                    prefetchStats.nextKeyType = null;
                    boolean z = prefetchStats.isFirstThreadOpen;
                    PlatypusExperimentThreadViewLauncher launcher = this.threadViewLauncher;
                    if (launcher == null) {
                        Preconditions2.throwUninitialized("threadViewLauncher");
                        throw ThrowHelper.createAndThrow();
                    }
                    ThreadViewLaunchListener listener = this.launchListener;
                    Preconditions2.checkParameterNotNull(listener, 1);
                    TraceSection.begin("PlatypusExperimentThreadViewLauncher.showThread", 381182732);
                    try {
                        ThreadViewLaunchConfig launchConfig = launcher.launchConfig;
                        FbUserSession launcherSession = launcher.userSession;
                        launchConfig.gatingProvider.instanceProvider.get();
                        boolean eligible = SessionFeatures.isEligible(launcherSession);
                        ConfigContext configContext = (ConfigContext) launchConfig.configProvider.instanceProvider.get();
                        // The eligibility check picks which of two config keys gates user
                        // preloading.
                        long configKey = eligible ? 36316284953635219L : 36316284952652175L;
                        if (((MobileConfigUnsafeContext) configContext).getBoolean(configKey)) {
                            PerfSpan perfSpan = PerfSpan.start("threadview_launch_preload_user");
                            SyncContext syncContext = (SyncContext) ServiceLocator4.getForSession(launcherSession, 114992);
                            Integer spanType = LazyMode.PRIMARY;
                            String spanName = StringHelpers.concat("threadview_launch/preload_user/", "thread_view_launcher");
                            PRETracerKt.beginSpan(new ThreadViewLaunchPreloadUserSpan(spanName, spanType), syncContext);
                            ThreadKey launchThreadKey = threadViewParams.threadKey;
                            TraceSection.begin("PlatypusExperimentThreadViewLauncher.maybePreloadOneToOneUser", -197088482);
                            ListenableFuture future;
                            int traceEndId;
                            try {
                                // A thread that is not one-to-one gets an already completed
                                // future, so the launch still goes through the same callback path
                                // without a user fetch.
                                if (!ThreadKey.isOneToOne(launchThreadKey)) {
                                    future = FutureCallbacks.immediateFuture(Unit.INSTANCE);
                                    traceEndId = 667173485;
                                } else {
                                    UserPreloaderFactory preloaderFactory = (UserPreloaderFactory) ServiceLocator5.getInstance(82518);
                                    UserSourceFactory sourceFactory = (UserSourceFactory) ServiceLocator4.getForSession(launcherSession, 114766);
                                    UserCache userCache = (UserCache) ServiceLocator4.getForSession(launcherSession, 82517);
                                    // The user to preload is the thread key's firstUserId.
                                    UserKey userKey = UserKey.fromFbId(launchThreadKey.firstUserId);
                                    UserPreloader preloader = preloaderFactory.create(launcher.context, launcherSession, userKey);
                                    UserSource networkSource = sourceFactory.createNetworkSource(NetworkSyncParams.DEFAULT);
                                    UserSource dbSource = sourceFactory.createDbSource(new TracedUserSource(networkSource, "threadview_launch_preload_user/network_sync"));
                                    UserSource cachedSource = userCache.createCachedSource(new TracedUserSource(dbSource, "threadview_launch_preload_user/db_fetch"));
                                    // The sources are nested with the cached source outermost, the
                                    // db source inside it and the network source innermost. Each
                                    // layer is wrapped with a trace label naming its step.
                                    preloader.source = new TracedUserSource(cachedSource, "threadview_launch_preload_user/cached");
                                    future = preloader.load();
                                    traceEndId = 806405575;
                                }
                            } catch (Throwable th) {
                                TraceSection.end(2075519463);
                                throw th;
                            }
                            TraceSection.end(traceEndId);
                            ThreadPreloadRequestListener preloadListener = new ThreadPreloadRequestListener(perfSpan, syncContext, launcher, listener, threadViewParams);
                            // The launch continues in ThreadPreloadRequestListener once the
                            // preload future completes, on the executor resolved here, so the
                            // thread opens after this method has returned.
                            FutureCallbacks.addCallback(preloadListener, future, (ExecutorService) ServiceLocator6.getInstance(ServiceLocatorKeys.currentScope(), 16454));
                        } else {
                            // With preloading off, the launch happens directly with the prefetch
                            // state held for this thread key.
                            PlatypusExperimentThreadViewLauncher.launchThread(launcher, listener, threadViewParams, launchConfig.prefetchStateFor(threadViewParams.threadKey));
                        }
                    } catch (Throwable th) {
                        TraceSection.end(-613557630);
                        throw th;
                    }
                    TraceSection.end(-1191677847);
                    InstanceProvider trackerProvider = this.ttrcTrackerProvider.instanceProvider;
                    ThreadOpenTtrcTracker tracker = (ThreadOpenTtrcTracker) trackerProvider.get();
                    Preconditions2.checkParameterNotNull(threadKey, 0);
                    // Markers are matched by the hash of the thread key string, and the same hash
                    // is recomputed for each of the three annotation blocks.
                    int hashCode = threadKey.buildKeyString().hashCode();
                    // Both fragment counts go to the selective-sync marker, if one exists, and to
                    // the logger's marker with the same id as the one begun above. Nothing is
                    // annotated for a key that is not being tracked.
                    if (tracker.isTracking(hashCode)) {
                        MarkerLogger markerLogger = SelectiveSyncTracker.markerFor(ThreadOpenTtrcTracker.getSelectiveSyncTracker(tracker), hashCode);
                        if (markerLogger != null) {
                            markerLogger.annotateInt("num_mtv_fragments", intValue);
                        }
                        MarkerLogger markerLogger2 = SelectiveSyncTracker.markerFor(ThreadOpenTtrcTracker.getSelectiveSyncTracker(tracker), hashCode);
                        if (markerLogger2 != null) {
                            markerLogger2.annotateInt("num_hidden_mtv_fragments", intValue2);
                        }
                        MarkerEditor withMarker = ThreadOpenTtrcTracker.getLogger(tracker).withMarker(5505032, hashCode);
                        withMarker.annotate("num_mtv_fragments", intValue);
                        withMarker.annotate("num_hidden_mtv_fragments", intValue2);
                        withMarker.markerEditingCompleted();
                    }
                    // The first-open flag is annotated the same way, but only for a key that is
                    // still tracked.
                    ThreadOpenTtrcTracker tracker2 = (ThreadOpenTtrcTracker) trackerProvider.get();
                    int hashCode2 = threadKey.buildKeyString().hashCode();
                    if (tracker2.isTracking(hashCode2)) {
                        MarkerLogger markerLogger3 = SelectiveSyncTracker.markerFor(ThreadOpenTtrcTracker.getSelectiveSyncTracker(tracker2), hashCode2);
                        if (markerLogger3 != null) {
                            markerLogger3.annotateBoolean("is_first_thread_open", z);
                        }
                        MarkerEditor withMarker2 = ThreadOpenTtrcTracker.getLogger(tracker2).withMarker(5505032, hashCode2);
                        withMarker2.annotate("is_first_thread_open", z);
                        withMarker2.markerEditingCompleted();
                    }
                    ThreadOpenTtrcTracker tracker3 = (ThreadOpenTtrcTracker) trackerProvider.get();
                    Map map = prefetchStats.annotations;
                    Preconditions2.checkParameterNotNull(map, 1);
                    int hashCode3 = threadKey.buildKeyString().hashCode();
                    // An empty annotation map, which happens when there were no top types and no
                    // next type, skips the marker edit entirely.
                    if (!map.isEmpty() && tracker3.isTracking(hashCode3)) {
                        MarkerEditor withMarker3 = ThreadOpenTtrcTracker.getLogger(tracker3).withMarker(5505032, hashCode3);
                        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                            String str2 = (String) entry.getKey();
                            String str3 = (String) entry.getValue();
                            SelectiveSyncTracker selectiveSyncTracker = ThreadOpenTtrcTracker.getSelectiveSyncTracker(tracker3);
                            Preconditions2.checkParameterNotNull(str2, 1);
                            Preconditions2.checkParameterNotNull(str3, 2);
                            MarkerLogger markerLogger4 = SelectiveSyncTracker.markerFor(selectiveSyncTracker, hashCode3);
                            if (markerLogger4 != null) {
                                markerLogger4.annotateString(str2, str3);
                            }
                            withMarker3.annotate(str2, str3);
                        }
                        withMarker3.markerEditingCompleted();
                    }
                } else {
                    this.pendingThreadViewParams = threadViewParams;
                }
            } catch (Throwable th) {
                TraceSection.end(-937444531);
                throw th;
            }
            TraceSection.end(1039189541);
        } catch (Throwable th) {
            // Any Throwable, checked ones included, leaves the method unchanged and unwrapped.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * No-op without a folder fragment factory for this session. Otherwise the factory attaches
     * relative to the current fragment into folder_fragment_container, and both numbers are passed
     * through unchanged.
     */
    public final void attachFolderFragment(Integer num, Integer num2) {
        FolderFragmentFactory folderFragmentFactory = ((FolderFragmentFactoryProvider) ServiceLocator7.resolve(this.folderFragmentFactoryProvider)).getFactory(this.fbUserSession);
        if (folderFragmentFactory != null) {
            folderFragmentFactory.attach(this.fragmentLocator.getCurrentFragment(), this.fragmentManager, num, num2, R.id.folder_fragment_container);
        }
    }

    /**
     * A visible folder counts as a thread surface here, so onHomeShown and dismissThreadView treat
     * an open folder like an open thread.
     */
    public final boolean isThreadSurfaceVisible() {
        HomeFragmentLocator locator = this.fragmentLocator;
        return locator.isThreadViewVisible() || locator.isOverlayThreadVisible() || locator.isFolderVisible();
    }

    @Override
    public final Map getDebugInfo() {
        HomeFragmentLocator locator = this.fragmentLocator;
        Fragment threadFragment = HomeFragmentLocator.findFragment(locator, new FragmentByIdQuery(locator, R.id.thread_view_container, 0));
        if (threadFragment == null) {
            threadFragment = locator.getSecondaryThreadFragment();
        }
        if (threadFragment instanceof DebugInfoHolder) {
            return ((DebugInfoHolder) threadFragment).getDebugInfo();
        }
        return ImmutableMap.of();
    }

    /**
     * Generic type erasure removes the cast to T at runtime, so th is thrown as it is, without
     * wrapping. The RuntimeException return type only lets callers write "throw"; the method never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
