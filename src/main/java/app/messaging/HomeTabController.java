/*
 * Creates, reveals and queries the fragments behind the home screen's tabs, tagging each in the
 * FragmentManager with its TabType's enum name so later calls can find it again. A controller
 * keeps the tab keys that its TabContentHost enables, and the static helpers take that controller
 * together with a FragmentManager and a caller-owned _0AF transaction. When a tab is opened, an
 * existing tagged fragment is reused, or the tab registry's availability checks pick a plugin that
 * builds fresh content. Sibling tabs are then swept out of the way, and listeners can be told
 * about the change. Both content creation and scroll-position checks run inside nested trace
 * sections on the registry's trace logger, which each path must close on success and on failure.
 */
package app.messaging;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.aibot.plugins.tab.tabcontent.MetaAiTabContentImplementation;
import com.facebook.messaging.contactstab.FriendsTabFragment;
import com.facebook.messaging.hatchkit.HatchKitFragment;
import com.facebook.messaging.inbox.jewel.jeweltab.plugins.core.tabcontent.JewelTabContentImplementation;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.msys.thread.componentcreator.threadview.initparams.ThreadViewAiBotParamsMetadata;
import com.facebook.messaging.msys.thread.componentcreator.threadview.initparams.ThreadViewDisableProfileImgParamsMetadata;
import com.facebook.messaging.msys.thread.componentcreator.threadview.initparams.ThreadViewDisableTitleParamsMetadata;
import com.facebook.orca.sheul.R;
import com.facebook.systrace.Systrace;
import com.facebook.xapp.messaging.map.HeterogeneousMap;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function0;

import X._0AF;
import androidx.fragment.app.FragmentManager;

/**
 * Only isTabScrolledToTop reads this instance directly; the static helpers receive the controller,
 * or do without it, as an explicit argument.
 */
public final class HomeTabController {
    /**
     * Read only by showOnlyTab, which passes it to the session validator to decide whether the
     * folder-in-menu fragment is also dropped.
     */
    public final FbUserSession userSession;
    /**
     * Supplies the enabled tab ids at construction and the tabs.registry, whose availability
     * checks, plugin objects and trace logger drive both content creation and the scroll check.
     */
    public final TabContentHost tabsConfig;
    /**
     * Holds tabFinderKey strings, not enum names. A key missing from it, or a null list, makes
     * attachTabFragment throw and makes isTabScrolledToTop return false.
     */
    public final List supportedTabKeys;

    public HomeTabController(FbUserSession userSession, TabContentHost tabsConfig) {
        // Only userSession goes through this check. tabsConfig is dereferenced on the next lines,
        // so a null host fails at construction anyway.
        Preconditions2.checkNotNullAt(userSession, 0);
        this.userSession = userSession;
        this.tabsConfig = tabsConfig;
        // Read once here; attachTabFragment and isTabScrolledToTop consult this stored list rather
        // than asking the host again.
        this.supportedTabKeys = SetFactory2.copyOf(tabsConfig.getEnabledTabIds());
    }

    /**
     * Maps a TabType to its logging key by ordinal, not by name, so the cases depend on the enum's
     * declaration order. Reordering or inserting constants shifts every later key. For example, a
     * constant at ordinal 9 logs as "jewel". Any ordinal above 18 reaches the default branch and
     * throws.
     */
    public static final TabLoggingKey toLoggingKey(TabType type) {
        String key;
        switch (type.ordinal()) {
            case 0: key = "inbox"; break;
            case 1: key = "page_contacts"; break;
            case 2: key = "compact_inbox"; break;
            case 3: key = "stories"; break;
            case 4: key = "private_replies"; break;
            case 5: key = "business_tools"; break;
            case 6: key = "more_menu"; break;
            case 7: key = "unknown"; break;
            case 8: key = "games"; break;
            case 9: key = "jewel"; break;
            case 10: key = "people_tab"; break;
            case 11: key = "close_friends"; break;
            case 12: key = "me_setting"; break;
            case 13: key = "calls"; break;
            case 14: key = "meta_ai"; break;
            case 15: key = "muse"; break;
            case 16: key = "homebase"; break;
            case 17: key = "creation"; break;
            case 18: key = "search"; break;
            default: throw CoroutineUtils.unknownTabException();
        }
        return new TabLoggingKey(key);
    }

