/*
 * Handles the home screen's bottom tab bar: logging the state of the visible tabs, reacting to a
 * tap on a tab, and reacting to a long press on one. A00 logs one event per visible tab. A01
 * decides whether a tap reloads the current tab, scrolls it to the top, or attaches a new tab, and
 * runs the per-tab "start" and "end" hooks around that step. A02 runs a per-tab long-press hook,
 * or falls back to a fixed action table. Tab-specific work is chosen by comparing the tab's finder
 * key with a fixed string and checking a feature gate. Each such branch sits in a trace section
 * whose end is placed in a finally block or a rethrowing catch, so begins and ends stay paired
 * when a hook throws.
 */
package app.messaging;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.aibot.plugins.tab.tabcontent.MetaAiTabContentImplementation;
import com.facebook.messaging.analytics.ttrc.surface.notificationstab.event.NotificationsTabTapped;
import com.facebook.messaging.callstab.plugins.core.tabcontent.CallsTabContentImplementation;
import com.facebook.messaging.closefriendsfeed.plugins.tab.tabcontent.CloseFriendsTabContentImplementation;
import com.facebook.messaging.inbox.jewel.data.JewelDataProvider;
import com.facebook.messaging.inbox.jewel.jeweltab.plugins.core.tabcontent.JewelTabContentImplementation;
import com.facebook.messaging.inbox.tab.plugins.core.tabcontent.InboxTabContentImplementation;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.moretab.plugins.core.tabcontent.MoreTabContentImplementation;
import com.facebook.messaging.nativepagereply.plugins.toolstab.tabcontent.BusinessToolsTabContentImplementation;
import com.facebook.messaging.navigation.home.drawer.analytics.MenuRedesignLogger;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.orca.sheul.R;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.systrace.Systrace;

import java.lang.ref.Reference;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/**
 * Holds only static methods and keeps no fields. All state read or changed here lives on the
 * passed-in navigator, its host fragment, the tab content implementations and the loggers fetched
 * from locators.
 */
public abstract class TabNavigationHelper {
    /**
     * Logs one tab event for each entry of visibleTabs, in list order, so an empty list logs
     * nothing. Every event carries the key of the selected tab (selectedIndex), while the section
     * and badge come from the tab being visited. When the lookup at selectedIndex gives null,
     * toEventKey receives a null tab type.
     */
    public static final void A00(FbUserSession fbUserSession, TabEventSource tabEventSource, List<TabRenderInfo> visibleTabs, int selectedIndex) {
        TabRenderInfo selectedTab = (TabRenderInfo) SafeLists.getOrNull(visibleTabs, selectedIndex);
        TabType selectedTabType = selectedTab != null ? selectedTab.tab : null;
        for (TabRenderInfo tabRenderInfo : visibleTabs) {
            TabBadgeState tabBadgeState = tabRenderInfo.badge;
            TabType tabType = tabRenderInfo.tab;
            // The logger is fetched from the source's provider on every pass of the loop, not once
            // before it.
            TabEventLogger tabEventLogger = (TabEventLogger) ServiceLocator7.get(tabEventSource.eventLoggerProvider);
            // Section reported for the tab, chosen by the tab's ordinal.
            int ordinal = tabType.ordinal();
            // Mapping from ordinal: 0 gives CHATS, 3 gives STORIES, 10 gives
            // PEOPLE_TAB_UNREAD_STORIES, and any other value stays UNKNOWN. For example, ordinal 5
            // logs UNKNOWN. The ordinal follows TabType's declaration order, so reordering its
            // constants changes the logged sections. The same mapping is repeated at the end of
            // A01.
            TabSection tabSection = TabSection.UNKNOWN;
            if (ordinal != 0) {
                if (ordinal != 3) {
                    if (ordinal == 10) {
                        tabSection = TabSection.PEOPLE_TAB_UNREAD_STORIES;
                    }
                } else {
                    tabSection = TabSection.STORIES;
                }
            } else {
                tabSection = TabSection.CHATS;
            }
            tabEventLogger.logTabEvent(TabEventSource.toEventKey(selectedTabType), tabSection, fbUserSession, tabBadgeState);
        }
    }

