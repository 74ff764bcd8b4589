/*
 * Works out, lazily and once per registry, which of sixteen messaging tabs are available, and
 * builds each available tab's content from the dependencies given to the constructor. Each static
 * is*Available method skips all work once its state field is set. Otherwise it asks the
 * gatekeeper, then a live kill switch, then a static per-tab cache stamped with
 * LoadState2.generation, and stores LoadState2.LOADED or UNAVAILABLE with the content in the
 * matching tab field. It returns whether that state is not UNAVAILABLE. Three methods first
 * consult Settings, which can hide a tab whatever the stored state, and two factories build the
 * private-reply and business-tools content.
 */
package app.messaging;

import android.content.Context;

import app.nornevia.extension.Settings;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.aiagent.plugins.tab.tabcontent.MuseTabContentImplementation;
import com.facebook.messaging.aibot.plugins.tab.tabcontent.MetaAiTabContentImplementation;
import com.facebook.messaging.callstab.plugins.core.tabcontent.CallsTabContentImplementation;
import com.facebook.messaging.closefriendsfeed.plugins.tab.tabcontent.CloseFriendsTabContentImplementation;
import com.facebook.messaging.contactstab.tab.plugins.tabcontent.MontageTabContentImplementation;
import com.facebook.messaging.games.tab.plugins.core.tabcontent.GamesTabContentImplementation;
import com.facebook.messaging.homebase.plugins.tab.tabcontent.HomebaseTabContentImplementation;
import com.facebook.messaging.inbox.jewel.jeweltab.plugins.core.tabcontent.JewelTabContentImplementation;
import com.facebook.messaging.inbox.tab.plugins.core.tabcontent.InboxTabContentImplementation;
import com.facebook.messaging.moretab.plugins.core.tabcontent.MoreTabContentImplementation;
import com.facebook.messaging.nativepagereply.plugins.privatereplytab.tabcontent.PrivateReplyTabContentImplementation;
import com.facebook.messaging.nativepagereply.plugins.toolstab.tabcontent.BusinessToolsTabContentImplementation;
import com.facebook.messaging.peopletab.plugins.tab.tabcontent.PeopleTabContentImplementation;
import com.facebook.messaging.search.plugins.tab.tabcontent.SearchTabContentImplementation;
import com.facebook.messaging.settings.mesettings.plugins.core.tabcontent.MeSettingTabContentImplementation;
import com.facebook.messaging.socialmessenger.creation.plugins.tab.tabcontent.SocialMessengerCreationTabContentImplementation;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.systrace.Systrace;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.atomic.AtomicInteger;

import redex.$StoreFenceHelper;

/**
 * Holds two kinds of state. The per-instance state and tab fields, one pair per tab, last as long
 * as the registry. The kill-switch caches are static fields on other classes, shared by every
 * registry in the process. The checks are static methods that take the registry as a parameter, so
 * the instance only supplies dependencies and receives results; nothing here ties a check to the
 * registry it was first called with.
 */
public final class TabRegistry {
    /**
     * The eight constructor values are stored unchanged and are only passed on to tab-content
     * constructors. Each tab takes a different subset; for example, context, userSession and
     * colorScheme reach every content built here.
     */
    public final Context context;
    /**
     * Passed to the close-friends, jewel, more, people and me-settings content constructors, and
     * to no other tab here.
     */
    public final TabDataSource tabDataSource;
    /**
     * Passed to the close-friends, inbox, more, search and me-settings content constructors.
     */
    public final TabNavigator tabNavigator;
    public final MigColorScheme colorScheme;
    /**
     * Only MetaAiTabContentImplementation receives this value.
     */
    public final AiBotSource aiBotSource;
    public final FbUserSession userSession;
    /**
     * This field and inboxMode are read only when InboxTabContentImplementation is built, where
     * mode comes before flag in the argument list.
     */
    public final boolean inboxFlag;
    public final int inboxMode;

    /**
     * Second source in every check, used only when the gatekeeper returns null. getKillSwitch is
     * asked with the tab's kill-switch class name, and a non-null answer is used as is, so the
     * static caches are neither read nor written and the counter is not bumped again.
     */
    public final GatekeeperStore2 liveConfig = GatekeeperDefaults.DEFAULT_STORE;
    /**
     * First source in every check. getGate is keyed by the tab content's full class name, and its
     * Boolean answer has three outcomes: true builds the tab, false stores UNAVAILABLE, and null
     * defers to liveConfig and then to the static cache.
     */
    public final GatekeeperStore gatekeeper = GatekeeperStore.DEFAULT;
    public int tabIndex = -1;
    /**
     * Each resolution opens a section here with begin. The paths that refill a cache inline also
     * open a nested section with beginNested, which is closed by end in a finally block.
     */
    public final TraceSession3 traceLogger = TraceSession3.DEFAULT;

    /**
     * One field per tab. Null means the tab has not been resolved on this registry; afterwards the
     * field holds LoadState2.LOADED or LoadState2.UNAVAILABLE. A non-null value short-circuits
     * every later check, so a gate, kill switch or generation that changes afterward no longer
     * affects this registry. An Error during resolution is not caught by the inner Exception
     * handler, so the field stays null and the next call tries again.
     */
    public Object museState;
    public Object metaAiState;
    public Object callsState;
    public Object closeFriendsState;
    public Object montageState;
    public Object gamesState;
    public Object homebaseState;
    public Object jewelState;
    public Object inboxState;
    public Object moreState;
    public Object privateReplyState;
    public Object businessToolsState;
    public Object peopleState;
    public Object searchState;
    public Object meSettingsState;
    public Object socialMessengerCreationState;

    /**
     * Content objects, assigned only on paths that go on to store LOADED. Each assignment comes
     * before its state write, so if a constructor or factory throws, the catch records UNAVAILABLE
     * and the tab field keeps its earlier value, null on a first resolution.
     */
    public MuseTabContentImplementation museTab;
    public MetaAiTabContentImplementation metaAiTab;
    public CallsTabContentImplementation callsTab;
    public CloseFriendsTabContentImplementation closeFriendsTab;
    public MontageTabContentImplementation montageTab;
    public GamesTabContentImplementation gamesTab;
    public HomebaseTabContentImplementation homebaseTab;
    public JewelTabContentImplementation jewelTab;
    public InboxTabContentImplementation inboxTab;
    public MoreTabContentImplementation moreTab;
    public PrivateReplyTabContentImplementation privateReplyTab;
    public BusinessToolsTabContentImplementation businessToolsTab;
    public PeopleTabContentImplementation peopleTab;
    public SearchTabContentImplementation searchTab;
    public MeSettingTabContentImplementation meSettingsTab;
    public SocialMessengerCreationTabContentImplementation socialMessengerCreationTab;

    public String[] tabKeys;

    /**
     * Only stores its arguments; no gate is read and no tab is built here, so construction stays
     * cheap and the first is*Available call for each tab does that tab's work. No argument is
     * checked for null at this point. Only the two factories pass theirs through
     * RuntimeHelpers.checkNonNullArgs, and a null elsewhere reaches the content constructors as
     * is.
     */
    public TabRegistry(
            Context context,
            FbUserSession userSession,
            TabNavigator tabNavigator,
            TabDataSource tabDataSource,
            AiBotSource aiBotSource,
            MigColorScheme colorScheme,
            int inboxMode,
            boolean inboxFlag) {
        this.context = context;
        this.tabDataSource = tabDataSource;
        this.tabNavigator = tabNavigator;
        this.colorScheme = colorScheme;
        this.aiBotSource = aiBotSource;
        this.userSession = userSession;
        this.inboxFlag = inboxFlag;
        this.inboxMode = inboxMode;
    }

    // Each check resolves its tab's gate once, caches the state and creates the tab content when enabled.