    /**
     * Puts the tab's fragment into the container, tagged with the enum name of its type so
     * fm.findFragmentByTag(type.name()) finds it later. An existing non-stub fragment under that tag is reused
     * rather than recreated. A StubTabFragment under the tag counts as absent, and new content is
     * created to take its place.
     */
    public static final void attachTabFragment(Bundle bundle, _0AF ft,
            FragmentManager fm, HomeTabController controller, TabType type, int containerId) {
        // The tag computed below is the same enum name used by showOnlyTab, notifyTabTransition
        // and isTabScrolledToTop, so all four find the same fragment.
        Preconditions2.checkNotNullAt(type, 1);
        String tag = type.name();
        Fragment fragment = fm.findFragmentByTag(tag);
        // A found fragment that is not a stub is kept, along with any state it holds. Only its
        // arguments may change, and no new content is built.
        if (fragment != null && !(fragment instanceof StubTabFragment)) {
            // putAll merges rather than replaces. If the existing arguments hold {a=1, b=2} and
            // the bundle holds {b=3}, the fragment ends with {a=1, b=3}. A null bundle leaves the
            // arguments untouched.
            if (bundle != null) {
                Bundle args = fragment.getArguments();
                if (args != null) {
                    args.putAll(bundle);
                } else {
                    fragment.setArguments(bundle);
                }
            }
            // A hidden reused fragment is passed to ft.A0M. A visible one returns with nothing
            // added to the transaction, so repeated calls for the current tab do no fragment work.
            if (fragment.isHidden()) {
                ft.A0M(fragment);
                return;
            }
            return;
        }
        List supportedTabKeys = controller.supportedTabKeys;
        // The support check runs only when new content is needed. It throws before the registry is
        // touched, so an unsupported tab never reaches createTabFragment.
        if (supportedTabKeys == null || !supportedTabKeys.contains(type.tabFinderKey)) {
            throw MessagingUtils2.illegalStateWithObject(type, "No plugin interface or binder for tab ");
        }
        TabContentHost tabsConfig = controller.tabsConfig;
        String key = type.tabFinderKey;
        // The registry is both the plugin-availability oracle and the owner of the trace logger
        // that createTabFragment opens sections on.
        TabRegistry engine = tabsConfig.tabs.registry;
        // This throws, after closing its trace, when no available plugin matches the key. In that
        // case nothing has been added to the transaction yet.
        Fragment tabFragment = createTabFragment(engine, key);
        // The new fragment may already carry arguments from its plugin, such as tab_display_mode
        // for montage or show_title_bar for jewel. Caller keys of the same name override those
        // defaults.
        if (bundle != null) {
            Bundle args = tabFragment.getArguments();
            if (args != null) {
                args.putAll(bundle);
            } else {
                tabFragment.setArguments(bundle);
            }
        }
        // The fragment is registered under the enum-name tag, so a later attachTabFragment call
        // for the same type takes the reuse path above.
        ft.A0R(tabFragment, tag, containerId);
        // A placeholder stub is replaced by the real tab content.
        if (fragment instanceof StubTabFragment) {
            ft.A0K(fragment);
        }
    }