    /**
     * Handles a tap on tabRenderInfo. The index i is clamped into 0..last index of list, and the
     * tab at that position is used for the MORE menu log and the unread log. In a four-tab list, i
     * = 7 reads index 3 and i = -2 reads index 0. Because list.get is called on the clamped index,
     * an empty list throws. The middle part runs inside one trace section and picks reload,
     * scroll-to-top or attach before the end hooks and the selection notice.
     */
    public static final void A01(FbUserSession fbUserSession, TabNavigator tabNavigator, TabRenderInfo tabRenderInfo, List<TabRenderInfo> list, int i) {
        // fromTabBar feeds three places: the "is_from_tab_bar" bundle flag when a tab is attached,
        // the scroll calls for the more and people tabs, and notifyTabSelected.
        boolean fromTabBar = RuntimeHelpers.isTabEnabled(fbUserSession, tabNavigator);
        int iClamp = IndexMath.clamp(i, 0, CoroutineUtils.getLastIndex(list));
        TabEventSource tabEventSource = (TabEventSource) ProviderFactory.getInstance(229589);
        // Lazy, so the menu logger is resolved only when the MORE branch below runs.
        LazyValue menuRedesignLoggerLazy = LazyLocator.lazy(116134);
        TabType tabType = tabRenderInfo.tab;
        if (tabType == TabType.MORE) {
            MenuRedesignLogger menuRedesignLogger = (MenuRedesignLogger) menuRedesignLoggerLazy.get();
            TabType tabType2 = list.get(iClamp).tab;
            int i2 = tabRenderInfo.badge.unreadCount;
            Integer numMapToId = TabIdMapper.mapToId(tabType2);
            // True when the tab at the clamped index is not MORE. Only then does the event carry
            // the stored label; otherwise that argument is null.
            boolean z3 = !RuntimeHelpers.isSameTab(tabType2, TabType.MORE);
            MenuEntry menuEntry = MenuEntryFactory.get(numMapToId);
            boolean zEnabled = menuRedesignLogger.experimentGate.check(fbUserSession);
            // The event type comes from the experiment gate, and the surface string is "menu_tab"
            // when tabGate is on and "left_nav" otherwise. The unread count of the tapped tab is
            // converted into a logging key.
            MenuRedesignLogger.logMenuEvent(zEnabled ? MenuEventType.ENABLED : MenuEventType.DISABLED, menuEntry, null, fbUserSession, CoroutineUtils.toLoggingKey(i2), z3 ? (String) menuRedesignLogger.labelStore.get() : null, menuRedesignLogger.tabGate.isEnabled(fbUserSession) ? "menu_tab" : "left_nav");
        }
        // Scroll mode later passed to the jewel list controller when the jewel tab scrolls to the
        // top.
        Integer jewelScrollMode = LazyMode.MODE_SCROLL;
        TabNavigationFragment tabNavigationFragment = tabNavigator.host;
        // Closed at two places. A normal exit ends the section after the try block, and any throw
        // ends it in the catch with a different id and then rethrows, so nothing after the try
        // runs on failure.
        TraceSection.beginSection("M4TabNavigationFragment.showTabOrScrollToTop", 33183788);
        try {
            TabType selectedTab = tabNavigationFragment.getSelectedTab();
            // Stays true for reload and scroll-to-top. Only the attach branch replaces it with
            // attachTab's result, which gates notifyTabSelected.
            boolean tabShown = true;
            boolean isSameTab = CollectionFactory.isSameTabType(selectedTab, tabType);
            Fragment tabFragment = tabNavigationFragment.getTabFragment();
            // When the tapped tab is already selected and this fragment is added, the tab is
            // reloaded instead of scrolled. That is why scrollToTop requires the fragment not to
            // be added.
            boolean tabFragmentAdded = CollectionFactory.isAdded(tabFragment);
            // Tapping the tab that is already shown scrolls its page to the top.
            boolean scrollToTop = isSameTab && !tabNavigationFragment.isTabHidden() && !tabFragmentAdded;
            TabContentInterface tabContentInterface = tabNavigationFragment.tabContentInterface;
            if (tabContentInterface == null) {
                // Used when the field is null, so the hooks below always get a content interface.
                tabContentInterface = TabNavigationFragment.requireTabContentInterface(tabNavigationFragment);
            }
            String tabFinderKey = tabType.tabFinderKey;
            TabFeatureGates tabFeatureGates = tabContentInterface.tabs.featureGates;
            // Counts the nested trace sections opened during this tap. It is incremented before
            // each nested begin, or handed to the helper that begins the section, and is shared by
            // the start, scroll and end phases.
            AtomicInteger sectionCounter = CoroutineUtils.newAtomicInteger();
            TabTraceLogger traceLogger = tabFeatureGates.traceLogger;
            // Start hook for the tap. Only the jewel tab has a start action, and it needs both the
            // "jewel" key and the jewel availability gate.
            traceLogger.beginSection("messaging.navigation.home.tabs.tabcontent.TabContentInterfaceSpec", "onClickTabIconStart");
            try {
                if (tabFinderKey.equals("jewel") && TabFeatureGates.isJewelTabAvailable(tabFeatureGates)) {
                    RuntimeHelpers.traceJewelTab(traceLogger, "onClickTabIconStart", sectionCounter);
                    try {
                        JewelTabContentImplementation jewelTab = tabFeatureGates.jewelTab;
                        FbUserSession jewelSession = jewelTab.session;
                        LazyValue jewelDataProvider = jewelTab.jewelData.dataProvider;
                        // The single-click log uses the badge count read here. The count is read
                        // again below and cast to int for the tracking event.
                        Long badgeCountValue = ((JewelDataProvider) jewelDataProvider.get()).getBadgeCount();
                        JewelClickLogger.log(ClickType.SINGLE_CLICK, jewelSession, badgeCountValue);
                        // Render-time tracking starts only when the tap does not just scroll the
                        // current tab, that is, when a tab is reloaded or attached.
                        if (!scrollToTop) {
                            int badgeCount = (int) ((JewelDataProvider) jewelDataProvider.get()).getBadgeCount();
                            TtrcEventDispatcher ttrcEventDispatcher = TtrcEventDispatchers.get(jewelSession);
                            boolean hasBadge = false;
                            // hasUnseen is true for a positive count. hasBadge gets the same value
                            // further down for the marker annotation.
                            boolean hasUnseen = RuntimeHelpers.isPositive(badgeCount);
                            TtrcEventBuilder eventBuilder = new TtrcEventBuilder();
                            eventBuilder.eventName = "notifications_tab/tapped";
                            eventBuilder.eventTag = "";
                            eventBuilder.putString("entry_point", "tab_bar");
                            eventBuilder.putInt("badge_count", badgeCount);
                            eventBuilder.putBoolean("has_unseen", hasUnseen);
                            ttrcEventDispatcher.dispatch(new NotificationsTabTapped(eventBuilder));
                            // A tracker left from an earlier tap is cancelled as "superseded"
                            // before a new one replaces it. This keeps at most one open tracker
                            // referenced from the jewel tab.
                            TtrcTracker previousTracker = jewelTab.ttrcTracker;
                            if (previousTracker != null) {
                                TtrcTracker.cancel(previousTracker, "superseded", SystemClock.uptimeMillis());
                            }
                            QuickPerformanceLogger quickPerformanceLogger = ServiceLocator7.getLogger(jewelTab.quickPerformanceLogger);
                            Lifecycle lifecycle = ProcessLifecycleOwner.get().getLifecycle();
                            Object companion = TtrcTracker.COMPANION;
                            // Supplies the instance key that is read inside the synchronized start
                            // block.
                            InstanceKeyGenerator instanceKeyGenerator = new InstanceKeyGenerator(2);
                            TtrcTracker tracker = new TtrcTracker();
                            tracker.logger = quickPerformanceLogger;
                            tracker.markerId = 890256813;
                            tracker.instanceKeyProvider = instanceKeyGenerator;
                            tracker.lifecycle = lifecycle;
                            // The observer is bound to the process lifecycle fetched just above.
                            tracker.lifecycleObserver = new TrackerLifecycleObserver(tracker, 0);
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            long startTime = SystemClock.uptimeMillis();
                            if (badgeCount > 0) {
                                hasBadge = true;
                            }
                            // The start sequence runs under the tracker's lock. It cancels any run
                            // this tracker already has open, takes a fresh instance key, clears
                            // the completed and cancelled flags and the pending points and
                            // annotations, then starts the marker at startTime.
                            synchronized (tracker) {
                                if (tracker.instanceKey != null) {
                                    TtrcTracker.cancel(tracker, "superseded", startTime);
                                }
                                int instanceKey = CollectionFactory.toInt(tracker.instanceKeyProvider.invoke());
                                tracker.instanceKey = instanceKey;
                                tracker.completed = false;
                                tracker.cancelled = false;
                                tracker.pendingPoints = null;
                                tracker.pendingAnnotations = null;
                                // The marker start uses the same startTime taken before the lock,
                                // so a cancel and a restart share one timestamp.
                                tracker.logger.markerStart(tracker.markerId, instanceKey, startTime, TimeUnit.MILLISECONDS);
                                TrackerCallback trackerCallback = new TrackerCallback(tracker, 5);
                                // Runs on the main thread, posting there when called from elsewhere.
                                if (SystemHelpers.isMainThread()) {
                                    trackerCallback.invoke();
                                } else {
                                    TtrcTracker.mainHandler.post(new FunctionRunnable(trackerCallback));
                                }
                                TtrcTracker.annotateString(tracker, "entry_point", "tab");
                                TtrcTracker.annotateInt(tracker, "badge_count", badgeCount);
                                // The annotation is written only while the tracker still holds an
                                // instance key, read again after the callback has been run or
                                // posted.
                                Number currentKey = tracker.instanceKey;
                                if (currentKey != null) {
                                    int intValue = currentKey.intValue();
                                    tracker.logger.markerAnnotate(tracker.markerId, intValue, "has_unseen", hasBadge);
                                }
                            }
                            // The navigation-resolve point gets its own timestamp, taken after the
                            // start block has finished.
                            long resolveStartTime = SystemClock.uptimeMillis();
                            synchronized (tracker) {
                                TtrcTracker.markPoint(tracker, "nav_resolve_start", resolveStartTime);
                            }
                            // If a jewel fragment is still held through the reference, the tracker
                            // is annotated as "retained_fragment" and passed to that fragment. A
                            // cleared or missing reference skips both steps.
                            Reference reference = jewelTab.fragmentReference;
                            if (reference != null) {
                                JewelFragment jewelFragment = (JewelFragment) reference.get();
                                if (jewelFragment != null) {
                                    synchronized (tracker) {
                                        TtrcTracker.annotateString(tracker, "vc_variant", "retained_fragment");
                                    }
                                    jewelFragment.setTtrcTracker(tracker);
                                }
                            }
                            // Stored so that the check on the next tap can cancel this tracker.
                            jewelTab.ttrcTracker = tracker;
                        }
                    } finally {
                        // Each nested tab section ends the systrace section and leaves two
                        // trace-depth levels in finally, so a throwing hook still balances the
                        // trace.
                        SystemHelpers.endSystraceSection();
                        TraceDepth.leave(2);
                    }
                }
            } finally {
                traceLogger.endSection();
            }
            // Three outcomes follow. A selected tab with its fragment added is reloaded, a
            // selected and visible tab is scrolled to the top, and anything else attaches the
            // tapped tab.
            if (isSameTab && tabFragmentAdded) {
                tabNavigationFragment.reloadTab();
            } else if (scrollToTop) {
                FragmentPresenter fragmentPresenter = tabNavigationFragment.fragmentPresenter;
                if (fragmentPresenter == null) {
                    // An uninitialized presenter throws here instead of skipping the scroll.
                    NullChecks.throwUninitializedProperty("fragmentPresenter");
                    throw ExceptionFactory.createAndThrow();
                }
                FragmentManager fragmentManager = ProviderFactory.getFragmentManager(tabNavigationFragment);
                TabType currentTab = tabNavigationFragment.getSelectedTab();
                String strName = currentTab.name();
                // Scrolls only when a fragment is tagged with the current tab's enum name and the
                // presenter reports it is not already at the top. The tag lookup is then repeated
                // for the fragment used below.
                if (fragmentManager.findFragmentByTag(strName) != null && !fragmentPresenter.isTabScrolledToTop(fragmentManager, currentTab)) {
                    Fragment fragmentFindFragmentByTag = fragmentManager.findFragmentByTag(strName);
                    // Stub fragments are never scrolled.
                    if (fragmentFindFragmentByTag != null && !(fragmentFindFragmentByTag instanceof StubTabFragment)) {
                        List<String> supportedTabKeys = fragmentPresenter.supportedTabKeys;
                        // Only tab keys in the presenter's supported list take part. A null list
                        // skips scrolling entirely.
                        if (supportedTabKeys != null && supportedTabKeys.contains(currentTab.tabFinderKey)) {
                            TabContentInterface presenterContent = fragmentPresenter.tabs;
                            String currentTabKey = currentTab.tabFinderKey;
                            TabFeatureGates presenterGates = presenterContent.tabs.featureGates;
                            // Counts the scrollToTopOfPage section opened on the next lines.
                            sectionCounter.getAndIncrement();
                            TabTraceLogger scrollTraceLogger = presenterGates.traceLogger;
                            scrollTraceLogger.beginSection("messaging.navigation.home.tabs.tabcontent.TabContentInterfaceSpec", "scrollToTopOfPage");
                            try {
                                // The inbox and montage branches cast the tagged fragment
                                // directly, while the more, jewel, people and close_friends
                                // branches first check its type.
                                if (currentTabKey.equals("inbox") && TabFeatureGates.isInboxTabAvailable(presenterGates)) {
                                    sectionCounter.getAndIncrement();
                                    scrollTraceLogger.beginNestedSection("messaging.inbox.tab.core.tabcontent.InboxTabContentImplementation", "scrollToTopOfPage");
                                    try {
                                        ((InboxScrollable) fragmentFindFragmentByTag).scrollToTop();
                                    } finally {
                                        SystemHelpers.endSystraceSection();
                                        TraceDepth.leave(2);
                                    }
                                } else if (currentTabKey.equals("montage") && TabFeatureGates.isMontageTabAvailable(presenterGates)) {
                                    sectionCounter.getAndIncrement();
                                    scrollTraceLogger.beginNestedSection("messaging.contactstab.tab.tabcontent.MontageTabContentImplementation", "scrollToTopOfPage");
                                    try {
                                        ((MontageScrollable) fragmentFindFragmentByTag).scrollToTop();
                                    } finally {
                                        SystemHelpers.endSystraceSection();
                                        TraceDepth.leave(2);
                                    }
                                } else if (currentTabKey.equals("more") && TabFeatureGates.isMoreTabAvailable(presenterGates)) {
                                    sectionCounter.getAndIncrement();
                                    scrollTraceLogger.beginNestedSection("messaging.moretab.core.tabcontent.MoreTabContentImplementation", "scrollToTopOfPage");
                                    try {
                                        // The more tab scrolls its list to position 0 and passes
                                        // the tab-bar flag along.
                                        if (fragmentFindFragmentByTag instanceof MoreTabFragment) {
                                            ((MoreTabFragment) fragmentFindFragmentByTag).listScroller.scrollTo(0, fromTabBar);
                                        }
                                    } finally {
                                        SystemHelpers.endSystraceSection();
                                        TraceDepth.leave(2);
                                    }
                                } else if (currentTabKey.equals("jewel") && TabFeatureGates.isJewelTabAvailable(presenterGates)) {
                                    RuntimeHelpers.traceJewelTab(scrollTraceLogger, "scrollToTopOfPage", sectionCounter);
                                    try {
                                        if (fragmentFindFragmentByTag instanceof JewelFragment) {
                                            // The jewel list lives in a child fragment found by
                                            // view id. It is scrolled only when it is a
                                            // JewelListFragment whose current state has at least
                                            // one item.
                                            Fragment jewelChild = ((JewelFragment) fragmentFindFragmentByTag)
                                                    .getChildFragmentManager()
                                                    .findFragmentById(R.id.id_0x7f0b09f4);
                                            if (jewelChild instanceof JewelListFragment) {
                                                JewelListFragment jewelListFragment = (JewelListFragment) jewelChild;
                                                if (!((JewelListState) ((JewelViewModel) jewelListFragment.viewModel.getValue()).state
                                                        .getValue()).items.isEmpty()) {
                                                    JewelListController jewelListController = jewelListFragment.jewelListController;
                                                    if (jewelListController == null) {
                                                        // An uninitialized list controller throws instead of
                                                        // silently skipping the scroll.
                                                        NullChecks.throwUninitializedProperty("jewelListController");
                                                        throw ExceptionFactory.createAndThrow();
                                                    }
                                                    jewelListController.scrollTo(jewelScrollMode, 0, 0);
                                                }
                                            }
                                        }
                                    } finally {
                                        SystemHelpers.endSystraceSection();
                                        TraceDepth.leave(2);
                                    }
                                } else if (currentTabKey.equals("people") && TabFeatureGates.isPeopleTabAvailable(presenterGates)) {
                                    sectionCounter.getAndIncrement();
                                    scrollTraceLogger.beginNestedSection("messaging.peopletab.tab.tabcontent.PeopleTabContentImplementation", "scrollToTopOfPage");
                                    try {
                                        if (fragmentFindFragmentByTag instanceof PeopleTabFragment) {
                                            PeopleTabFragment peopleTabFragment = (PeopleTabFragment) fragmentFindFragmentByTag;
                                            // Before the view exists there is no list to scroll,
                                            // so the flag is stored for later.
                                            if (!peopleTabFragment.viewCreated) {
                                                // Remembered until the view exists.
                                                peopleTabFragment.pendingScrollToTop = fromTabBar;
                                            } else {
                                                try {
                                                    // An IllegalStateException from the scroll is
                                                    // swallowed, so a scroll that cannot run does not
                                                    // end the tap.
                                                    peopleTabFragment.peopleListController.scrollToPosition(0, 0);
                                                } catch (IllegalStateException ignored) {
                                                }
                                            }
                                        }
                                    } finally {
                                        SystemHelpers.endSystraceSection();
                                        TraceDepth.leave(2);
                                    }
                                } else if (currentTabKey.equals("close_friends") && TabFeatureGates.isCloseFriendsTabAvailable(presenterGates)) {
                                    RuntimeHelpers.traceCloseFriends(scrollTraceLogger, "scrollToTopOfPage", sectionCounter);
                                    try {
                                        if (fragmentFindFragmentByTag instanceof CloseFriendsFeedFragment) {
                                            CloseFriendsFeedFragment closeFriendsFeedFragment = (CloseFriendsFeedFragment) fragmentFindFragmentByTag;
                                            // The feed always scrolls first. It then refreshes
                                            // only when the fragment's auto-refresh flag is true
                                            // and the mobile config gate is on, and a null refresh
                                            // callback skips the refresh.
                                            CloseFriendsFeedFragment.scrollFeedToTop(closeFriendsFeedFragment);
                                            if (SystemHelpers.isTrue(CloseFriendsFeedFragment.getAutoRefreshFlag(closeFriendsFeedFragment))
                                                    && CoroutineUtils.isGateEnabled(MobileConfigs.get(), 72344158558829201L)) {
                                                Function0 refreshCallback = closeFriendsFeedFragment.refreshCallback;
                                                if (refreshCallback != null) {
                                                    refreshCallback.invoke();
                                                }
                                            }
                                        }
                                    } finally {
                                        SystemHelpers.endSystraceSection();
                                        TraceDepth.leave(2);
                                    }
                                }
                            } finally {
                                scrollTraceLogger.endSection();
                            }
                        }
                    }
                }
            } else {
                // Each attach gets a new tab session id. The bundle tells the attached tab whether
                // the tap came from the tab bar.
                tabNavigationFragment.tabSessionId = ProviderFactory.newSessionId();
                Bundle bundleNewBundle = CollectionFactory.newBundle();
                bundleNewBundle.putBoolean("is_from_tab_bar", fromTabBar);
                tabShown = tabNavigationFragment.attachTab(bundleNewBundle, tabType);
            }
            TabVisibilityState tabVisibilityState = tabNavigationFragment.visibility;
            if (tabVisibilityState == null) {
                // An uninitialized visibility state throws before any end hook runs.
                CoroutineUtils.throwUninitializedProperty();
                throw ExceptionFactory.createAndThrow();
            }
            // The end hooks and the selection notice run only for tabs in the visible set. A tab
            // outside it skips both but still reaches the unread logging after the trace section.
            if (tabVisibilityState.visibleTabs.contains(tabType)) {
                // The availability check guards only the end hooks. notifyTabSelected below
                // depends on tabShown alone.
                if (TabNavigationFragment.isTabAvailable(tabNavigationFragment, tabType)) {
                    TabContentInterface endContent = tabNavigationFragment.tabContentInterface;
                    if (endContent == null) {
                        endContent = TabNavigationFragment.requireTabContentInterface(tabNavigationFragment);
                    }
                    String str = tabType.tabFinderKey;
                    TabFeatureGates endGates = endContent.tabs.featureGates;
                    sectionCounter.getAndIncrement();
                    TabTraceLogger endTraceLogger = endGates.traceLogger;
                    // End hook for the tap, chosen by finder key and gate. A key with no branch
                    // opens and closes this section and does nothing else.
                    endTraceLogger.beginSection("messaging.navigation.home.tabs.tabcontent.TabContentInterfaceSpec", "onClickTabIconEnd");
                    try {
                        if (str.equals("inbox") && TabFeatureGates.isInboxTabAvailable(endGates)) {
                            sectionCounter.getAndIncrement();
                            endTraceLogger.beginNestedSection("messaging.inbox.tab.core.tabcontent.InboxTabContentImplementation", "onClickTabIconEnd");
                            try {
                                InboxTabContentImplementation inboxTabContentImplementation = endGates.inboxTab;
                                // Both inbox actions need scrollToTop. With the config gate on,
                                // the inbox folder item is shown and "navigate_to_inbox_tab" is
                                // sent on the event bus. Otherwise, if the all-chats drawer is
                                // enabled, inbox mode is shown. A first tap onto the inbox does
                                // neither.
                                if (CoroutineUtils.isGateEnabled(ServiceLocator7.getConfig(((InboxUserConfig) ServiceLocator7.get(inboxTabContentImplementation.userConfigProvider)).config),
                                        36317564850221143L) && scrollToTop) {
                                    inboxTabContentImplementation.inboxNavigator.showFolderItem(InboxFolderItemFactory.createInboxFolderItem(inboxTabContentImplementation.inboxContext,
                                            inboxTabContentImplementation.inboxSession), LazyMode.MODE_DEFAULT);
                                    inboxTabContentImplementation.eventBus.dispatch(CollectionFactory.bundleOf("navigate_to_inbox_tab"));
                                } else if (((HomeDrawerGatingProxy) ServiceLocator7.get(inboxTabContentImplementation.drawerProvider)).enableAllChatsDrawer()
                                        && scrollToTop) {
                                    inboxTabContentImplementation.inboxNavigator.showInboxMode(LazyMode.MODE_RETRY);
                                }
                            } finally {
                                SystemHelpers.endSystraceSection();
                                TraceDepth.leave(2);
                            }
                        } else if (str.equals("business_tools") && TabFeatureGates.isBusinessToolsTabAvailable(endGates)) {
                            ProviderFactory.beginBusinessToolsSection(endTraceLogger, "onClickTabIconEnd", sectionCounter);
                            try {
                                BusinessToolsTabContentImplementation businessToolsTabContentImplementation = endGates.businessToolsTab;
                                // The business tools logger is loaded before the event is built.
                                ServiceLocator7.load(businessToolsTabContentImplementation.logger);
                                FbUserSession fbUserSession3 = businessToolsTabContentImplementation.session;
                                BadgeInfo badgeInfo = businessToolsTabContentImplementation.badgeInfo;
                                Integer num;
                                // A missing badge info gives a null count, which is logged as a
                                // null "badge_number".
                                if (badgeInfo != null) {
                                    num = badgeInfo.badgeCount;
                                } else {
                                    num = null;
                                }
                                AnalyticsEvent2 analyticsEventCreateEvent = AnalyticsLoggerProvider.get(fbUserSession3)
                                        .createEvent("messenger_business_tools_tab_tab_button_click");
                                // The event is tagged and logged only when it is sampled.
                                // Unsampled taps log nothing.
                                if (analyticsEventCreateEvent.isSampled()) {
                                    CoroutineUtils.setLoggerTag(analyticsEventCreateEvent, "biim_tools_tab");
                                    LogParams logParamsBuilder = new LogParamsBuilder(0);
                                    logParamsBuilder.put("badge_number",
                                            num != null ? BooleanUtils2.toStringValue(num) : null);
                                    MiscUtils.logPageEvent(analyticsEventCreateEvent, logParamsBuilder, fbUserSession3);
                                }
                            } finally {
                                SystemHelpers.endSystraceSection();
                                TraceDepth.leave(2);
                            }
                        } else if (str.equals("more") && TabFeatureGates.isMoreTabAvailable(endGates)) {
                            sectionCounter.getAndIncrement();
                            endTraceLogger.beginNestedSection("messaging.moretab.core.tabcontent.MoreTabContentImplementation", "onClickTabIconEnd");
                            try {
                                FbUserSession fbUserSession4 = endGates.moreTab.session;
                                ((FolderAnalyticsLogger) ContextServiceLocator.get(fbUserSession4, 116135)).logEvent(fbUserSession4, "tap", "hamburger");
                            } finally {
                                SystemHelpers.endSystraceSection();
                                TraceDepth.leave(2);
                            }
                        } else if (str.equals("calls") && TabFeatureGates.isCallsTabAvailable(endGates)) {
                            ProviderFactory.beginCallsSection(endTraceLogger, "onClickTabIconEnd", sectionCounter);
                            try {
                                CallsTabContentImplementation callsTabContentImplementation = endGates.callsTab;
                                CallsTabLogger callsTabLogger = (CallsTabLogger) ServiceLocator7.get(callsTabContentImplementation.callsTabLogger);
                                CallsEntryPoint entryPoint = CallsEntryPoint.TAB_BAR;
                                String str2 = callsTabContentImplementation.sessionId;
                                // The calls session id is created on the first tap and cached on
                                // the implementation, so later taps reuse it until something
                                // clears it.
                                if (str2 == null) {
                                    str2 = ProviderFactory.newSessionId();
                                    callsTabContentImplementation.sessionId = str2;
                                }
                                CallsTabLogger.logTabClick(null, entryPoint, callsTabLogger, callsTabContentImplementation.tabContext, str2, 0L);
                            } finally {
                                SystemHelpers.endSystraceSection();
                                TraceDepth.leave(2);
                            }
                        } else if (str.equals("ai_tab") && TabFeatureGates.isMetaAiTabAvailable(endGates)) {
                            sectionCounter.getAndIncrement();
                            endTraceLogger.beginNestedSection("messaging.aibot.tab.tabcontent.MetaAiTabContentImplementation", "onClickTabIconEnd");
                            try {
                                MetaAiTabContentImplementation metaAiTabContentImplementation = endGates.metaAiTab;
                                // The AI tab acts only on scroll-to-top. It prefers the thread key
                                // of the retained fragment, and when that fragment is gone, cannot
                                // provide a key or returns null, it resolves one from the session.
                                if (scrollToTop) {
                                    Reference reference = metaAiTabContentImplementation.fragmentReference;
                                    Fragment aiFragment = null;
                                    if (reference != null) {
                                        aiFragment = (Fragment) reference.get();
                                    }
                                    ThreadKey threadKey = null;
                                    if (!(aiFragment instanceof ThreadKeyProvider) || (threadKey = ((ThreadKeyProvider) aiFragment).getThreadKey()) == null) {
                                        threadKey = ThreadKeyResolver.INSTANCE.resolve(metaAiTabContentImplementation.session);
                                    }
                                    if (threadKey != null) {
                                        ThreadStatus threadStatus = (ThreadStatus) ((ThreadStateStore) ContextServiceLocator.get(metaAiTabContentImplementation.session, 82115)).getThreadState(threadKey).stateRef.get();
                                        // Chat history is requested when the thread has no status
                                        // yet or its status says a fetch is needed. A null thread
                                        // key requests nothing.
                                        if (threadStatus == null || threadStatus.needsFetch) {
                                            ((ChatHistoryHandler) ServiceLocator7.get(metaAiTabContentImplementation.chatHistoryHandler)).chatHistory
                                                    .requestHistory(threadKey);
                                        }
                                    }
                                }
                            } finally {
                                SystemHelpers.endSystraceSection();
                                TraceDepth.leave(2);
                            }
                        }
                    } finally {
                        endTraceLogger.endSection();
                    }
                }
                if (tabShown) {
                    // The selection notice runs after the end hooks. A false result from attachTab
                    // suppresses it and the home-base click log.
                    TabNavigationFragment.notifyTabSelected(tabNavigationFragment, fromTabBar);
                    // The home-base widget click is logged only for a real switch to that tab, not
                    // for a scroll-to-top, with tap as the navigation source and bottom navigation
                    // as the entry surface.
                    if (tabType == TabType.HOMEBASE && !scrollToTop) {
                        boolean widgetLoggingEnabled = WidgetEventLogger.loggingEnabled;
                        FbUserSession userSession = TabNavigationFragment.getUserSession(tabNavigationFragment);
                        Map map = MapFactory.mapOf(RuntimeHelpers.listOf("navigation_source", "tap",
                                Pair2.pairOf("entry_surface", "bottom_navigation")));
                        String string;
                        WidgetEventLogger.logClick(userSession, null, "click", string = StringTable.getString(432),
                                "bottom_navigation", null, null, string, null, null, null, map);
                    }
                }
            }
        } catch (Throwable throwable) {
            TraceSection.endSection(-87001636);
            // Rethrown after closing the outer section, so the unread logging below runs only when
            // navigation succeeds.
            throw throwable;
        }
        TraceSection.endSection(197210249);
        TabBadgeState tabBadgeState = tabRenderInfo.badge;
        TabType currentTabType = list.get(iClamp).tab;
        // Unread logging runs only for a positive unread count on the tapped tab. It uses the same
        // ordinal mapping as A00 and the key of the tab at the clamped index.
        if (tabBadgeState.unreadCount > 0) {
            StoryEventLogger storyEventLogger = (StoryEventLogger) ServiceLocator7.get(tabEventSource.storyLoggerProvider);
            int ordinal = tabType.ordinal();
            TabSection tabSection = TabSection.UNKNOWN;
            if (ordinal != 0) {
                if (ordinal == 3) {
                    tabSection = TabSection.STORIES;
                } else if (ordinal == 10) {
                    tabSection = TabSection.PEOPLE_TAB_UNREAD_STORIES;
                }
            } else {
                tabSection = TabSection.CHATS;
            }
            storyEventLogger.logUnread(TabEventSource.toEventKey(currentTabType), tabSection, fbUserSession, tabBadgeState);
        }
    }