    public static boolean isMuseTabAvailable(TabRegistry registry) {
        // Checked before the cached state. Turning Settings.hideMetaAiTab on therefore hides this
        // tab on the very next call even after it resolved LOADED, and neither museState nor
        // museTab is cleared. Turning the setting off brings back the earlier answer without
        // re-resolving, and a hidden tab that was never resolved keeps a null state and no
        // content.
        if (Settings.hideMetaAiTab()) {
            return false;
        }
        // Resolution runs only while museState is null; every later call falls straight through to
        // the final comparison and costs one field read.
        if (registry.museState == null) {
            // LoadState2.counter is shared by all registries and tabs. It is bumped once per
            // resolution here, and once more whenever a static cache is refilled inline below. For
            // example, a first call that finds the gate and kill switch null and MuseKillSwitch
            // stale raises it by 2, while a call answered by the gatekeeper raises it by 1.
            AtomicInteger counter = LoadState2.counter;
            counter.getAndIncrement();
            TraceSession3 trace = registry.traceLogger;
            // Both ways out of this block call Logger4.endTrace(2): the code after the try on a
            // normal return, and the Throwable handler on a throw. Any new early return inside the
            // try would skip both.
            trace.begin("messaging.aiagent.tab.tabcontent.MuseTabContentImplementation");
            try {
                try {
                    // The gate key is the full class name of the content, while the trace label
                    // above drops the first two package segments and the plugins segment. Both are
                    // plain strings, so a moved or renamed class needs them edited by hand.
                    Boolean gateValue =
                            registry.gatekeeper.getGate(
                                    "com.facebook.messaging.aiagent.plugins.tab.tabcontent.MuseTabContentImplementation");
                    // A non-null gate decides alone: liveConfig and MuseKillSwitch are not
                    // consulted, so neither the counter nor the static cache changes on this path.
                    if (gateValue != null) {
                        if (!gateValue) {
                            registry.museState = LoadState2.UNAVAILABLE;
                        } else {
                            // Built before museState is written; if the constructor throws, the
                            // catch below stores UNAVAILABLE instead of LOADED.
                            registry.museTab =
                                    new MuseTabContentImplementation(
                                            registry.context, registry.userSession, registry.colorScheme);
                            registry.museState = LoadState2.LOADED;
                        }
                    } else {
                        // Reached only when the gate is null. The key here names the kill-switch
                        // class, not the content class, and a non-null value is used without
                        // reading or refreshing the static cache.
                        Boolean useKillSwitch =
                                registry.liveConfig.getKillSwitch(
                                        "com.facebook.messaging.aiagent.plugins.tab.AiagentTabKillSwitch");
                        boolean result;
                        if (useKillSwitch != null) {
                            result = useKillSwitch;
                        } else {
                            // LoadState2.generation stamps the static cache, and a cachedVersion
                            // that differs from it marks the cached Boolean as stale even when it
                            // is non-null. Example: cachedVersion 3 with generation 4 forces a
                            // refill, after which cachedVersion is 4 and later calls in generation
                            // 4 reuse the value with no nested trace and no counter bump.
                            int gen = LoadState2.generation;
                            if (MuseKillSwitch.cachedVersion == gen
                                    && MuseKillSwitch.cachedEnabled != null) {
                                result = MuseKillSwitch.cachedEnabled;
                            } else {
                                if (MuseKillSwitch.cachedEnabled == null
                                        || MuseKillSwitch.cachedVersion != gen) {
                                    // The extra counter bump is what separates a refill from a
                                    // cache hit in the shared count.
                                    counter.getAndIncrement();
                                    trace.beginNested(
                                            "messaging.aiagent.tab.AiagentTabKillSwitch");
                                    try {
                                        // The refill stores true with the current generation, so
                                        // on this path a cache miss always resolves the tab as
                                        // enabled. The fields are static, so every registry that
                                        // reaches this cache in the same generation then reads
                                        // true without refilling.
                                        MuseKillSwitch.cachedEnabled = true;
                                        MuseKillSwitch.cachedVersion = gen;
                                    } catch (Exception e) {
                                        throw e;
                                    } finally {
                                        // The finally closes the nested section even if the
                                        // assignments throw, keeping beginNested and end paired
                                        // inside the outer section.
                                        trace.end();
                                    }
                                }
                                result = MuseKillSwitch.cachedEnabled;
                            }
                        }
                        // The gated-true path and this path build the content with the same three
                        // arguments, so the tab comes out the same whichever source enabled it.
                        if (result) {
                            registry.museTab =
                                    new MuseTabContentImplementation(
                                            registry.context, registry.userSession, registry.colorScheme);
                            registry.museState = LoadState2.LOADED;
                        } else {
                            // A false from the kill switch or the cache is recorded like a false
                            // gate, and no content object is created.
                            registry.museState = LoadState2.UNAVAILABLE;
                        }
                    }
                } catch (Exception e) {
                    // Any Exception from the gate, kill switch, cache or constructor records
                    // UNAVAILABLE before it is rethrown. The caller still sees the exception, but
                    // every later call on this registry returns false instead of trying again.
                    registry.museState = LoadState2.UNAVAILABLE;
                    throw e;
                }
            } catch (Throwable e) {
                // On a throw, MessagingUtils2.beginSystraceSection and Logger4.endTrace(2) run,
                // and the throwable is then rethrown unchanged. The Systrace2.endSection call
                // below is not reached on this path.
                MessagingUtils2.beginSystraceSection();
                Logger4.endTrace(2);
                throw e;
            }
            // On a normal return, Systrace2.endSection runs only when Systrace.A0F(4L) returns
            // true, while Logger4.endTrace(2) below runs either way.
            if (Systrace.A0F(4L)) {
                Systrace2.endSection(4L, -1763805368);
            }
            Logger4.endTrace(2);
        }
        // Compares by reference with LoadState2.UNAVAILABLE, so LOADED and any other non-null
        // value count as available. A hidden tab never gets this far, because the Settings check
        // already returned false.
        return registry.museState != LoadState2.UNAVAILABLE;
    }

    public static boolean isMetaAiTabAvailable(TabRegistry registry) {
        // Same setting as in isMuseTabAvailable, so Settings.hideMetaAiTab hides both tabs
        // together. This check also runs before the cached state is read.
        if (Settings.hideMetaAiTab()) {
            return false;
        }
        // metaAiState is separate from museState, so one of the two tabs can be LOADED while the
        // other is UNAVAILABLE, even though a single setting hides both.
        if (registry.metaAiState == null) {
            AtomicInteger counter = LoadState2.counter;
            counter.getAndIncrement();
            TraceSession3 trace = registry.traceLogger;
            trace.begin("messaging.aibot.tab.tabcontent.MetaAiTabContentImplementation");
            try {
                try {
                    Boolean gateValue =
                            registry.gatekeeper.getGate(
                                    "com.facebook.messaging.aibot.plugins.tab.tabcontent.MetaAiTabContentImplementation");
                    if (gateValue != null) {
                        if (!gateValue) {
                            registry.metaAiState = LoadState2.UNAVAILABLE;
                        } else {
                            // The only content constructor that takes aiBotSource. The same four
                            // arguments are repeated at the kill-switch build site below, so a
                            // change to this constructor must be made in both places.
                            registry.metaAiTab =
                                    new MetaAiTabContentImplementation(
                                            registry.context, registry.userSession, registry.aiBotSource, registry.colorScheme);
                            registry.metaAiState = LoadState2.LOADED;
                        }
                    } else {
                        Boolean useKillSwitch =
                                registry.liveConfig.getKillSwitch(
                                        "com.facebook.messaging.aibot.plugins.tab.AibotTabKillSwitch");
                        boolean result;
                        if (useKillSwitch != null) {
                            result = useKillSwitch;
                        } else {
                            // Unlike the Muse check, a cache miss here is handed to
                            // AibotKillSwitch.isEnabled instead of being refilled inline. The test
                            // just above only avoids that call when AibotKillSwitch.cachedVersion
                            // equals the current generation and cachedEnabled is non-null.
                            int gen = LoadState2.generation;
                            if (AibotKillSwitch.cachedVersion == gen
                                    && AibotKillSwitch.cachedEnabled != null) {
                                result = AibotKillSwitch.cachedEnabled;
                            } else {
                                // isEnabled receives the open trace, the shared counter and the
                                // generation, and its Boolean result is used exactly like a cache
                                // hit.
                                result = AibotKillSwitch.isEnabled(trace, counter, gen);
                            }
                        }
                        if (result) {
                            registry.metaAiTab =
                                    new MetaAiTabContentImplementation(
                                            registry.context, registry.userSession, registry.aiBotSource, registry.colorScheme);
                            registry.metaAiState = LoadState2.LOADED;
                        } else {
                            registry.metaAiState = LoadState2.UNAVAILABLE;
                        }
                    }
                } catch (Exception e) {
                    // As in every check, an Exception leaves UNAVAILABLE behind, so a failing
                    // isEnabled call turns this tab off for the rest of this registry's life.
                    registry.metaAiState = LoadState2.UNAVAILABLE;
                    throw e;
                }
            } catch (Throwable e) {
                MessagingUtils2.beginSystraceSection();
                Logger4.endTrace(2);
                throw e;
            }
            if (Systrace.A0F(4L)) {
                Systrace2.endSection(4L, -1763805368);
            }
            Logger4.endTrace(2);
        }
        return registry.metaAiState != LoadState2.UNAVAILABLE;
    }