    // Creates the content fragment of the plugin registered for the tab key, inside a trace section.
    private static final Fragment createTabFragment(TabRegistry engine, String key) {
        // The logger comes from the registry, while the counter is a shared static, so every tab
        // creation and scroll query in the process bumps the same AtomicInteger.
        TraceLoggerFbImpl trace = engine.traceLogger;
        AtomicInteger counter = LoadState2.counter;
        // One increment precedes the outer section. Branches that open their inner section inline
        // add a second, so creating the inbox tab adds two in total.
        counter.getAndIncrement();
        trace.start("messaging.navigation.home.tabs.tabcontent.TabContentInterfaceSpec", "createContent");
        // The finally closes the outer trace on every exit, including the returns inside the
        // branches and the throw at the end. Each branch must also close its own inner section on
        // both paths. On failure it calls endSystraceSection and TraceScopes.leave(2) before
        // rethrowing. On success it calls TraceSection.end when Systrace.A0F(4L) holds, then
        // TraceScopes.leave(2). A new branch that skips either path leaves its section open.
        try {
            // A branch is taken only when the key matches and its availability check passes. If
            // "inbox" is the key but the tab is unavailable, no later string matches either, and
            // the method falls through to the final throw.
            if (key.equals("inbox") && TabRegistry.isInboxTabAvailable(engine)) {
                counter.getAndIncrement();
                trace.beginSection("messaging.inbox.tab.core.tabcontent.InboxTabContentImplementation", "createContent");
                MessagingFragment fragment;
                try {
                    fragment = new MessagingFragment();
                } catch (Throwable e) {
                    MessagingUtils2.endSystraceSection();
                    TraceScopes.leave(2);
                    throw e;
                }
                if (Systrace.A0F(4L)) {
                    TraceSection.end(4L, 820237276);
                }
                TraceScopes.leave(2);
                return fragment;
            }
            if (key.equals("montage") && TabRegistry.isMontageTabAvailable(engine)) {
                counter.getAndIncrement();
                trace.beginSection("messaging.contactstab.tab.tabcontent.MontageTabContentImplementation", "createContent");
                FriendsTabFragment fragment;
                try {
                    // The fragment comes from the service locator by numeric id and is cast. A
                    // different class there fails with ClassCastException inside the inner try,
                    // which closes both sections.
                    fragment = (FriendsTabFragment) ServiceLocator5.get(147912);
                    Bundle bundle = new Bundle();
                    // This replaces any arguments the located fragment had. attachTabFragment
                    // later merges the caller's bundle over this one.
                    bundle.putString("tab_display_mode", "montage");
                    fragment.setArguments(bundle);
                } catch (Throwable e) {
                    MessagingUtils2.endSystraceSection();
                    TraceScopes.leave(2);
                    throw e;
                }
                if (Systrace.A0F(4L)) {
                    TraceSection.end(4L, 820237276);
                }
                TraceScopes.leave(2);
                return fragment;
            }
            if (key.equals("business_tools") && TabRegistry.isBusinessToolsTabAvailable(engine)) {
                // This branch and the other helper-opened branches (jewel, close_friends,
                // me_setting, calls) hand the trace and counter to a helper instead of doing the
                // inline increment and beginSection. They still close their section with the same
                // end and leave calls.
                ProviderFactory.beginBusinessToolsSection(trace, "createContent", counter);
                BusinessToolsTabFragment fragment;
                try {
                    fragment = new BusinessToolsTabFragment();
                } catch (Throwable e) {
                    MessagingUtils2.endSystraceSection();
                    TraceScopes.leave(2);
                    throw e;
                }
                if (Systrace.A0F(4L)) {
                    TraceSection.end(4L, 820237276);
                }
                TraceScopes.leave(2);
                return fragment;
            }
            if (key.equals("private_replies") && TabRegistry.isPrivateReplyTabAvailable(engine)) {
                counter.getAndIncrement();
                trace.beginSection("messaging.nativepagereply.privatereplytab.tabcontent.PrivateReplyTabContentImplementation", "createContent");
                PrivateReplyTabFragment fragment;
                try {
                    fragment = new PrivateReplyTabFragment();
                } catch (Throwable e) {
                    MessagingUtils2.endSystraceSection();
                    TraceScopes.leave(2);
                    throw e;
                }
                if (Systrace.A0F(4L)) {
                    TraceSection.end(4L, 820237276);
                }
                TraceScopes.leave(2);
                return fragment;
            }
            if (key.equals("more") && TabRegistry.isMoreTabAvailable(engine)) {
                counter.getAndIncrement();
                trace.beginSection("messaging.moretab.core.tabcontent.MoreTabContentImplementation", "createContent");
                MoreTabFragment fragment;
                try {
                    fragment = MoreTabFragment.newInstance();
                } catch (Throwable e) {
                    MessagingUtils2.endSystraceSection();
                    TraceScopes.leave(2);
                    throw e;
                }
                if (Systrace.A0F(4L)) {
                    TraceSection.end(4L, 820237276);
                }
                TraceScopes.leave(2);
                return fragment;
            }
            if (key.equals("games") && TabRegistry.isGamesTabAvailable(engine)) {
                counter.getAndIncrement();
                trace.beginSection("messaging.games.tab.core.tabcontent.GamesTabContentImplementation", "createContent");
                GamesTabFragment fragment;
                try {
                    fragment = new GamesTabFragment();
                } catch (Throwable e) {
                    MessagingUtils2.endSystraceSection();
                    TraceScopes.leave(2);
                    throw e;
                }
                if (Systrace.A0F(4L)) {
                    TraceSection.end(4L, 820237276);
                }
                TraceScopes.leave(2);
                return fragment;
            }
            if (key.equals("jewel") && TabRegistry.isJewelTabAvailable(engine)) {
                // The plugin object is read inside the inner try, so a failure while reading it or
                // while logging still closes the inner section.
                RuntimeHelpers.traceJewelTab(trace, "createContent", counter);
                JewelTabFragment fragment;
                try {
                    JewelTabContentImplementation jewel = engine.jewelTab;
                    AppBackgroundLogger logger = jewel.logger;
                    if (logger != null) {
                        // Timestamps are taken before locking, so time spent waiting on the lock
                        // is not counted in the marked init window.
                        long now = SystemClock.uptimeMillis();
                        // setField and markTime run while holding the logger's monitor, so other
                        // code synchronizing on the same logger never sees the variant set without
                        // its start time.
                        synchronized (logger) {
                            AppBackgroundLogger.setField(logger, "vc_variant", "jewel_fragment");
                            AppBackgroundLogger.markTime(logger, "vc_init_start", now);
                        }
                    }
                    fragment = new JewelTabFragment();
                    Bundle args = CollectionFactory.newBundle();
                    // The jewel tab starts with its own title bar off. A caller bundle passed to
                    // attachTabFragment can turn it back on with the same key.
                    args.putBoolean("show_title_bar", false);
                    fragment.setArguments(args);
                    // The logger field is read again rather than reused, and the end mark is
                    // skipped whenever it is null at this point.
                    AppBackgroundLogger logger2 = jewel.logger;
                    if (logger2 != null) {
                        long now = SystemClock.uptimeMillis();
                        synchronized (logger2) {
                            AppBackgroundLogger.markTime(logger2, "vc_init_end", now);
                        }
                    }
                } catch (Throwable e) {
                    MessagingUtils2.endSystraceSection();
                    TraceScopes.leave(2);
                    throw e;
                }
                if (Systrace.A0F(4L)) {
                    TraceSection.end(4L, 820237276);
                }
                TraceScopes.leave(2);
                return fragment;
            }
            if (key.equals("people") && TabRegistry.isPeopleTabAvailable(engine)) {
                counter.getAndIncrement();
                trace.beginSection("messaging.peopletab.tab.tabcontent.PeopleTabContentImplementation", "createContent");
                PeopleTabFragment fragment;
                try {
                    fragment = new PeopleTabFragment();
                } catch (Throwable e) {
                    MessagingUtils2.endSystraceSection();
                    TraceScopes.leave(2);
                    throw e;
                }
                if (Systrace.A0F(4L)) {
                    TraceSection.end(4L, 820237276);
                }
                TraceScopes.leave(2);
                return fragment;
            }
            if (key.equals("close_friends") && TabRegistry.isCloseFriendsTabAvailable(engine)) {
                RuntimeHelpers.traceCloseFriends(trace, "createContent", counter);
                CloseFriendsFeedController fragment;
                try {
                    fragment = new CloseFriendsFeedController();
                } catch (Throwable e) {
                    MessagingUtils2.endSystraceSection();
                    TraceScopes.leave(2);
                    throw e;
                }
                if (Systrace.A0F(4L)) {
                    TraceSection.end(4L, 820237276);
                }
                TraceScopes.leave(2);
                return fragment;
            }
            if (key.equals("me_setting") && TabRegistry.isMeSettingsTabAvailable(engine)) {
                ProviderFactory.beginMeSettingSection(trace, "createContent", counter);
                ResultNotifier fragment;
                try {
                    fragment = new ResultNotifier();
                } catch (Throwable e) {
                    MessagingUtils2.endSystraceSection();
                    TraceScopes.leave(2);
                    throw e;
                }
                if (Systrace.A0F(4L)) {
                    TraceSection.end(4L, 820237276);
                }
                TraceScopes.leave(2);
                return fragment;
            }
            if (key.equals("calls") && TabRegistry.isCallsTabAvailable(engine)) {
                ProviderFactory.beginCallsSection(trace, "createContent", counter);
                CallsTabController fragment;
                try {
                    fragment = new CallsTabController();
                } catch (Throwable e) {
                    MessagingUtils2.endSystraceSection();
                    TraceScopes.leave(2);
                    throw e;
                }
                if (Systrace.A0F(4L)) {
                    TraceSection.end(4L, 820237276);
                }
                TraceScopes.leave(2);
                return fragment;
            }
            if (key.equals("ai_tab") && TabRegistry.isMetaAiTabAvailable(engine)) {
                counter.getAndIncrement();
                trace.beginSection("messaging.aibot.tab.tabcontent.MetaAiTabContentImplementation", "createContent");
                Fragment fragment;
                try {
                    MetaAiTabContentImplementation metaAiTab = engine.metaAiTab;
                    // The canonical thread key is resolved from the plugin's threadIdentifier
                    // before any view parameters are built.
                    ThreadKey threadKey = ThreadKeyResolver2.instance.resolve(metaAiTab.threadIdentifier);
                    if (threadKey == null) {
                        // Thrown inside the inner try, so the catch closes the inner section and
                        // the finally closes the outer one before the exception reaches
                        // attachTabFragment.
                        throw CollectionFactory.createIllegalState("Unable to resolve Meta AI canonical thread key");
                    }
                    ThreadViewMode viewMode = ThreadViewMode.META_AI_TAB;
                    // The heterogeneous map carries typed parameter objects keyed by each metadata
                    // class's static key. It holds the bot parameters with META_AI_TAB mode and
                    // TEXT input, plus two flags set to true that disable the title and the
                    // profile image.
                    HeterogeneousMapBuilder params = HeterogeneousMap.builder();
                    params.put(ThreadViewAiBotParamsMetadata.logger,
                            new ThreadViewAiBotParamsMetadata(viewMode, InputMode.TEXT, null, null, null,
                            null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, true,
                            true, false, false, false, false, false, false, false,
                            false, false, false, false, false, false, false, false,
                            false, false, false, false, false, false, false, false,
                            false, false, false, false, true, false, false, true, false,
                            false, false, false, false, false, false, false, false,
                            false));
                    params.put(ThreadViewDisableTitleParamsMetadata.metadataKey, new ThreadViewDisableTitleParamsMetadata(true));
                    params.put(ThreadViewDisableProfileImgParamsMetadata.metadataKey, new ThreadViewDisableProfileImgParamsMetadata(true));
                    // The thread view fragment is built from the resolved key, the same view mode,
                    // the finished parameter map and a layout id resource.
                    fragment = ThreadViewFragmentFactory.create(threadKey, viewMode, params.build(), R.id.id_0x7f0b0ad6);
                } catch (Throwable e) {
                    MessagingUtils2.endSystraceSection();
                    TraceScopes.leave(2);
                    throw e;
                }
                if (Systrace.A0F(4L)) {
                    TraceSection.end(4L, 820237276);
                }
                TraceScopes.leave(2);
                return fragment;
            }
            if (key.equals("muse_tab") && TabRegistry.isMuseTabAvailable(engine)) {
                counter.getAndIncrement();
                trace.beginSection("messaging.aiagent.tab.tabcontent.MuseTabContentImplementation", "createContent");
                Fragment fragment;
                try {
                    // Whether the plugin has a hatchKit decides the content. A null hatchKit
                    // yields FallbackTabFragment instead of failing.
                    fragment = engine.museTab.hatchKit != null
                            ? new HatchKitFragment() : new FallbackTabFragment();
                } catch (Throwable e) {
                    MessagingUtils2.endSystraceSection();
                    TraceScopes.leave(2);
                    throw e;
                }
                if (Systrace.A0F(4L)) {
                    TraceSection.end(4L, 820237276);
                }
                TraceScopes.leave(2);
                return fragment;
            }
            if (key.equals("homebase") && TabRegistry.isHomebaseTabAvailable(engine)) {
                counter.getAndIncrement();
                trace.beginSection("messaging.homebase.tab.tabcontent.HomebaseTabContentImplementation", "createContent");
                Fragment fragment;
                try {
                    // The homebase content is a calendar dashboard built with two null arguments
                    // and a false flag.
                    fragment = CalendarDashboardController
                            .create(null, null, false);
                } catch (Throwable e) {
                    MessagingUtils2.endSystraceSection();
                    TraceScopes.leave(2);
                    throw e;
                }
                if (Systrace.A0F(4L)) {
                    TraceSection.end(4L, 820237276);
                }
                TraceScopes.leave(2);
                return fragment;
            }
            if (key.equals("creation") && TabRegistry.isSocialMessengerCreationTabAvailable(engine)) {
                counter.getAndIncrement();
                trace.beginSection("messaging.socialmessenger.creation.tab.tabcontent.SocialMessengerCreationTabContentImplementation", "createContent");
                Fragment fragment;
                try {
                    // The creation tab's content is a bare androidx Fragment with no subclass, so
                    // it has no view of its own unless arguments or later code supply one.
                    fragment = new Fragment();
                } catch (Throwable e) {
                    MessagingUtils2.endSystraceSection();
                    TraceScopes.leave(2);
                    throw e;
                }
                if (Systrace.A0F(4L)) {
                    TraceSection.end(4L, 820237276);
                }
                TraceScopes.leave(2);
                return fragment;
            }
            if (key.equals("search") && TabRegistry.isSearchTabAvailable(engine)) {
                counter.getAndIncrement();
                trace.beginSection("messaging.search.tab.tabcontent.SearchTabContentImplementation", "createContent");
                Fragment fragment;
                try {
                    // Like the creation tab, the search tab gets a plain Fragment instance.
                    fragment = new Fragment();
                } catch (Throwable e) {
                    MessagingUtils2.endSystraceSection();
                    TraceScopes.leave(2);
                    throw e;
                }
                if (Systrace.A0F(4L)) {
                    TraceSection.end(4L, 820237276);
                }
                TraceScopes.leave(2);
                return fragment;
            }
        } finally {
            trace.close();
        }
        // No available plugin handles this tab key.
        throw CollectionFactory.createException();
    }