    /**
     * Handles a long press and returns whether it was consumed. When the given content interface
     * has the tab's key, the host's own content interface supplies the gates and the result comes
     * from the matching branch. Otherwise the fallback table is tried.
     */
    public static final boolean A02(Context context, FbUserSession fbUserSession, TabNavigator tabNavigator, TabType tabType, TabContentInterface tabContentInterface) {
        if (tabContentInterface != null && tabContentInterface.hasTab(tabType.tabFinderKey)) {
            TabNavigationFragment tabNavigationFragment = tabNavigator.host;
            TabContentInterface hostContentInterface = tabNavigationFragment.tabContentInterface;
            // The gates come from the host's field, not from the argument. The field must be
            // initialized even though the argument was already checked.
            if (hostContentInterface == null) {
                NullChecks.throwUninitializedProperty("tabContentInterface");
                throw ExceptionFactory.createAndThrow();
            }
            String str = tabType.tabFinderKey;
            FragmentManager childFragmentManager = tabNavigationFragment.getChildFragmentManager();
            FragmentManager parentFragmentManager = tabNavigationFragment.getParentFragmentManager();
            TabFeatureGates tabFeatureGates = hostContentInterface.tabs.featureGates;
            AtomicInteger sectionCounter = CoroutineUtils.newAtomicInteger();
            TabTraceLogger traceLogger = tabFeatureGates.traceLogger;
            traceLogger.beginSection("messaging.navigation.home.tabs.tabcontent.TabContentInterfaceSpec", "onLongClickTabIcon");
            boolean handled;
            try {
                // For the more tab, the profile shortcut check decides the result, using the
                // parent fragment manager.
                if (str.equals("more") && TabFeatureGates.isMoreTabAvailable(tabFeatureGates)) {
                    sectionCounter.getAndIncrement();
                    traceLogger.beginNestedSection("messaging.moretab.core.tabcontent.MoreTabContentImplementation", "onLongClickTabIcon");
                    try {
                        MoreTabContentImplementation moreTabContentImplementation = tabFeatureGates.moreTab;
                        FbUserSession moreSession = moreTabContentImplementation.session;
                        handled = ProfileShortcutChecker.isProfileShortcutEnabled(moreTabContentImplementation.context, parentFragmentManager, moreSession);
                    } catch (Throwable throwable) {
                        SystemHelpers.endSystraceSection();
                        TraceDepth.leave(2);
                        throw throwable;
                    }
                    if (Systrace.isTracing(4L)) {
                        SystraceHelper.endSection(4L, 820237276);
                    }
                    TraceDepth.leave(2);
                } else if (str.equals("close_friends") && TabFeatureGates.isCloseFriendsTabAvailable(tabFeatureGates)) {
                    RuntimeHelpers.traceCloseFriends(traceLogger, "onLongClickTabIcon", sectionCounter);
                    try {
                        CloseFriendsTabContentImplementation closeFriendsTabContentImplementation = tabFeatureGates.closeFriendsTab;
                        handled = false;
                        // Without the NUX flag the press is not consumed. With it, a one-item
                        // "Reset NUX" dialog is shown, and the press counts as handled.
                        if (closeFriendsTabContentImplementation.hasNux) {
                            DialogRef dialogRef = new DialogRef(0);
                            ServiceLocator6.get(82820);
                            Context context2 = closeFriendsTabContentImplementation.context;
                            MigColorScheme migColorScheme = closeFriendsTabContentImplementation.colorScheme;
                            List listSingletonList = Collections.singletonList("Reset NUX");
                            CloseFriendsResultCallback closeFriendsResultCallback = new CloseFriendsResultCallback(childFragmentManager, closeFriendsTabContentImplementation, dialogRef);
                            Dialog dialog = AlertDialogFactory.create(context2, closeFriendsTabContentImplementation.dialogSource, closeFriendsResultCallback, migColorScheme,
                                    listSingletonList).build();
                            // The dialog is stored in the holder after building so the result
                            // callback created earlier can reach it.
                            dialogRef.element = dialog;
                            dialog.show();
                            handled = true;
                        }
                    } catch (Throwable throwable) {
                        SystemHelpers.endSystraceSection();
                        TraceDepth.leave(2);
                        throw throwable;
                    }
                    if (Systrace.isTracing(4L)) {
                        SystraceHelper.endSection(4L, 820237276);
                    }
                    TraceDepth.leave(2);
                } else if (str.equals("me_setting") && TabFeatureGates.isMeSettingsTabAvailable(tabFeatureGates)) {
                    ProviderFactory.beginMeSettingSection(traceLogger, "onLongClickTabIcon", sectionCounter);
                    handled = false;
                    if (Systrace.isTracing(4L)) {
                        SystraceHelper.endSection(4L, 820237276);
                    }
                    TraceDepth.leave(2);
                } else {
                    // A key with no branch returns false. The finally block still ends the outer
                    // section, and the fallback table is not consulted on this path.
                    return false;
                }
            } finally {
                traceLogger.endSection();
            }
            return handled;
        } else {
            // Fallback path, taken when the content interface is null or lacks the tab. A tab with
            // an entry in the table launches its action and returns true. Any other tab returns
            // false.
            TabLongClickHandler tabLongClickHandler = (TabLongClickHandler) ProviderFactory.getInstance(196682);
            TabLongClickAction tabLongClickAction = (TabLongClickAction) TabLongClickHandler.ACTIONS_BY_TAB.get(tabType);
            if (tabLongClickAction != null) {
                tabLongClickHandler.launcher.launch(context, tabLongClickAction);
                return true;
            }
        }
        return false;
    }
}