    public static boolean isCallsTabAvailable(TabRegistry registry) {
        // No Settings check comes first here, so only the gate, the kill switch and the
        // CallsKillSwitch cache can hide this tab.
        if (registry.callsState == null) {
            AtomicInteger counter = LoadState2.counter;
            counter.getAndIncrement();
            TraceSession3 trace = registry.traceLogger;
            trace.begin("messaging.callstab.core.tabcontent.CallsTabContentImplementation");
            try {
                try {
                    Boolean gateValue =
                            registry.gatekeeper.getGate(
                                    "com.facebook.messaging.callstab.plugins.core.tabcontent.CallsTabContentImplementation");
                    if (gateValue != null) {
                        if (!gateValue) {
                            registry.callsState = LoadState2.UNAVAILABLE;
                        } else {
                            // Built with the same three dependencies as the Muse content.
                            registry.callsTab =
                                    new CallsTabContentImplementation(
                                            registry.context, registry.userSession, registry.colorScheme);
                            registry.callsState = LoadState2.LOADED;
                        }
                    } else {
                        Boolean useKillSwitch =
                                registry.liveConfig.getKillSwitch(
                                        "com.facebook.messaging.callstab.plugins.core.CallstabCoreKillSwitch");
                        boolean result;
                        if (useKillSwitch != null) {
                            result = useKillSwitch;
                        } else {
                            int gen = LoadState2.generation;
                            if (CallsKillSwitch.cachedVersion == gen
                                    && CallsKillSwitch.cachedEnabled != null) {
                                result = CallsKillSwitch.cachedEnabled;
                            } else {
                                // A miss in the CallsKillSwitch cache is resolved through
                                // isEnabled with the trace, counter and generation, just as in the
                                // MetaAi check.
                                result = CallsKillSwitch.isEnabled(trace, counter, gen);
                            }
                        }
                        if (result) {
                            registry.callsTab =
                                    new CallsTabContentImplementation(
                                            registry.context, registry.userSession, registry.colorScheme);
                            registry.callsState = LoadState2.LOADED;
                        } else {
                            registry.callsState = LoadState2.UNAVAILABLE;
                        }
                    }
                } catch (Exception e) {
                    registry.callsState = LoadState2.UNAVAILABLE;
                    throw e;
                }
            } catch (Throwable e) {
                MessagingUtils2.beginSystraceSection();
                Logger4.endTrace(2);
                throw e;
            }
            if (Systrace.A0F(4L)) {
                Systrace2.endSection(4L, -1763805368);
            }
            Logger4.endTrace(2);
        }
        return registry.callsState != LoadState2.UNAVAILABLE;
    }

    public static boolean isCloseFriendsTabAvailable(TabRegistry registry) {
        // No Settings check applies to this tab.
        if (registry.closeFriendsState == null) {
            AtomicInteger counter = LoadState2.counter;
            counter.getAndIncrement();
            TraceSession3 trace = registry.traceLogger;
            trace.begin("messaging.closefriendsfeed.tab.tabcontent.CloseFriendsTabContentImplementation");
            try {
                try {
                    Boolean gateValue =
                            registry.gatekeeper.getGate(
                                    "com.facebook.messaging.closefriendsfeed.plugins.tab.tabcontent.CloseFriendsTabContentImplementation");
                    if (gateValue != null) {
                        if (!gateValue) {
                            registry.closeFriendsState = LoadState2.UNAVAILABLE;
                        } else {
                            // Takes five dependencies, including both tabNavigator and
                            // tabDataSource. The positional order is repeated at the kill-switch
                            // build site below and must match the constructor in both places.
                            registry.closeFriendsTab =
                                    new CloseFriendsTabContentImplementation(
                                            registry.context,
                                            registry.userSession,
                                            registry.tabNavigator,
                                            registry.tabDataSource,
                                            registry.colorScheme);
                            registry.closeFriendsState = LoadState2.LOADED;
                        }
                    } else {
                        Boolean useKillSwitch =
                                registry.liveConfig.getKillSwitch(
                                        "com.facebook.messaging.closefriendsfeed.plugins.tab.ClosefriendsfeedTabKillSwitch");
                        boolean result;
                        if (useKillSwitch != null) {
                            result = useKillSwitch;
                        } else {
                            int gen = LoadState2.generation;
                            if (CloseFriendsKillSwitch.cachedVersion == gen
                                    && CloseFriendsKillSwitch.cachedEnabled != null) {
                                result = CloseFriendsKillSwitch.cachedEnabled;
                            } else {
                                // CloseFriendsKillSwitch.isEnabled handles a miss; a stale or
                                // empty cache always reaches it, while a current one does not.
                                result = CloseFriendsKillSwitch.isEnabled(trace, counter, gen);
                            }
                        }
                        if (result) {
                            registry.closeFriendsTab =
                                    new CloseFriendsTabContentImplementation(
                                            registry.context,
                                            registry.userSession,
                                            registry.tabNavigator,
                                            registry.tabDataSource,
                                            registry.colorScheme);
                            registry.closeFriendsState = LoadState2.LOADED;
                        } else {
                            // Stored when the kill switch or cache answers false, so the later
                            // comparison returns false and closeFriendsTab is never built.
                            registry.closeFriendsState = LoadState2.UNAVAILABLE;
                        }
                    }
                } catch (Exception e) {
                    registry.closeFriendsState = LoadState2.UNAVAILABLE;
                    throw e;
                }
            } catch (Throwable e) {
                MessagingUtils2.beginSystraceSection();
                Logger4.endTrace(2);
                throw e;
            }
            if (Systrace.A0F(4L)) {
                Systrace2.endSection(4L, -1763805368);
            }
            Logger4.endTrace(2);
        }
        return registry.closeFriendsState != LoadState2.UNAVAILABLE;
    }