    /**
     * Clears the way for targetTab by acting on every other TabType whose tagged fragment exists.
     * Types listed in visibility.hiddenTabs go to ft.A0J, and the rest go to ft.A0K. The target's
     * own fragment is never touched, and types with no fragment are skipped.
     */
    public static final void showOnlyTab(_0AF ft, FragmentManager fm,
            HomeTabController controller, TabVisibilityState visibility, TabType targetTab) {
        // The validator is fetched from the current service context on each call rather than being
        // cached on the controller.
        SessionValidator2 validator = (SessionValidator2) ServiceLocator6.get(ServiceContexts.current(), 82499);
        if (validator.isEnabledFor(controller.userSession)) {
            // The folder fragment is handled only for sessions the validator enables; for other
            // sessions it stays as it is.
            Fragment folderFrag = fm.findFragmentByTag("show_folder_in_menu_tab");
            if (folderFrag != null) {
                ft.A0K(folderFrag);
            }
        }
        // Iterating all enum values keeps the sweep in step with attachTabFragment, because both
        // derive tags from name().
        for (TabType tabType : TabType.values()) {
            if (tabType != targetTab) {
                // Every value of the enum is non-null, so this check passes on each loop pass.
                Preconditions2.checkNotNullAt(tabType, 1);
                String tag = tabType.name();
                Fragment fragment = fm.findFragmentByTag(tag);
                if (fragment != null) {
                    // Tabs kept in the state are only hidden; all others are removed.
                    if (!visibility.hiddenTabs.contains(tabType)) {
                        ft.A0K(fragment);
                    } else {
                        ft.A0J(fragment);
                        // The hint is cleared only when set, so fragments that already report not
                        // visible see no extra callback.
                        if (fragment.getUserVisibleHint()) {
                            fragment.setUserVisibleHint(false);
                        }
                    }
                }
            }
        }
    }

    /**
     * Hands a tab change to the listener using logging keys. The call is skipped when there is no
     * listener or when the outgoing tab's fragment has no live view.
     */
    public static final void notifyTabTransition(FragmentManager fm, TabTransitionListener listener,
            TabType fromTab, TabType toTab) {
        if (listener == null) {
            return;
        }
        // fromTab must be non-null, since name() is called on it without a check; only toTab may
        // be null.
        String fromTag = fromTab.name();
        Fragment fromFragment = fm.findFragmentByTag(fromTag);
        // The conditions are checked in order so that getViewLifecycleOwner is reached only after
        // getView() is known to be non-null, since AndroidX throws when a fragment has no view.
        if (fromFragment != null && fromFragment.isAdded() && fromFragment.getView() != null &&
                ProviderFactory.lifecycleOf(fromFragment.getViewLifecycleOwner()).compareTo(
                        Lifecycle.State.CREATED) >= 0) {
            TabLoggingKey fromKey = toLoggingKey(fromTab);
            // A null destination is passed on as a null key, which lets callers report leaving a
            // tab without entering another.
            TabLoggingKey toKey = toTab != null ? toLoggingKey(toTab) : null;
            TabTransitionListener.notifyTransition(fromFragment, fromKey, toKey, listener);
        }
    }