    public static boolean isMontageTabAvailable(TabRegistry registry) {
        if (registry.montageState == null) {
            AtomicInteger counter = LoadState2.counter;
            counter.getAndIncrement();
            TraceSession3 trace = registry.traceLogger;
            // The trace label, gate key and kill-switch key all use the contactstab package, while
            // the static cache sits in TabKillSwitchCache rather than in a class named after this
            // tab.
            trace.begin("messaging.contactstab.tab.tabcontent.MontageTabContentImplementation");
            try {
                try {
                    Boolean gateValue =
                            registry.gatekeeper.getGate(
                                    "com.facebook.messaging.contactstab.tab.plugins.tabcontent.MontageTabContentImplementation");
                    if (gateValue != null) {
                        if (!gateValue) {
                            registry.montageState = LoadState2.UNAVAILABLE;
                        } else {
                            // Takes only context, session and color scheme.
                            registry.montageTab =
                                    new MontageTabContentImplementation(
                                            registry.context, registry.userSession, registry.colorScheme);
                            registry.montageState = LoadState2.LOADED;
                        }
                    } else {
                        Boolean useKillSwitch =
                                registry.liveConfig.getKillSwitch(
                                        "com.facebook.messaging.contactstab.tab.plugins.ContactstabTabKillSwitch");
                        boolean result;
                        if (useKillSwitch != null) {
                            result = useKillSwitch;
                        } else {
                            int gen = LoadState2.generation;
                            if (TabKillSwitchCache.cachedVersion == gen
                                    && TabKillSwitchCache.cachedEnabled != null) {
                                result = TabKillSwitchCache.cachedEnabled;
                            } else {
                                if (TabKillSwitchCache.cachedEnabled == null
                                        || TabKillSwitchCache.cachedVersion != gen) {
                                    counter.getAndIncrement();
                                    trace.beginNested(
                                            "messaging.contactstab.tab.ContactstabTabKillSwitch");
                                    try {
                                        // Same inline refill as the Muse check but against
                                        // TabKillSwitchCache, so after a miss this tab resolves as
                                        // enabled and the true value is kept for the current
                                        // generation in that class's shared fields.
                                        TabKillSwitchCache.cachedEnabled = true;
                                        TabKillSwitchCache.cachedVersion = gen;
                                    } catch (Exception e) {
                                        throw e;
                                    } finally {
                                        // Closes the contactstab kill-switch section whether or
                                        // not the refill succeeds.
                                        trace.end();
                                    }
                                }
                                result = TabKillSwitchCache.cachedEnabled;
                            }
                        }
                        if (result) {
                            registry.montageTab =
                                    new MontageTabContentImplementation(
                                            registry.context, registry.userSession, registry.colorScheme);
                            registry.montageState = LoadState2.LOADED;
                        } else {
                            registry.montageState = LoadState2.UNAVAILABLE;
                        }
                    }
                } catch (Exception e) {
                    registry.montageState = LoadState2.UNAVAILABLE;
                    throw e;
                }
            } catch (Throwable e) {
                MessagingUtils2.beginSystraceSection();
                Logger4.endTrace(2);
                throw e;
            }
            if (Systrace.A0F(4L)) {
                Systrace2.endSection(4L, -1763805368);
            }
            Logger4.endTrace(2);
        }
        // Returns false only for UNAVAILABLE.
        return registry.montageState != LoadState2.UNAVAILABLE;
    }

    public static boolean isGamesTabAvailable(TabRegistry registry) {
        if (registry.gamesState == null) {
            AtomicInteger counter = LoadState2.counter;
            counter.getAndIncrement();
            TraceSession3 trace = registry.traceLogger;
            // Trace label for the games content; the kill-switch refill below opens its own nested
            // label under it.
            trace.begin("messaging.games.tab.core.tabcontent.GamesTabContentImplementation");
            try {
                try {
                    Boolean gateValue =
                            registry.gatekeeper.getGate(
                                    "com.facebook.messaging.games.tab.plugins.core.tabcontent.GamesTabContentImplementation");
                    if (gateValue != null) {
                        if (!gateValue) {
                            registry.gamesState = LoadState2.UNAVAILABLE;
                        } else {
                            // Takes the same three dependencies as the Muse and Calls content.
                            registry.gamesTab =
                                    new GamesTabContentImplementation(
                                            registry.context, registry.userSession, registry.colorScheme);
                            registry.gamesState = LoadState2.LOADED;
                        }
                    } else {
                        Boolean useKillSwitch =
                                registry.liveConfig.getKillSwitch(
                                        "com.facebook.messaging.games.tab.plugins.core.GamesTabCoreKillSwitch");
                        boolean result;
                        if (useKillSwitch != null) {
                            result = useKillSwitch;
                        } else {
                            int gen = LoadState2.generation;
                            if (GamesKillSwitch.cachedVersion == gen
                                    && GamesKillSwitch.cachedEnabled != null) {
                                result = GamesKillSwitch.cachedEnabled;
                            } else {
                                if (GamesKillSwitch.cachedEnabled == null
                                        || GamesKillSwitch.cachedVersion != gen) {
                                    counter.getAndIncrement();
                                    trace.beginNested(
                                            "messaging.games.tab.core.GamesTabCoreKillSwitch");
                                    try {
                                        // The inline refill stores true in GamesKillSwitch with
                                        // the current generation. A later bump of
                                        // LoadState2.generation makes the next uncached resolution
                                        // refill it again, with another counter bump and nested
                                        // trace.
                                        GamesKillSwitch.cachedEnabled = true;
                                        GamesKillSwitch.cachedVersion = gen;
                                    } catch (Exception e) {
                                        throw e;
                                    } finally {
                                        trace.end();
                                    }
                                }
                                // Reads the static field back after the refill instead of using a
                                // local, so the value used is the one stored in GamesKillSwitch.
                                result = GamesKillSwitch.cachedEnabled;
                            }
                        }
                        if (result) {
                            registry.gamesTab =
                                    new GamesTabContentImplementation(
                                            registry.context, registry.userSession, registry.colorScheme);
                            registry.gamesState = LoadState2.LOADED;
                        } else {
                            registry.gamesState = LoadState2.UNAVAILABLE;
                        }
                    }
                } catch (Exception e) {
                    registry.gamesState = LoadState2.UNAVAILABLE;
                    throw e;
                }
            } catch (Throwable e) {
                MessagingUtils2.beginSystraceSection();
                Logger4.endTrace(2);
                throw e;
            }
            if (Systrace.A0F(4L)) {
                Systrace2.endSection(4L, -1763805368);
            }
            Logger4.endTrace(2);
        }
        return registry.gamesState != LoadState2.UNAVAILABLE;
    }

    public static boolean isHomebaseTabAvailable(TabRegistry registry) {
        if (registry.homebaseState == null) {
            AtomicInteger counter = LoadState2.counter;
            counter.getAndIncrement();
            TraceSession3 trace = registry.traceLogger;
            trace.begin("messaging.homebase.tab.tabcontent.HomebaseTabContentImplementation");
            // No Settings check is made; the state test above is the only early exit.
            try {
                try {
                    Boolean gateValue =
                            registry.gatekeeper.getGate(
                                    "com.facebook.messaging.homebase.plugins.tab.tabcontent.HomebaseTabContentImplementation");
                    if (gateValue != null) {
                        if (!gateValue) {
                            registry.homebaseState = LoadState2.UNAVAILABLE;
                        } else {
                            // Takes context, session and color scheme only.
                            registry.homebaseTab =
                                    new HomebaseTabContentImplementation(
                                            registry.context, registry.userSession, registry.colorScheme);
                            registry.homebaseState = LoadState2.LOADED;
                        }
                    } else {
                        Boolean useKillSwitch =
                                registry.liveConfig.getKillSwitch(
                                        "com.facebook.messaging.homebase.plugins.tab.HomebaseTabKillSwitch");
                        boolean result;
                        if (useKillSwitch != null) {
                            result = useKillSwitch;
                        } else {
                            int gen = LoadState2.generation;
                            if (HomebaseKillSwitch.cachedVersion == gen
                                    && HomebaseKillSwitch.cachedEnabled != null) {
                                result = HomebaseKillSwitch.cachedEnabled;
                            } else {
                                // HomebaseKillSwitch.isEnabled resolves a miss; a hit on the
                                // generation-stamped cache skips the call.
                                result = HomebaseKillSwitch.isEnabled(trace, counter, gen);
                            }
                        }
                        if (result) {
                            registry.homebaseTab =
                                    new HomebaseTabContentImplementation(
                                            registry.context, registry.userSession, registry.colorScheme);
                            registry.homebaseState = LoadState2.LOADED;
                        } else {
                            registry.homebaseState = LoadState2.UNAVAILABLE;
                        }
                    }
                } catch (Exception e) {
                    registry.homebaseState = LoadState2.UNAVAILABLE;
                    throw e;
                }
            } catch (Throwable e) {
                MessagingUtils2.beginSystraceSection();
                Logger4.endTrace(2);
                throw e;
            }
            if (Systrace.A0F(4L)) {
                Systrace2.endSection(4L, -1763805368);
            }
            Logger4.endTrace(2);
        }
        return registry.homebaseState != LoadState2.UNAVAILABLE;
    }

    public static boolean isJewelTabAvailable(TabRegistry registry) {
        // Settings.hideNotificationsTab governs this tab alone and is read before jewelState, so
        // hiding takes effect immediately and showing it again brings back the earlier resolution
        // without repeating it.
        if (Settings.hideNotificationsTab()) {
            return false;
        }
        if (registry.jewelState == null) {
            AtomicInteger counter = LoadState2.counter;
            counter.getAndIncrement();
            TraceSession3 trace = registry.traceLogger;
            trace.begin("messaging.inbox.jewel.jeweltab.core.tabcontent.JewelTabContentImplementation");
            try {
                try {
                    Boolean gateValue =
                            registry.gatekeeper.getGate(
                                    "com.facebook.messaging.inbox.jewel.jeweltab.plugins.core.tabcontent.JewelTabContentImplementation");
                    if (gateValue != null) {
                        if (!gateValue) {
                            registry.jewelState = LoadState2.UNAVAILABLE;
                        } else {
                            // Jewel content takes tabDataSource but not tabNavigator. The four
                            // arguments are repeated at the kill-switch build site.
                            registry.jewelTab =
                                    new JewelTabContentImplementation(
                                            registry.context, registry.userSession, registry.tabDataSource, registry.colorScheme);
                            registry.jewelState = LoadState2.LOADED;
                        }
                    } else {
                        Boolean useKillSwitch =
                                registry.liveConfig.getKillSwitch(
                                        "com.facebook.messaging.inbox.jewel.jeweltab.plugins.core.InboxJewelJeweltabCoreKillSwitch");
                        boolean result;
                        if (useKillSwitch != null) {
                            result = useKillSwitch;
                        } else {
                            int gen = LoadState2.generation;
                            if (JewelKillSwitch.cachedVersion == gen
                                    && JewelKillSwitch.cachedEnabled != null) {
                                result = JewelKillSwitch.cachedEnabled;
                            } else {
                                if (JewelKillSwitch.cachedEnabled == null
                                        || JewelKillSwitch.cachedVersion != gen) {
                                    counter.getAndIncrement();
                                    trace.beginNested(
                                            "messaging.inbox.jewel.jeweltab.core.InboxJewelJeweltabCoreKillSwitch");
                                    try {
                                        // Inline refill for JewelKillSwitch. A cache miss here
                                        // always enables the jewel tab, unless the constructor
                                        // then throws and the catch stores UNAVAILABLE.
                                        JewelKillSwitch.cachedEnabled = true;
                                        JewelKillSwitch.cachedVersion = gen;
                                    } catch (Exception e) {
                                        throw e;
                                    } finally {
                                        // Closes the nested kill-switch section opened by
                                        // beginNested just above, even when the refill throws.
                                        trace.end();
                                    }
                                }
                                result = JewelKillSwitch.cachedEnabled;
                            }
                        }
                        if (result) {
                            registry.jewelTab =
                                    new JewelTabContentImplementation(
                                            registry.context, registry.userSession, registry.tabDataSource, registry.colorScheme);
                            registry.jewelState = LoadState2.LOADED;
                        } else {
                            registry.jewelState = LoadState2.UNAVAILABLE;
                        }
                    }
                } catch (Exception e) {
                    registry.jewelState = LoadState2.UNAVAILABLE;
                    throw e;
                }
            } catch (Throwable e) {
                MessagingUtils2.beginSystraceSection();
                Logger4.endTrace(2);
                throw e;
            }
            if (Systrace.A0F(4L)) {
                Systrace2.endSection(4L, -1763805368);
            }
            Logger4.endTrace(2);
        }
        return registry.jewelState != LoadState2.UNAVAILABLE;
    }

    public static boolean isInboxTabAvailable(TabRegistry registry) {
        // No Settings check is made, so the inbox is hidden only if the gate or kill switch says
        // false or resolution throws an Exception.
        if (registry.inboxState == null) {
            AtomicInteger counter = LoadState2.counter;
            counter.getAndIncrement();
            TraceSession3 trace = registry.traceLogger;
            trace.begin("messaging.inbox.tab.core.tabcontent.InboxTabContentImplementation");
            try {
                try {
                    Boolean gateValue =
                            registry.gatekeeper.getGate(
                                    "com.facebook.messaging.inbox.tab.plugins.core.tabcontent.InboxTabContentImplementation");
                    if (gateValue != null) {
                        if (!gateValue) {
                            registry.inboxState = LoadState2.UNAVAILABLE;
                        } else {
                            // The only content that receives inboxMode and inboxFlag, placed after
                            // colorScheme in that order. The six-argument list is repeated at the
                            // second build site.
                            registry.inboxTab =
                                    new InboxTabContentImplementation(
                                            registry.context,
                                            registry.userSession,
                                            registry.tabNavigator,
                                            registry.colorScheme,
                                            registry.inboxMode,
                                            registry.inboxFlag);
                            registry.inboxState = LoadState2.LOADED;
                        }
                    } else {
                        Boolean useKillSwitch =
                                registry.liveConfig.getKillSwitch(
                                        "com.facebook.messaging.inbox.tab.plugins.core.InboxTabCoreKillSwitch");
                        boolean result;
                        if (useKillSwitch != null) {
                            result = useKillSwitch;
                        } else {
                            int gen = LoadState2.generation;
                            if (InboxTabKillSwitch.cachedVersion == gen
                                    && InboxTabKillSwitch.cachedEnabled != null) {
                                result = InboxTabKillSwitch.cachedEnabled;
                            } else {
                                // InboxTabKillSwitch.isEnabled resolves a miss in the same way as
                                // the other delegated checks.
                                result = InboxTabKillSwitch.isEnabled(trace, counter, gen);
                            }
                        }
                        if (result) {
                            registry.inboxTab =
                                    new InboxTabContentImplementation(
                                            registry.context,
                                            registry.userSession,
                                            registry.tabNavigator,
                                            registry.colorScheme,
                                            registry.inboxMode,
                                            registry.inboxFlag);
                            registry.inboxState = LoadState2.LOADED;
                        } else {
                            registry.inboxState = LoadState2.UNAVAILABLE;
                        }
                    }
                } catch (Exception e) {
                    registry.inboxState = LoadState2.UNAVAILABLE;
                    throw e;
                }
            } catch (Throwable e) {
                MessagingUtils2.beginSystraceSection();
                Logger4.endTrace(2);
                throw e;
            }
            if (Systrace.A0F(4L)) {
                Systrace2.endSection(4L, -1763805368);
            }
            Logger4.endTrace(2);
        }
        return registry.inboxState != LoadState2.UNAVAILABLE;
    }

    public static boolean isMoreTabAvailable(TabRegistry registry) {
        if (registry.moreState == null) {
            AtomicInteger counter = LoadState2.counter;
            counter.getAndIncrement();
            TraceSession3 trace = registry.traceLogger;
            trace.begin("messaging.moretab.core.tabcontent.MoreTabContentImplementation");
            try {
                try {
                    Boolean gateValue =
                            registry.gatekeeper.getGate(
                                    "com.facebook.messaging.moretab.plugins.core.tabcontent.MoreTabContentImplementation");
                    if (gateValue != null) {
                        if (!gateValue) {
                            registry.moreState = LoadState2.UNAVAILABLE;
                        } else {
                            // Takes both tabNavigator and tabDataSource, like the close-friends
                            // and me-settings content.
                            registry.moreTab =
                                    new MoreTabContentImplementation(
                                            registry.context,
                                            registry.userSession,
                                            registry.tabNavigator,
                                            registry.tabDataSource,
                                            registry.colorScheme);
                            registry.moreState = LoadState2.LOADED;
                        }
                    } else {
                        Boolean useKillSwitch =
                                registry.liveConfig.getKillSwitch(
                                        "com.facebook.messaging.moretab.plugins.core.MoretabCoreKillSwitch");
                        boolean result;
                        if (useKillSwitch != null) {
                            result = useKillSwitch;
                        } else {
                            int gen = LoadState2.generation;
                            if (MoreKillSwitch.cachedVersion == gen
                                    && MoreKillSwitch.cachedEnabled != null) {
                                result = MoreKillSwitch.cachedEnabled;
                            } else {
                                // MoreKillSwitch.isEnabled is asked only when its cache is stale
                                // or empty for the current generation.
                                result = MoreKillSwitch.isEnabled(trace, counter, gen);
                            }
                        }
                        if (result) {
                            registry.moreTab =
                                    new MoreTabContentImplementation(
                                            registry.context,
                                            registry.userSession,
                                            registry.tabNavigator,
                                            registry.tabDataSource,
                                            registry.colorScheme);
                            registry.moreState = LoadState2.LOADED;
                        } else {
                            // Stored when the kill switch or cache answers false; moreTab stays
                            // unset.
                            registry.moreState = LoadState2.UNAVAILABLE;
                        }
                    }
                } catch (Exception e) {
                    registry.moreState = LoadState2.UNAVAILABLE;
                    throw e;
                }
            } catch (Throwable e) {
                MessagingUtils2.beginSystraceSection();
                Logger4.endTrace(2);
                throw e;
            }
            if (Systrace.A0F(4L)) {
                Systrace2.endSection(4L, -1763805368);
            }
            Logger4.endTrace(2);
        }
        return registry.moreState != LoadState2.UNAVAILABLE;
    }