    /**
     * Reports whether the tab's current content is scrolled to its top. It returns false when no
     * real content exists or the key is unsupported, and uses a per-tab rule otherwise.
     */
    public final boolean isTabScrolledToTop(FragmentManager fm, TabType tabType) {
        Preconditions2.checkNotNullAt(tabType, 0);
        String tag = tabType.name();
        Fragment fragment = fm.findFragmentByTag(tag);
        if (fragment == null) return false;
        // A stub is treated as not at top, so the result is false until attachTabFragment has
        // replaced it with real content.
        if (fragment instanceof StubTabFragment) return false;
        List supportedTabKeys = this.supportedTabKeys;
        if (supportedTabKeys == null || !supportedTabKeys.contains(tabType.tabFinderKey)) {
            return false;
        }
        TabContentHost tabsConfig = this.tabsConfig;
        TabRegistry engine = tabsConfig.tabs.registry;
        AtomicInteger counter = LoadState2.counter;
        TraceLoggerFbImpl trace = engine.traceLogger;
        // Tracing starts only after the early returns, so a missing or unsupported tab adds
        // nothing to the counter.
        counter.getAndIncrement();
        trace.start("messaging.navigation.home.tabs.tabcontent.TabContentInterfaceSpec",
                "isScrolledToTop");
        String tabKey = tabType.tabFinderKey;
        try {
            if (tabKey.equals("inbox") && TabRegistry.isInboxTabAvailable(engine)) {
                counter.getAndIncrement();
                trace.beginSection(
                        "messaging.inbox.tab.core.tabcontent.InboxTabContentImplementation",
                        "isScrolledToTop");
                boolean scrolledToTop;
                try {
                    // The inbox branch casts without an instanceof check. Any other fragment class
                    // under the tag throws ClassCastException, which closes both sections and
                    // reaches the caller.
                    scrolledToTop = ((MessagingFragment) fragment).isScrolledToTop();
                } catch (Throwable e) {
                    MessagingUtils2.endSystraceSection();
                    TraceScopes.leave(2);
                    throw e;
                }
                if (Systrace.A0F(4L)) {
                    TraceSection.end(4L, 820237276);
                }
                TraceScopes.leave(2);
                return scrolledToTop;
            }
            if (tabKey.equals("montage") && TabRegistry.isMontageTabAvailable(engine)) {
                counter.getAndIncrement();
                trace.beginSection(
                        "messaging.contactstab.tab.tabcontent.MontageTabContentImplementation",
                        "isScrolledToTop");
                boolean scrolledToTop;
                try {
                    // The montage branch also casts directly, to ScrollableTabFragment rather than
                    // to the FriendsTabFragment class that creation returns.
                    scrolledToTop = ((ScrollableTabFragment) fragment).isScrolledToTop();
                } catch (Throwable e) {
                    MessagingUtils2.endSystraceSection();
                    TraceScopes.leave(2);
                    throw e;
                }
                if (Systrace.A0F(4L)) {
                    TraceSection.end(4L, 820237276);
                }
                TraceScopes.leave(2);
                return scrolledToTop;
            }
            if (tabKey.equals("more") && TabRegistry.isMoreTabAvailable(engine)) {
                counter.getAndIncrement();
                trace.beginSection("messaging.moretab.core.tabcontent.MoreTabContentImplementation",
                        "isScrolledToTop");
                boolean scrolledToTop;
                try {
                    // The more tab reads a stored flag. It is false for any other class, so a
                    // mismatched fragment counts as not at top instead of throwing.
                    if (fragment instanceof MoreTabFragment) {
                        scrolledToTop = ((MoreTabFragment) fragment).scrolledToTop;
                    } else {
                        scrolledToTop = false;
                    }
                } catch (Throwable e) {
                    MessagingUtils2.endSystraceSection();
                    TraceScopes.leave(2);
                    throw e;
                }
                if (Systrace.A0F(4L)) {
                    TraceSection.end(4L, 820237276);
                }
                TraceScopes.leave(2);
                return scrolledToTop;
            }
            if (tabKey.equals("jewel") && TabRegistry.isJewelTabAvailable(engine)) {
                RuntimeHelpers.traceJewelTab(trace, "isScrolledToTop", counter);
                boolean scrolledToTop;
                try {
                    if (fragment instanceof JewelTabFragment) {
                        // The scroll state lives in a child fragment. It is looked up by id in the
                        // jewel fragment's child manager, and anything other than a
                        // JewelListFragment gives false.
                        Fragment jewelListFrag = ((JewelTabFragment) fragment).getChildFragmentManager()
                                .A0X(R.id.id_0x7f0b09f4);
                        if (jewelListFrag instanceof JewelListFragment) {
                            JewelListFragment listFrag = (JewelListFragment) jewelListFrag;
                            if (listFrag != null) {
                                ScreenNavigator nav = listFrag.jewelListController;
                                if (nav == null) {
                                    // An unset controller field is reported by name and then
                                    // thrown, rather than treated as not at top.
                                    Preconditions2.checkFieldInitialized("jewelListController");
                                    throw ExceptionFactory.createAndThrow();
                                }
                                View navView = nav.getView();
                                // canScrollVertically(-1) asks whether the view can still move
                                // upward. A list showing its first row returns false, making the
                                // result true, and a controller with no view also counts as at
                                // top.
                                scrolledToTop = navView == null || !navView.canScrollVertically(-1);
                            } else {
                                scrolledToTop = false;
                            }
                        } else {
                            scrolledToTop = false;
                        }
                    } else {
                        scrolledToTop = false;
                    }
                } catch (Throwable e) {
                    MessagingUtils2.endSystraceSection();
                    TraceScopes.leave(2);
                    throw e;
                }
                if (Systrace.A0F(4L)) {
                    TraceSection.end(4L, 820237276);
                }
                TraceScopes.leave(2);
                return scrolledToTop;
            }
            if (tabKey.equals("people") && TabRegistry.isPeopleTabAvailable(engine)) {
                counter.getAndIncrement();
                trace.beginSection(
                        "messaging.peopletab.tab.tabcontent.PeopleTabContentImplementation",
                        "isScrolledToTop");
                boolean scrolledToTop;
                try {
                    if (fragment instanceof PeopleTabFragment) {
                        RecyclerView rv = ((PeopleTabFragment) fragment).recyclerProvider.get();
                        if (rv != null) {
                            RecyclerView.LayoutManager lm = rv.getLayoutManager();
                            if (lm instanceof LinearLayoutManager) {
                                LinearLayoutManager llm = (LinearLayoutManager) lm;
                                // With a LinearLayoutManager the tab is at the top only when findFirstVisibleItemPosition()
                                // returns 0. Any other layout manager reports false, and a null
                                // RecyclerView reports true.
                                scrolledToTop = llm != null && llm.findFirstVisibleItemPosition() == 0;
                            } else {
                                scrolledToTop = false;
                            }
                        } else {
                            scrolledToTop = true;
                        }
                    } else {
                        // Unlike the more, jewel and me_setting tabs, a fragment of the wrong
                        // class counts as at top here.
                        scrolledToTop = true;
                    }
                } catch (Throwable e) {
                    MessagingUtils2.endSystraceSection();
                    TraceScopes.leave(2);
                    throw e;
                }
                if (Systrace.A0F(4L)) {
                    TraceSection.end(4L, 820237276);
                }
                TraceScopes.leave(2);
                return scrolledToTop;
            }
            if (tabKey.equals("close_friends") && TabRegistry.isCloseFriendsTabAvailable(engine)) {
                RuntimeHelpers.traceCloseFriends(trace, "isScrolledToTop", counter);
                boolean scrolledToTop;
                try {
                    if (fragment instanceof CloseFriendsFeedController) {
                        CloseFriendsFeedController cf = (CloseFriendsFeedController) fragment;
                        // The returned provider is discarded; the call is made only for its effect
                        // before the config check below.
                        CloseFriendsFeedController.access$getMobileConfigProvider$p(cf);
                        // The scroll callback is used only when the user's mobile config and the
                        // numbered parameter are both enabled. Otherwise the tab always reports
                        // being at top.
                        if (MessagingUtils2.isMobileConfigEnabledFor(CloseFriendsFeedController.getCurrentUser(cf))
                                && CoroutineUtils.isParamEnabled(MobileConfigHolder.get(), 72344158558829201L)) {
                            Function0 check = cf.scrollPositionCheck;
                            if (check != null) {
                                // The callback decides the answer when present, and a missing
                                // callback counts as at top.
                                scrolledToTop = RuntimeHelpers.invokeAsBoolean(check);
                            } else {
                                scrolledToTop = true;
                            }
                        } else {
                            scrolledToTop = true;
                        }
                    } else {
                        scrolledToTop = true;
                    }
                } catch (Throwable e) {
                    MessagingUtils2.endSystraceSection();
                    TraceScopes.leave(2);
                    throw e;
                }
                if (Systrace.A0F(4L)) {
                    TraceSection.end(4L, 820237276);
                }
                TraceScopes.leave(2);
                return scrolledToTop;
            }
            if (tabKey.equals("me_setting") && TabRegistry.isMeSettingsTabAvailable(engine)) {
                ProviderFactory.beginMeSettingSection(trace, "isScrolledToTop", counter);
                boolean scrolledToTop;
                try {
                    if (fragment instanceof ResultNotifier) {
                        // Like the more tab, the me_setting tab returns a flag its fragment keeps
                        // itself rather than querying a view.
                        scrolledToTop = ((ResultNotifier) fragment).scrolledToTop;
                    } else {
                        scrolledToTop = false;
                    }
                } catch (Throwable e) {
                    MessagingUtils2.endSystraceSection();
                    TraceScopes.leave(2);
                    throw e;
                }
                if (Systrace.A0F(4L)) {
                    TraceSection.end(4L, 820237276);
                }
                TraceScopes.leave(2);
                return scrolledToTop;
            }
        } finally {
            trace.close();
        }
        // Supported keys with no branch here, such as "business_tools", "games" or "ai_tab", and
        // tabs whose availability check fails, end up here as not at top once the outer trace is
        // closed.
        return false;
    }
}