    public static boolean isPrivateReplyTabAvailable(TabRegistry registry) {
        if (registry.privateReplyState == null) {
            AtomicInteger counter = LoadState2.counter;
            counter.getAndIncrement();
            TraceSession3 trace = registry.traceLogger;
            // Trace label for the private-reply content; its kill-switch name differs from the
            // tools tab's, so the two tabs are gated independently.
            trace.begin("messaging.nativepagereply.privatereplytab.tabcontent.PrivateReplyTabContentImplementation");
            try {
                try {
                    Boolean gateValue =
                            registry.gatekeeper.getGate(
                                    "com.facebook.messaging.nativepagereply.plugins.privatereplytab.tabcontent.PrivateReplyTabContentImplementation");
                    if (gateValue != null) {
                        if (!gateValue) {
                            registry.privateReplyState = LoadState2.UNAVAILABLE;
                        } else {
                            // Built through createPrivateReplyTab rather than a constructor; the
                            // kill-switch path below calls the same factory, so both paths produce
                            // the same object.
                            registry.privateReplyTab = createPrivateReplyTab(registry.context, registry.userSession, registry.colorScheme);
                            registry.privateReplyState = LoadState2.LOADED;
                        }
                    } else {
                        Boolean useKillSwitch =
                                registry.liveConfig.getKillSwitch(
                                        "com.facebook.messaging.nativepagereply.plugins.privatereplytab.PrivateReplyTabKillSwitch");
                        boolean result;
                        if (useKillSwitch != null) {
                            result = useKillSwitch;
                        } else {
                            int gen = LoadState2.generation;
                            if (PrivateReplyTabKillSwitch.cachedVersion == gen
                                    && PrivateReplyTabKillSwitch.cachedEnabled != null) {
                                result = PrivateReplyTabKillSwitch.cachedEnabled;
                            } else {
                                // This user-session lookup runs only on a cache miss, and always before
                                // PrivateReplyTabKillSwitch.isEnabled. A live kill-switch value or
                                // a current cache entry skips it entirely.
                                UserSessionProvider2.getUserSession(
                                        (ComponentResult2)
                                                ServiceLocator6.getService(ServiceLocatorKeys.currentScope(), 114948));
                                // Resolves the cache miss after the user-session lookup above; its
                                // result is treated like a cache hit.
                                result =
                                        PrivateReplyTabKillSwitch.isEnabled(trace, counter, gen);
                            }
                        }
                        if (result) {
                            // A null argument reaching the factory is passed to
                            // RuntimeHelpers.checkNonNullArgs before any field is set, and an
                            // exception thrown there is recorded as UNAVAILABLE by the catch
                            // below.
                            registry.privateReplyTab =
                                    createPrivateReplyTab(registry.context, registry.userSession, registry.colorScheme);
                            registry.privateReplyState = LoadState2.LOADED;
                        } else {
                            registry.privateReplyState = LoadState2.UNAVAILABLE;
                        }
                    }
                } catch (Exception e) {
                    registry.privateReplyState = LoadState2.UNAVAILABLE;
                    throw e;
                }
            } catch (Throwable e) {
                MessagingUtils2.beginSystraceSection();
                Logger4.endTrace(2);
                throw e;
            }
            if (Systrace.A0F(4L)) {
                Systrace2.endSection(4L, -1763805368);
            }
            Logger4.endTrace(2);
        }
        return registry.privateReplyState != LoadState2.UNAVAILABLE;
    }

    public static boolean isBusinessToolsTabAvailable(TabRegistry registry) {
        if (registry.businessToolsState == null) {
            AtomicInteger counter = LoadState2.counter;
            counter.getAndIncrement();
            TraceSession3 trace = registry.traceLogger;
            trace.begin("messaging.nativepagereply.toolstab.tabcontent.BusinessToolsTabContentImplementation");
            try {
                try {
                    Boolean gateValue =
                            registry.gatekeeper.getGate(
                                    "com.facebook.messaging.nativepagereply.plugins.toolstab.tabcontent.BusinessToolsTabContentImplementation");
                    if (gateValue != null) {
                        if (!gateValue) {
                            registry.businessToolsState = LoadState2.UNAVAILABLE;
                        } else {
                            // When the gate says true, the tab is built directly, without the
                            // Preconditions2, ServiceLocator5 and ToolsTabGate steps that the
                            // kill-switch path adds below.
                            registry.businessToolsTab =
                                    createBusinessToolsTab(registry.context, registry.userSession, registry.colorScheme);
                            registry.businessToolsState = LoadState2.LOADED;
                        }
                    } else {
                        Boolean useKillSwitch =
                                registry.liveConfig.getKillSwitch(
                                        "com.facebook.messaging.nativepagereply.plugins.toolstab.NativepagereplyToolstabKillSwitch");
                        boolean result;
                        if (useKillSwitch != null) {
                            result = useKillSwitch;
                        } else {
                            int gen = LoadState2.generation;
                            if (NativePageReplyToolsTabKillSwitch.cachedVersion == gen
                                    && NativePageReplyToolsTabKillSwitch.cachedEnabled != null) {
                                result = NativePageReplyToolsTabKillSwitch.cachedEnabled;
                            } else {
                                // NativePageReplyToolsTabKillSwitch.isEnabled resolves a miss; its
                                // answer only starts the extra checks below and does not build the
                                // tab by itself.
                                result = NativePageReplyToolsTabKillSwitch.isEnabled(
                                        trace, counter, gen);
                            }
                        }
                        // A true from the kill switch or cache starts three more steps in order:
                        // Preconditions2.checkSessionIndex on the session with 1, a
                        // ServiceLocator5 lookup, then ToolsTabGate.isEnabled, which alone chooses
                        // LOADED or UNAVAILABLE. Example: kill switch true and ToolsTabGate false
                        // gives UNAVAILABLE, so the method returns false even though the kill
                        // switch allowed the tab. An exception from any step lands in the catch
                        // and also records UNAVAILABLE.
                        if (result) {
                            Preconditions2.checkSessionIndex(registry.userSession, 1);
                            ServiceLocator5.getService(131494);
                            if (ToolsTabGate.isEnabled()) {
                                registry.businessToolsTab =
                                        createBusinessToolsTab(registry.context, registry.userSession, registry.colorScheme);
                                registry.businessToolsState = LoadState2.LOADED;
                            } else {
                                registry.businessToolsState = LoadState2.UNAVAILABLE;
                            }
                        } else {
                            // The kill switch or cache said false, so ToolsTabGate is not
                            // consulted at all.
                            registry.businessToolsState = LoadState2.UNAVAILABLE;
                        }
                    }
                } catch (Exception e) {
                    registry.businessToolsState = LoadState2.UNAVAILABLE;
                    throw e;
                }
            } catch (Throwable e) {
                MessagingUtils2.beginSystraceSection();
                Logger4.endTrace(2);
                throw e;
            }
            if (Systrace.A0F(4L)) {
                Systrace2.endSection(4L, -1763805368);
            }
            Logger4.endTrace(2);
        }
        return registry.businessToolsState != LoadState2.UNAVAILABLE;
    }

    public static boolean isPeopleTabAvailable(TabRegistry registry) {
        // Settings.hidePeopleTab is read on every call before peopleState, so the user setting
        // overrides any stored LOADED without clearing it.
        if (Settings.hidePeopleTab()) {
            return false;
        }
        if (registry.peopleState == null) {
            AtomicInteger counter = LoadState2.counter;
            counter.getAndIncrement();
            TraceSession3 trace = registry.traceLogger;
            trace.begin("messaging.peopletab.tab.tabcontent.PeopleTabContentImplementation");
            try {
                try {
                    Boolean gateValue =
                            registry.gatekeeper.getGate(
                                    "com.facebook.messaging.peopletab.plugins.tab.tabcontent.PeopleTabContentImplementation");
                    if (gateValue != null) {
                        if (!gateValue) {
                            registry.peopleState = LoadState2.UNAVAILABLE;
                        } else {
                            // People content takes tabDataSource, not tabNavigator. The argument
                            // list is repeated at the kill-switch build site.
                            registry.peopleTab =
                                    new PeopleTabContentImplementation(
                                            registry.context, registry.userSession, registry.tabDataSource, registry.colorScheme);
                            registry.peopleState = LoadState2.LOADED;
                        }
                    } else {
                        Boolean useKillSwitch =
                                registry.liveConfig.getKillSwitch(
                                        "com.facebook.messaging.peopletab.plugins.tab.PeopletabTabKillSwitch");
                        boolean result;
                        if (useKillSwitch != null) {
                            result = useKillSwitch;
                        } else {
                            int gen = LoadState2.generation;
                            if (PeopleKillSwitch.cachedVersion == gen
                                    && PeopleKillSwitch.cachedEnabled != null) {
                                result = PeopleKillSwitch.cachedEnabled;
                            } else {
                                if (PeopleKillSwitch.cachedEnabled == null
                                        || PeopleKillSwitch.cachedVersion != gen) {
                                    counter.getAndIncrement();
                                    trace.beginNested(
                                            "messaging.peopletab.tab.PeopletabTabKillSwitch");
                                    try {
                                        // Inline refill for PeopleKillSwitch with the current
                                        // generation. Every registry that misses this cache in the
                                        // same generation afterwards reads true without a nested
                                        // trace.
                                        PeopleKillSwitch.cachedEnabled = true;
                                        PeopleKillSwitch.cachedVersion = gen;
                                    } catch (Exception e) {
                                        throw e;
                                    } finally {
                                        trace.end();
                                    }
                                }
                                // After a refill this is true, so the branch below builds
                                // peopleTab.
                                result = PeopleKillSwitch.cachedEnabled;
                            }
                        }
                        if (result) {
                            registry.peopleTab =
                                    new PeopleTabContentImplementation(
                                            registry.context, registry.userSession, registry.tabDataSource, registry.colorScheme);
                            registry.peopleState = LoadState2.LOADED;
                        } else {
                            registry.peopleState = LoadState2.UNAVAILABLE;
                        }
                    }
                } catch (Exception e) {
                    registry.peopleState = LoadState2.UNAVAILABLE;
                    throw e;
                }
            } catch (Throwable e) {
                MessagingUtils2.beginSystraceSection();
                Logger4.endTrace(2);
                throw e;
            }
            if (Systrace.A0F(4L)) {
                Systrace2.endSection(4L, -1763805368);
            }
            Logger4.endTrace(2);
        }
        return registry.peopleState != LoadState2.UNAVAILABLE;
    }

    public static boolean isSearchTabAvailable(TabRegistry registry) {
        if (registry.searchState == null) {
            AtomicInteger counter = LoadState2.counter;
            counter.getAndIncrement();
            TraceSession3 trace = registry.traceLogger;
            trace.begin("messaging.search.tab.tabcontent.SearchTabContentImplementation");
            try {
                try {
                    Boolean gateValue =
                            registry.gatekeeper.getGate(
                                    "com.facebook.messaging.search.plugins.tab.tabcontent.SearchTabContentImplementation");
                    if (gateValue != null) {
                        if (!gateValue) {
                            registry.searchState = LoadState2.UNAVAILABLE;
                        } else {
                            // Search content takes tabNavigator but not tabDataSource; the same
                            // four arguments appear again at the kill-switch build site.
                            registry.searchTab =
                                    new SearchTabContentImplementation(
                                            registry.context, registry.userSession, registry.tabNavigator, registry.colorScheme);
                            registry.searchState = LoadState2.LOADED;
                        }
                    } else {
                        Boolean useKillSwitch =
                                registry.liveConfig.getKillSwitch(
                                        "com.facebook.messaging.search.plugins.tab.SearchTabKillSwitch");
                        boolean result;
                        if (useKillSwitch != null) {
                            result = useKillSwitch;
                        } else {
                            int gen = LoadState2.generation;
                            if (SearchKillSwitch.cachedVersion == gen
                                    && SearchKillSwitch.cachedEnabled != null) {
                                result = SearchKillSwitch.cachedEnabled;
                            } else {
                                if (SearchKillSwitch.cachedEnabled == null
                                        || SearchKillSwitch.cachedVersion != gen) {
                                    counter.getAndIncrement();
                                    trace.beginNested(
                                            "messaging.search.tab.SearchTabKillSwitch");
                                    try {
                                        // Inline refill for SearchKillSwitch: the cache miss
                                        // resolves as enabled and the counter was bumped one extra
                                        // time above.
                                        SearchKillSwitch.cachedEnabled = true;
                                        SearchKillSwitch.cachedVersion = gen;
                                    } catch (Exception e) {
                                        throw e;
                                    } finally {
                                        trace.end();
                                    }
                                }
                                result = SearchKillSwitch.cachedEnabled;
                            }
                        }
                        if (result) {
                            registry.searchTab =
                                    new SearchTabContentImplementation(
                                            registry.context, registry.userSession, registry.tabNavigator, registry.colorScheme);
                            registry.searchState = LoadState2.LOADED;
                        } else {
                            registry.searchState = LoadState2.UNAVAILABLE;
                        }
                    }
                } catch (Exception e) {
                    registry.searchState = LoadState2.UNAVAILABLE;
                    throw e;
                }
            } catch (Throwable e) {
                MessagingUtils2.beginSystraceSection();
                Logger4.endTrace(2);
                throw e;
            }
            if (Systrace.A0F(4L)) {
                Systrace2.endSection(4L, -1763805368);
            }
            Logger4.endTrace(2);
        }
        // Returns true for LOADED; a search tab that failed with an Exception reads as UNAVAILABLE
        // here from then on.
        return registry.searchState != LoadState2.UNAVAILABLE;
    }

    public static boolean isMeSettingsTabAvailable(TabRegistry registry) {
        if (registry.meSettingsState == null) {
            AtomicInteger counter = LoadState2.counter;
            counter.getAndIncrement();
            TraceSession3 trace = registry.traceLogger;
            trace.begin("messaging.settings.mesettings.core.tabcontent.MeSettingTabContentImplementation");
            try {
                try {
                    Boolean gateValue =
                            registry.gatekeeper.getGate(
                                    "com.facebook.messaging.settings.mesettings.plugins.core.tabcontent.MeSettingTabContentImplementation");
                    if (gateValue != null) {
                        if (!gateValue) {
                            registry.meSettingsState = LoadState2.UNAVAILABLE;
                        } else {
                            // Me-settings content takes five dependencies, both tabNavigator and
                            // tabDataSource among them, in the same order as the close-friends and
                            // more content.
                            registry.meSettingsTab =
                                    new MeSettingTabContentImplementation(
                                            registry.context,
                                            registry.userSession,
                                            registry.tabNavigator,
                                            registry.tabDataSource,
                                            registry.colorScheme);
                            registry.meSettingsState = LoadState2.LOADED;
                        }
                    } else {
                        Boolean useKillSwitch =
                                registry.liveConfig.getKillSwitch(
                                        "com.facebook.messaging.settings.mesettings.plugins.core.SettingsMesettingsCoreKillSwitch");
                        boolean result;
                        if (useKillSwitch != null) {
                            result = useKillSwitch;
                        } else {
                            int gen = LoadState2.generation;
                            if (MeSettingsKillSwitch.cachedVersion == gen
                                    && MeSettingsKillSwitch.cachedEnabled != null) {
                                result = MeSettingsKillSwitch.cachedEnabled;
                            } else {
                                if (MeSettingsKillSwitch.cachedEnabled == null
                                        || MeSettingsKillSwitch.cachedVersion != gen) {
                                    counter.getAndIncrement();
                                    trace.beginNested(
                                            "messaging.settings.mesettings.core.SettingsMesettingsCoreKillSwitch");
                                    try {
                                        // Inline refill for MeSettingsKillSwitch; the nested
                                        // section it opens is closed by the finally below.
                                        MeSettingsKillSwitch.cachedEnabled = true;
                                        MeSettingsKillSwitch.cachedVersion = gen;
                                    } catch (Exception e) {
                                        throw e;
                                    } finally {
                                        trace.end();
                                    }
                                }
                                result = MeSettingsKillSwitch.cachedEnabled;
                            }
                        }
                        if (result) {
                            registry.meSettingsTab =
                                    new MeSettingTabContentImplementation(
                                            registry.context,
                                            registry.userSession,
                                            registry.tabNavigator,
                                            registry.tabDataSource,
                                            registry.colorScheme);
                            registry.meSettingsState = LoadState2.LOADED;
                        } else {
                            registry.meSettingsState = LoadState2.UNAVAILABLE;
                        }
                    }
                } catch (Exception e) {
                    registry.meSettingsState = LoadState2.UNAVAILABLE;
                    throw e;
                }
            } catch (Throwable e) {
                MessagingUtils2.beginSystraceSection();
                Logger4.endTrace(2);
                throw e;
            }
            if (Systrace.A0F(4L)) {
                Systrace2.endSection(4L, -1763805368);
            }
            Logger4.endTrace(2);
        }
        return registry.meSettingsState != LoadState2.UNAVAILABLE;
    }

    public static boolean isSocialMessengerCreationTabAvailable(TabRegistry registry) {
        // No Settings check applies; the tab shows whenever the gate, kill switch or cache enables
        // it and the constructor succeeds.
        if (registry.socialMessengerCreationState == null) {
            AtomicInteger counter = LoadState2.counter;
            counter.getAndIncrement();
            TraceSession3 trace = registry.traceLogger;
            trace.begin("messaging.socialmessenger.creation.tab.tabcontent.SocialMessengerCreationTabContentImplementation");
            try {
                try {
                    Boolean gateValue =
                            registry.gatekeeper.getGate(
                                    "com.facebook.messaging.socialmessenger.creation.plugins.tab.tabcontent.SocialMessengerCreationTabContentImplementation");
                    if (gateValue != null) {
                        if (!gateValue) {
                            registry.socialMessengerCreationState = LoadState2.UNAVAILABLE;
                        } else {
                            // Takes context, session and color scheme only.
                            registry.socialMessengerCreationTab =
                                    new SocialMessengerCreationTabContentImplementation(
                                            registry.context, registry.userSession, registry.colorScheme);
                            registry.socialMessengerCreationState = LoadState2.LOADED;
                        }
                    } else {
                        Boolean useKillSwitch =
                                registry.liveConfig.getKillSwitch(
                                        "com.facebook.messaging.socialmessenger.creation.plugins.tab.SocialmessengerCreationTabKillSwitch");
                        boolean result;
                        if (useKillSwitch != null) {
                            result = useKillSwitch;
                        } else {
                            int gen = LoadState2.generation;
                            if (SocialMessengerCreationKillSwitch.cachedVersion == gen
                                    && SocialMessengerCreationKillSwitch.cachedEnabled != null) {
                                result = SocialMessengerCreationKillSwitch.cachedEnabled;
                            } else {
                                if (SocialMessengerCreationKillSwitch.cachedEnabled == null
                                        || SocialMessengerCreationKillSwitch.cachedVersion != gen) {
                                    counter.getAndIncrement();
                                    trace.beginNested(
                                            "messaging.socialmessenger.creation.tab.SocialmessengerCreationTabKillSwitch");
                                    try {
                                        // Inline refill for SocialMessengerCreationKillSwitch,
                                        // keyed to the current generation like the other inline
                                        // refills.
                                        SocialMessengerCreationKillSwitch.cachedEnabled = true;
                                        SocialMessengerCreationKillSwitch.cachedVersion = gen;
                                    } catch (Exception e) {
                                        throw e;
                                    } finally {
                                        trace.end();
                                    }
                                }
                                result = SocialMessengerCreationKillSwitch.cachedEnabled;
                            }
                        }
                        if (result) {
                            registry.socialMessengerCreationTab =
                                    new SocialMessengerCreationTabContentImplementation(
                                            registry.context, registry.userSession, registry.colorScheme);
                            registry.socialMessengerCreationState = LoadState2.LOADED;
                        } else {
                            registry.socialMessengerCreationState = LoadState2.UNAVAILABLE;
                        }
                    }
                } catch (Exception e) {
                    registry.socialMessengerCreationState = LoadState2.UNAVAILABLE;
                    throw e;
                }
            } catch (Throwable e) {
                MessagingUtils2.beginSystraceSection();
                Logger4.endTrace(2);
                throw e;
            }
            if (Systrace.A0F(4L)) {
                Systrace2.endSection(4L, -1763805368);
            }
            Logger4.endTrace(2);
        }
        // Like every check, this reports availability only; callers read
        // socialMessengerCreationTab from the registry when they need the content, and it is set
        // only when this returns true after a resolution on this registry.
        return registry.socialMessengerCreationState != LoadState2.UNAVAILABLE;
    }

    @NeverInline
    public static PrivateReplyTabContentImplementation createPrivateReplyTab(
            Context context, FbUserSession userSession, MigColorScheme colorScheme) {
        // All three arguments go through RuntimeHelpers.checkNonNullArgs before the instance is
        // created, so if that call throws, no partly filled object exists.
        RuntimeHelpers.checkNonNullArgs(userSession, colorScheme, context);
        PrivateReplyTabContentImplementation tab = new PrivateReplyTabContentImplementation();
        tab.A01 = userSession;
        tab.A03 = colorScheme;
        tab.A00 = context;
        // The provider comes from ProviderFactory2 by a fixed id rather than from the registry, so
        // every instance built here gets it the same way, whichever registry asked.
        tab.A02 = ProviderFactory2.getProvider(82375);
        // This write comes after every field store and just before the return; any new field
        // assignment belongs above it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return tab;
    }

    /**
     * Same pattern as createPrivateReplyTab for business-tools content, with one extra looked-up
     * value. Both build sites in isBusinessToolsTabAvailable call it, the kill-switch one only
     * after ToolsTabGate says true.
     */
    @NeverInline
    public static BusinessToolsTabContentImplementation createBusinessToolsTab(
            Context context, FbUserSession userSession, MigColorScheme colorScheme) {
        // The three arguments are passed to RuntimeHelpers.checkNonNullArgs in a different order
        // from createPrivateReplyTab, but the same three values are covered before construction.
        RuntimeHelpers.checkNonNullArgs(colorScheme, context, userSession);
        BusinessToolsTabContentImplementation tab = new BusinessToolsTabContentImplementation();
        tab.A05 = colorScheme;
        tab.A00 = context;
        tab.A01 = userSession;
        tab.A02 = ProviderFactory2.getProvider(82375);
        // A second fixed-id lookup, through ServiceLocator4.get, fills a field that
        // createPrivateReplyTab does not set.
        tab.A03 = ServiceLocator4.get(116057);
        // As in createPrivateReplyTab, this write follows all field stores, and new assignments go
        // above it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return tab;
    }
}
