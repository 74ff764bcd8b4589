/*
 * Decides which thread subtitle plugins are active and creates the plugin objects for those that
 * are. Each static is*Enabled method takes a registry and, on its first call, resolves one plugin
 * in a fixed order: an override from PluginRegistry, then a kill switch from the gatekeeper store
 * or the gate class's static cache or fallback, then a plugin-specific test on the thread data.
 * The result goes into that plugin's state field, and into its instance field where one exists.
 * Later calls only compare the state with GateState.DISABLED. Every evaluation opens a trace
 * section and finishes Logger4 on both normal and exceptional exit.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.communitymessaging.plugins.events.threadview.EventsThreadViewSubtitle;
import com.facebook.messaging.events.plugins.threadview.eventssubtitle.EventsSubtitleImplementation;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.presence.plugins.core.threadsubtitle.PresenceSubtitleTextKotlin;
import com.facebook.messaging.publicchats.broadcastchats.plugins.threadview.threadsubtitle.DiscoverablePublicBroadcastChatSubtitle;
import com.facebook.messaging.publicchats.plugins.threadview.threadtitle.ThreadSubtitleImplementation;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.presence.note.plugins.thread.threadsubtitle.NotesThreadSubtitle;
import com.facebook.systrace.Systrace;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

import java.util.List;

// Each subtitle plugin is evaluated once and its result cached as ENABLED or DISABLED.
public final class ThreadSubtitleRegistry {

    /**
     * The eight thread-context values below are stored as given and read only inside the
     * is*Enabled methods. A null here surfaces only when a gate that needs that value is
     * evaluated.
     */
    public final Context context;
    public final FbUserSession userSession;
    public final ComponentScope threadSettings;
    public final ThreadSummary threadSummary;
    public final AnalyticsLogger5 threadData;
    public final User user;
    public final UserKey userKey;
    public final Capabilities capabilities;

    /**
     * This is the kill switch source. Each method asks it first and turns to the gate class's
     * static cache only when it returns null.
     */
    public final GatekeeperStore2 mobileConfig;
    /**
     * This is the per-plugin override source and is consulted before any kill switch. A non-null
     * answer decides the plugin without any eligibility test.
     */
    public final PluginRegistry gatekeepers;
    /**
     * Opens the trace section at the start of every evaluation.
     */
    public final TraceLogger3 tracer;
    public int state = -1;

    /**
     * Null means the plugin has not been evaluated yet. Nothing in this class resets these fields
     * once they are set, and an evaluation that throws leaves DISABLED behind, so the same
     * registry never evaluates that plugin again.
     */
    public Object p2bSubtitleState;
    public Object eventsThreadViewSubtitleState;
    public Object eventsSubtitleState;
    public Object actorTypeSubtitleState;
    public Object presenceSubtitleState;
    public Object broadcastChatSubtitleState;
    public Object threadTitleSubtitleState;
    public Object notesSubtitleState;

    /**
     * These are assigned only in the branch that sets the matching state to ENABLED and stay null
     * when the state is DISABLED. The P2B and actor-type gates have no instance field and record
     * only a state.
     */
    public EventsThreadViewSubtitle eventsThreadViewSubtitle;
    public EventsSubtitleImplementation eventsSubtitle;
    public PresenceSubtitleTextKotlin presenceSubtitle;
    public DiscoverablePublicBroadcastChatSubtitle broadcastChatSubtitle;
    public ThreadSubtitleImplementation threadTitleSubtitle;
    public NotesThreadSubtitle notesSubtitle;

    public int[] subtitleStates;

    /**
     * The store, plugin registry and tracer come from shared defaults, not parameters. No argument
     * is null-checked here, and every state field starts null, so every gate starts unevaluated.
     */
    public ThreadSubtitleRegistry(
            Context context,
            FbUserSession userSession,
            ComponentScope threadSettings,
            ThreadSummary threadSummary,
            User user,
            UserKey userKey,
            Capabilities capabilities,
            AnalyticsLogger5 threadData) {
        this.mobileConfig = GatekeeperDefaults.DEFAULT_STORE;
        this.gatekeepers = PluginRegistry.INSTANCE;
        this.tracer = TraceLogger3.DEFAULT;
        this.context = context;
        this.userKey = userKey;
        this.user = user;
        this.capabilities = capabilities;
        this.threadSummary = threadSummary;
        this.threadData = threadData;
        this.threadSettings = threadSettings;
        this.userSession = userSession;
    }

    /**
     * Context and threadData go through Preconditions2 checks before the object is filled in,
     * while summary may be null and is stored as is. The events service and app context come from
     * global providers, not from the registry.
     */
    public static EventsSubtitleImplementation createEventsSubtitle(
            Context context, ThreadSummary summary, AnalyticsLogger5 threadData) {
        Preconditions2.checkParameterNotNull(context);
        Preconditions2.checkNotNull(threadData);
        EventsSubtitleImplementation impl = new EventsSubtitleImplementation();
        impl.context = context;
        impl.threadSummary = summary;
        impl.threadData = threadData;
        impl.eventsService = ProviderFactory.get(98527);
        impl.appContext = AppContextProvider.get();
        return impl;
    }

    /**
     * Context and session are checked before the object is built, and summary is stored unchecked.
     */
    public static ThreadSubtitleImplementation createThreadTitleSubtitle(
            Context context, FbUserSession userSession, ThreadSummary summary) {
        Preconditions2.checkArgumentNotNull(context);
        Preconditions2.checkNotNull(userSession);
        ThreadSubtitleImplementation impl = new ThreadSubtitleImplementation();
        impl.threadSummary = summary;
        impl.context = context;
        impl.userSession = userSession;
        return impl;
    }

    /**
     * Returns whether the P2B title bar subtitle applies. Example: with no override and the kill
     * switch on, a business user with the MobileConfig boolean false gives ENABLED and true. A
     * null or non-business user gives DISABLED and false.
     */
    public static boolean isP2bSubtitleEnabled(ThreadSubtitleRegistry registry) {
        if (registry.p2bSubtitleState == null) {
            // The counter is bumped once per evaluation, not once per call, and the same counter
            // is handed to evaluateFallback below.
            GateState.instanceCounter.getAndIncrement();
            TraceLogger3 tracer = registry.tracer;
            tracer.begin("messaging.business.p2bdifferentiation.titlebarsubtitle.P2BIdentityThreadTitleBarSubtitle");
            try {
                try {
                    // An override wins outright: selectTriState maps it straight to the cached
                    // state, and both the kill switch and the user checks are skipped.
                    Boolean pluginOverride = registry.gatekeepers.getOverride("com.facebook.messaging.business.plugins.p2bdifferentiation.titlebarsubtitle.P2BIdentityThreadTitleBarSubtitle");
                    if (pluginOverride != null) {
                        registry.p2bSubtitleState = TraceUtils.selectTriState(pluginOverride);
                    } else {
                        Boolean killSwitchValue = registry.mobileConfig.getKillSwitch("com.facebook.messaging.business.plugins.p2bdifferentiation.BusinessP2bdifferentiationKillSwitch");
                        boolean killSwitchOn;
                        // The store has no value, so the gate's static cachedOverride is used only
                        // when cachedState equals the default generation and the cached value is
                        // non-null. Both other cases go to evaluateFallback.
                        if (killSwitchValue == null) {
                            int generation = GateState.DEFAULT_STATE;
                            if (P2BIdentitySubtitleGate.cachedState == generation) {
                                killSwitchValue = P2BIdentitySubtitleGate.cachedOverride;
                                if (killSwitchValue != null) {
                                    killSwitchOn = killSwitchValue;
                                } else {
                                    killSwitchOn = P2BIdentitySubtitleGate.evaluateFallback(tracer, GateState.instanceCounter, generation);
                                }
                            } else {
                                killSwitchOn = P2BIdentitySubtitleGate.evaluateFallback(tracer, GateState.instanceCounter, generation);
                            }
                        } else {
                            killSwitchOn = killSwitchValue;
                        }
                        // The kill switch only gates the user test. When it is off, the state is
                        // DISABLED whatever the user is.
                        if (killSwitchOn) {
                            User u = registry.user;
                            FbUserSession us = registry.userSession;
                            // The session must pass this check before the user test. If the check
                            // throws, the catch below records DISABLED and rethrows.
                            Preconditions2.checkNotNullAt(us, 1);
                            // All three conditions must hold: a non-null user, a business account,
                            // and a false MobileConfig boolean. A null user short-circuits before
                            // isBusiness is called.
                            if (u != null && u.isBusiness()
                                    && !((MobileConfigUnsafeContext) MobileConfigProvider.getConfig()).getBoolean(36318647181915682L)) {
                                registry.p2bSubtitleState = GateState.ENABLED;
                            } else {
                                registry.p2bSubtitleState = GateState.DISABLED;
                            }
                        } else {
                            registry.p2bSubtitleState = GateState.DISABLED;
                        }
                    }
                } catch (Exception e) {
                    registry.p2bSubtitleState = GateState.DISABLED;
                    throw e;
                }
            } catch (Throwable e) {
                TraceUtils.endSystraceSection();
                Logger4.finish(2);
                throw e;
            }
            // On a normal exit the section is ended only while systrace tracing is on for that
            // tag, and Logger4 is finished in every case.
            if (Systrace.isTracing(4L)) {
                TraceSection.endSection(4L, -1763805368);
            }
            Logger4.finish(2);
        }
        // Anything other than DISABLED counts as enabled, including whatever selectTriState stored
        // for an override.
        return registry.p2bSubtitleState != GateState.DISABLED;
    }

    /**
     * Decides the community events subtitle and builds EventsThreadViewSubtitle from the context
     * and thread summary when it applies.
     */
    public static boolean isEventsThreadViewSubtitleEnabled(ThreadSubtitleRegistry registry) {
        if (registry.eventsThreadViewSubtitleState == null) {
            GateState.instanceCounter.getAndIncrement();
            TraceLogger3 tracer = registry.tracer;
            tracer.begin("messaging.communitymessaging.events.threadview.EventsThreadViewSubtitle");
            try {
                try {
                    Boolean pluginOverride = registry.gatekeepers.getOverride("com.facebook.messaging.communitymessaging.plugins.events.threadview.EventsThreadViewSubtitle");
                    if (pluginOverride != null) {
                        // A true override builds the plugin at once, without the community checks
                        // below. A false override caches DISABLED and creates no instance.
                        if (pluginOverride.booleanValue()) {
                            ThreadSummary summary = registry.threadSummary;
                            registry.eventsThreadViewSubtitle = new EventsThreadViewSubtitle(registry.context, summary);
                            registry.eventsThreadViewSubtitleState = GateState.ENABLED;
                        } else {
                            registry.eventsThreadViewSubtitleState = GateState.DISABLED;
                        }
                    } else {
                        Boolean killSwitchValue = registry.mobileConfig.getKillSwitch("com.facebook.messaging.communitymessaging.plugins.events.CommunitymessagingEventsKillSwitch");
                        boolean killSwitchOn;
                        if (killSwitchValue == null) {
                            int generation = GateState.DEFAULT_STATE;
                            // This gate's static cache is EventsThreadViewGate, read with the same
                            // generation and non-null rules as the P2B gate.
                            if (EventsThreadViewGate.cachedState == generation) {
                                killSwitchValue = EventsThreadViewGate.cachedOverride;
                                if (killSwitchValue != null) {
                                    killSwitchOn = killSwitchValue;
                                } else {
                                    killSwitchOn = EventsThreadViewGate.evaluateFallback(tracer, GateState.instanceCounter, generation);
                                }
                            } else {
                                killSwitchOn = EventsThreadViewGate.evaluateFallback(tracer, GateState.instanceCounter, generation);
                            }
                        } else {
                            killSwitchOn = killSwitchValue;
                        }
                        if (killSwitchOn) {
                            ThreadSummary summary = registry.threadSummary;
                            // A null summary gives a null key, which is passed to
                            // isCommunityOrAnnouncementKey as is.
                            ThreadKey threadKey = summary != null ? summary.threadKey : null;
                            boolean isCommunityOrAnnouncement = ThreadKey.isCommunityOrAnnouncementKey(threadKey);
                            boolean hasText = false;
                            // hasText becomes true only for a community or announcement key whose
                            // summary has non-null communityInfo. The summary null check keeps the
                            // communityInfo read from dereferencing null. Example: a community key
                            // with null communityInfo leaves it false, and the gate becomes
                            // DISABLED.
                            if (isCommunityOrAnnouncement && summary != null) {
                                hasText = summary.communityInfo != null;
                            }
                            if (hasText) {
                                registry.eventsThreadViewSubtitle = new EventsThreadViewSubtitle(registry.context, registry.threadSummary);
                                registry.eventsThreadViewSubtitleState = GateState.ENABLED;
                            } else {
                                registry.eventsThreadViewSubtitleState = GateState.DISABLED;
                            }
                        } else {
                            registry.eventsThreadViewSubtitleState = GateState.DISABLED;
                        }
                    }
                } catch (Exception e) {
                    // An exception from any step here, including the plugin constructor, leaves
                    // DISABLED cached before it propagates.
                    registry.eventsThreadViewSubtitleState = GateState.DISABLED;
                    throw e;
                }
            } catch (Throwable e) {
                TraceUtils.endSystraceSection();
                Logger4.finish(2);
                throw e;
            }
            if (Systrace.isTracing(4L)) {
                TraceSection.endSection(4L, -1763805368);
            }
            Logger4.finish(2);
        }
        // A false result here can come from an override, the kill switch, the community test or a
        // thrown evaluation, and nothing distinguishes them.
        return registry.eventsThreadViewSubtitleState != GateState.DISABLED;
    }

    /**
     * Decides the events subtitle from thread eligibility plus events secondary data. Both the
     * override branch and the eligible branch create the plugin through createEventsSubtitle.
     */
    public static boolean isEventsSubtitleEnabled(ThreadSubtitleRegistry registry) {
        if (registry.eventsSubtitleState == null) {
            GateState.instanceCounter.getAndIncrement();
            TraceLogger3 tracer = registry.tracer;
            tracer.begin("messaging.events.threadview.eventssubtitle.EventsSubtitleImplementation");
            try {
                try {
                    Boolean pluginOverride = registry.gatekeepers.getOverride("com.facebook.messaging.events.plugins.threadview.eventssubtitle.EventsSubtitleImplementation");
                    if (pluginOverride != null) {
                        // A true override still goes through createEventsSubtitle, so its
                        // Preconditions2 checks on context and threadData still run. If one of
                        // them throws, the state becomes DISABLED.
                        if (pluginOverride.booleanValue()) {
                            registry.eventsSubtitle = createEventsSubtitle(registry.context, registry.threadSummary, registry.threadData);
                            registry.eventsSubtitleState = GateState.ENABLED;
                        } else {
                            registry.eventsSubtitleState = GateState.DISABLED;
                        }
                    } else {
                        Boolean killSwitchValue = registry.mobileConfig.getKillSwitch("com.facebook.messaging.events.plugins.threadview.EventsThreadviewKillSwitch");
                        boolean killSwitchOn;
                        if (killSwitchValue == null) {
                            int generation = GateState.DEFAULT_STATE;
                            // This gate's static cache is EventsSubtitleGate, read with the same
                            // generation and non-null rules as the other gates.
                            if (EventsSubtitleGate.cachedState == generation) {
                                killSwitchValue = EventsSubtitleGate.cachedOverride;
                                if (killSwitchValue != null) {
                                    killSwitchOn = killSwitchValue;
                                } else {
                                    killSwitchOn = EventsSubtitleGate.evaluateFallback(tracer, GateState.instanceCounter, generation);
                                }
                            } else {
                                killSwitchOn = EventsSubtitleGate.evaluateFallback(tracer, GateState.instanceCounter, generation);
                            }
                        } else {
                            killSwitchOn = killSwitchValue;
                        }
                        if (killSwitchOn) {
                            ThreadSummary summary = registry.threadSummary;
                            AnalyticsLogger5 logger = registry.threadData;
                            // threadData must pass this check because the secondary data is read
                            // from it next.
                            Preconditions2.checkNotNullAt(logger, 1);
                            // The lookup passes null as its default, and the result is cast to a
                            // raw List. A value of any other type makes the cast throw
                            // ClassCastException, which the catch turns into a cached DISABLED.
                            List list = (List) logger.getSecondaryData("eventsSecondaryData", null);
                            // The gate needs an eligible thread and at least one list entry.
                            // Example: an eligible thread with an empty list gives false, and one
                            // entry gives true and creates the plugin. A null list also gives
                            // false.
                            boolean enabled = ThreadTypeChecks.isEligibleThread(summary) && list != null && !list.isEmpty();
                            if (enabled) {
                                registry.eventsSubtitle = createEventsSubtitle(registry.context, summary, logger);
                                registry.eventsSubtitleState = GateState.ENABLED;
                            } else {
                                registry.eventsSubtitleState = GateState.DISABLED;
                            }
                        } else {
                            registry.eventsSubtitleState = GateState.DISABLED;
                        }
                    }
                } catch (Exception e) {
                    registry.eventsSubtitleState = GateState.DISABLED;
                    throw e;
                }
            } catch (Throwable e) {
                TraceUtils.endSystraceSection();
                Logger4.finish(2);
                throw e;
            }
            if (Systrace.isTracing(4L)) {
                TraceSection.endSection(4L, -1763805368);
            }
            Logger4.finish(2);
        }
        return registry.eventsSubtitleState != GateState.DISABLED;
    }

    /**
     * Decides the actor-type subtitle. Like the P2B gate it keeps only a state and builds no
     * plugin instance.
     */
    public static boolean isActorTypeSubtitleEnabled(ThreadSubtitleRegistry registry) {
        if (registry.actorTypeSubtitleState == null) {
            GateState.instanceCounter.getAndIncrement();
            TraceLogger3 tracer = registry.tracer;
            tracer.begin("messaging.interop.core.threadviewsubtitle.ActorTypeSubtitleTextKotlin");
            try {
                try {
                    Boolean pluginOverride = registry.gatekeepers.getOverride("com.facebook.messaging.interop.plugins.core.threadviewsubtitle.ActorTypeSubtitleTextKotlin");
                    if (pluginOverride != null) {
                        // The override is mapped by selectTriState directly, so the key and
                        // capability checks are skipped.
                        registry.actorTypeSubtitleState = TraceUtils.selectTriState(pluginOverride);
                    } else {
                        Boolean killSwitchValue = registry.mobileConfig.getKillSwitch("com.facebook.messaging.interop.plugins.core.InteropKillSwitch");
                        boolean killSwitchOn;
                        if (killSwitchValue == null) {
                            int generation = GateState.DEFAULT_STATE;
                            // The cache lookup and its non-null test share one condition, so the
                            // cached override is used only when the generation matches and the
                            // value is non-null.
                            if (ActorTypeSubtitleGate.cachedState == generation && (killSwitchValue = ActorTypeSubtitleGate.cachedOverride) != null) {
                                killSwitchOn = killSwitchValue;
                            } else {
                                // This is the only gate that logs a config access before
                                // evaluateFallback, using the service from ServiceLocator3. It
                                // happens on every fallback path, including a generation mismatch.
                                EventLogger3.logConfigAccess((ConfigHolder3) ServiceLocator3.getService(114948));
                                killSwitchOn = ActorTypeSubtitleGate.evaluateFallback(tracer, GateState.instanceCounter, generation);
                            }
                        } else {
                            killSwitchOn = killSwitchValue;
                        }
                        if (killSwitchOn) {
                            UserKey key = registry.userKey;
                            Capabilities caps = registry.capabilities;
                            // capabilities is checked even when userKey is null, because this
                            // check comes before the combined test.
                            Preconditions2.checkNotNullAt(caps, 1);
                            // Both a non-null userKey and has(37) are needed, and a null key
                            // short-circuits before has is called. Example: a present key whose
                            // capabilities lack 37 gives DISABLED.
                            boolean result = (key != null) && caps.has(37);
                            if (result) {
                                registry.actorTypeSubtitleState = GateState.ENABLED;
                            } else {
                                registry.actorTypeSubtitleState = GateState.DISABLED;
                            }
                        } else {
                            registry.actorTypeSubtitleState = GateState.DISABLED;
                        }
                    }
                } catch (Exception e) {
                    registry.actorTypeSubtitleState = GateState.DISABLED;
                    throw e;
                }
            } catch (Throwable e) {
                TraceUtils.endSystraceSection();
                Logger4.finish(2);
                throw e;
            }
            if (Systrace.isTracing(4L)) {
                TraceSection.endSection(4L, -1763805368);
            }
            Logger4.finish(2);
        }
        return registry.actorTypeSubtitleState != GateState.DISABLED;
    }

    /**
     * Decides the presence subtitle from the global presence setting, not from this thread's
     * summary. Both enabling branches build PresenceSubtitleTextKotlin from context, session and
     * threadData.
     */
    public static boolean isPresenceSubtitleEnabled(ThreadSubtitleRegistry registry) {
        if (registry.presenceSubtitleState == null) {
            GateState.instanceCounter.getAndIncrement();
            TraceLogger3 tracer = registry.tracer;
            tracer.begin("messaging.presence.core.threadsubtitle.PresenceSubtitleTextKotlin");
            try {
                try {
                    Boolean pluginOverride = registry.gatekeepers.getOverride("com.facebook.messaging.presence.plugins.core.threadsubtitle.PresenceSubtitleTextKotlin");
                    if (pluginOverride != null) {
                        // A true override builds the plugin without asking the presence service.
                        if (pluginOverride.booleanValue()) {
                            registry.presenceSubtitle = new PresenceSubtitleTextKotlin(registry.context, registry.userSession, registry.threadData);
                            registry.presenceSubtitleState = GateState.ENABLED;
                        } else {
                            registry.presenceSubtitleState = GateState.DISABLED;
                        }
                    } else {
                        Boolean killSwitchValue = registry.mobileConfig.getKillSwitch("com.facebook.messaging.presence.plugins.core.PresenceCoreKillSwitch");
                        boolean killSwitchOn;
                        if (killSwitchValue == null) {
                            int generation = GateState.DEFAULT_STATE;
                            // This gate's static cache is PresenceSubtitleGate, read with the same
                            // generation and non-null rules as the others.
                            if (PresenceSubtitleGate.cachedState == generation) {
                                killSwitchValue = PresenceSubtitleGate.cachedOverride;
                                if (killSwitchValue != null) {
                                    killSwitchOn = killSwitchValue;
                                } else {
                                    killSwitchOn = PresenceSubtitleGate.evaluateFallback(tracer, GateState.instanceCounter, generation);
                                }
                            } else {
                                killSwitchOn = PresenceSubtitleGate.evaluateFallback(tracer, GateState.instanceCounter, generation);
                            }
                        } else {
                            killSwitchOn = killSwitchValue;
                        }
                        if (killSwitchOn) {
                            // The service is fetched by id and cast to PresenceManager. A
                            // different type makes the cast throw, and the catch records DISABLED.
                            Object presenceService = ServiceLocator3.getService(114938);
                            // Only isPresenceEnabled decides the outcome once the kill switch is
                            // on. The user, userKey and capabilities play no part.
                            boolean presenceEnabled = ((PresenceManager) presenceService).isPresenceEnabled();
                            if (presenceEnabled) {
                                registry.presenceSubtitle = new PresenceSubtitleTextKotlin(registry.context, registry.userSession, registry.threadData);
                                registry.presenceSubtitleState = GateState.ENABLED;
                            } else {
                                registry.presenceSubtitleState = GateState.DISABLED;
                            }
                        } else {
                            registry.presenceSubtitleState = GateState.DISABLED;
                        }
                    }
                } catch (Exception e) {
                    registry.presenceSubtitleState = GateState.DISABLED;
                    throw e;
                }
            } catch (Throwable e) {
                TraceUtils.endSystraceSection();
                Logger4.finish(2);
                throw e;
            }
            if (Systrace.isTracing(4L)) {
                TraceSection.endSection(4L, -1763805368);
            }
            Logger4.finish(2);
        }
        // Once the state is cached, later calls never see a change in the presence setting for
        // this registry.
        return registry.presenceSubtitleState != GateState.DISABLED;
    }

    /**
     * Decides the discoverable public broadcast chat subtitle. The thread test is left entirely to
     * ThreadTypeChecks.isBroadcastEligibleThread.
     */
    public static boolean isBroadcastChatSubtitleEnabled(ThreadSubtitleRegistry registry) {
        if (registry.broadcastChatSubtitleState == null) {
            GateState.instanceCounter.getAndIncrement();
            TraceLogger3 tracer = registry.tracer;
            tracer.begin("messaging.publicchats.broadcastchats.threadview.threadsubtitle.DiscoverablePublicBroadcastChatSubtitle");
            try {
                try {
                    Boolean pluginOverride = registry.gatekeepers.getOverride("com.facebook.messaging.publicchats.broadcastchats.plugins.threadview.threadsubtitle.DiscoverablePublicBroadcastChatSubtitle");
                    if (pluginOverride != null) {
                        if (pluginOverride.booleanValue()) {
                            // A true override builds the plugin even for a thread that
                            // isBroadcastEligibleThread would reject, and a null summary is handed
                            // to the constructor as is.
                            ThreadSummary summary = registry.threadSummary;
                            registry.broadcastChatSubtitle = new DiscoverablePublicBroadcastChatSubtitle(registry.context, summary);
                            registry.broadcastChatSubtitleState = GateState.ENABLED;
                        } else {
                            registry.broadcastChatSubtitleState = GateState.DISABLED;
                        }
                    } else {
                        Boolean killSwitchValue = registry.mobileConfig.getKillSwitch("com.facebook.messaging.publicchats.broadcastchats.plugins.threadview.PublicchatsBroadcastchatsThreadviewKillSwitch");
                        boolean killSwitchOn;
                        if (killSwitchValue == null) {
                            int generation = GateState.DEFAULT_STATE;
                            // This gate's static cache is BroadcastKillSwitchCache, read with the
                            // same generation and non-null rules as the others.
                            if (BroadcastKillSwitchCache.cachedState == generation) {
                                killSwitchValue = BroadcastKillSwitchCache.cachedOverride;
                                if (killSwitchValue != null) {
                                    killSwitchOn = killSwitchValue;
                                } else {
                                    killSwitchOn = BroadcastKillSwitchCache.evaluateFallback(tracer, GateState.instanceCounter, generation);
                                }
                            } else {
                                killSwitchOn = BroadcastKillSwitchCache.evaluateFallback(tracer, GateState.instanceCounter, generation);
                            }
                        } else {
                            killSwitchOn = killSwitchValue;
                        }
                        if (killSwitchOn) {
                            ThreadSummary summary = registry.threadSummary;
                            // The summary is passed unchecked, so null handling rests with
                            // isBroadcastEligibleThread.
                            boolean isEligible = ThreadTypeChecks.isBroadcastEligibleThread(summary);
                            if (isEligible) {
                                registry.broadcastChatSubtitle = new DiscoverablePublicBroadcastChatSubtitle(registry.context, summary);
                                registry.broadcastChatSubtitleState = GateState.ENABLED;
                            } else {
                                registry.broadcastChatSubtitleState = GateState.DISABLED;
                            }
                        } else {
                            registry.broadcastChatSubtitleState = GateState.DISABLED;
                        }
                    }
                } catch (Exception e) {
                    registry.broadcastChatSubtitleState = GateState.DISABLED;
                    throw e;
                }
            } catch (Throwable e) {
                TraceUtils.endSystraceSection();
                Logger4.finish(2);
                throw e;
            }
            if (Systrace.isTracing(4L)) {
                TraceSection.endSection(4L, -1763805368);
            }
            Logger4.finish(2);
        }
        // ENABLED here implies broadcastChatSubtitle is set. DISABLED leaves it null.
        return registry.broadcastChatSubtitleState != GateState.DISABLED;
    }

    /**
     * Decides the public-chat thread title subtitle and creates it through
     * createThreadTitleSubtitle, which checks context and session before storing them.
     */
    public static boolean isThreadTitleSubtitleEnabled(ThreadSubtitleRegistry registry) {
        if (registry.threadTitleSubtitleState == null) {
            GateState.instanceCounter.getAndIncrement();
            TraceLogger3 tracer = registry.tracer;
            tracer.begin("messaging.publicchats.threadview.threadtitle.ThreadSubtitleImplementation");
            try {
                try {
                    Boolean pluginOverride = registry.gatekeepers.getOverride("com.facebook.messaging.publicchats.plugins.threadview.threadtitle.ThreadSubtitleImplementation");
                    if (pluginOverride != null) {
                        // A true override skips isEligibleThread but not the Preconditions2 checks
                        // inside createThreadTitleSubtitle.
                        if (pluginOverride.booleanValue()) {
                            ThreadSummary summary = registry.threadSummary;
                            registry.threadTitleSubtitle = createThreadTitleSubtitle(registry.context, registry.userSession, summary);
                            registry.threadTitleSubtitleState = GateState.ENABLED;
                        } else {
                            registry.threadTitleSubtitleState = GateState.DISABLED;
                        }
                    } else {
                        Boolean killSwitchValue = registry.mobileConfig.getKillSwitch("com.facebook.messaging.publicchats.plugins.threadview.PublicchatsThreadviewKillSwitch");
                        boolean killSwitchOn;
                        if (killSwitchValue == null) {
                            int generation = GateState.DEFAULT_STATE;
                            // Here the cache lookup is a single call that takes the generation. A
                            // null result sends control to evaluateFallback, and a non-null one is
                            // used as the switch value.
                            Boolean cached = PublicChannelsKillSwitchCache.cachedOverride(generation);
                            if (cached == null) {
                                killSwitchOn = PublicChannelsKillSwitchCache.evaluateFallback(tracer, GateState.instanceCounter, generation);
                            } else {
                                killSwitchOn = cached;
                            }
                        } else {
                            killSwitchOn = killSwitchValue;
                        }
                        if (killSwitchOn) {
                            ThreadSummary summary = registry.threadSummary;
                            // This uses the same isEligibleThread test as the events gate but
                            // without the secondary-data requirement. Example: with both kill
                            // switches on and no overrides, an eligible thread with no events data
                            // enables this gate while the events gate stays DISABLED.
                            boolean isEligible = ThreadTypeChecks.isEligibleThread(summary);
                            if (isEligible) {
                                registry.threadTitleSubtitle = createThreadTitleSubtitle(registry.context, registry.userSession, summary);
                                registry.threadTitleSubtitleState = GateState.ENABLED;
                            } else {
                                registry.threadTitleSubtitleState = GateState.DISABLED;
                            }
                        } else {
                            registry.threadTitleSubtitleState = GateState.DISABLED;
                        }
                    }
                } catch (Exception e) {
                    // Any failure, including one from createThreadTitleSubtitle, leaves DISABLED
                    // cached and rethrows.
                    registry.threadTitleSubtitleState = GateState.DISABLED;
                    throw e;
                }
            } catch (Throwable e) {
                TraceUtils.endSystraceSection();
                Logger4.finish(2);
                throw e;
            }
            if (Systrace.isTracing(4L)) {
                TraceSection.endSection(4L, -1763805368);
            }
            Logger4.finish(2);
        }
        return registry.threadTitleSubtitleState != GateState.DISABLED;
    }

    /**
     * Decides the notes subtitle from a session-level check and builds NotesThreadSubtitle from
     * context, session and threadData.
     */
    public static boolean isNotesSubtitleEnabled(ThreadSubtitleRegistry registry) {
        if (registry.notesSubtitleState == null) {
            GateState.instanceCounter.getAndIncrement();
            TraceLogger3 tracer = registry.tracer;
            tracer.begin("presence.note.thread.threadsubtitle.NotesThreadSubtitle");
            try {
                try {
                    Boolean pluginOverride = registry.gatekeepers.getOverride("com.facebook.presence.note.plugins.thread.threadsubtitle.NotesThreadSubtitle");
                    if (pluginOverride != null) {
                        if (pluginOverride.booleanValue()) {
                            // A true override builds the plugin without any session check, so a
                            // null session reaches the constructor as is.
                            registry.notesSubtitle = new NotesThreadSubtitle(
                                registry.context, registry.userSession, registry.threadData);
                            registry.notesSubtitleState = GateState.ENABLED;
                        } else {
                            registry.notesSubtitleState = GateState.DISABLED;
                        }
                    } else {
                        Boolean killSwitchValue = registry.mobileConfig.getKillSwitch("com.facebook.presence.note.plugins.thread.NoteThreadKillSwitch");
                        boolean killSwitchOn;
                        if (killSwitchValue == null) {
                            int generation = GateState.DEFAULT_STATE;
                            // This gate's static cache is NotesSubtitleGate, read with the same
                            // generation and non-null rules as the others.
                            if (NotesSubtitleGate.cachedState == generation) {
                                killSwitchValue = NotesSubtitleGate.cachedOverride;
                                if (killSwitchValue != null) {
                                    killSwitchOn = killSwitchValue;
                                } else {
                                    killSwitchOn = NotesSubtitleGate.evaluateFallback(tracer, GateState.instanceCounter, generation);
                                }
                            } else {
                                killSwitchOn = NotesSubtitleGate.evaluateFallback(tracer, GateState.instanceCounter, generation);
                            }
                        } else {
                            killSwitchOn = killSwitchValue;
                        }
                        if (killSwitchOn) {
                            FbUserSession session = registry.userSession;
                            Context ctx = registry.context;
                            // The session must pass this check before it is handed to isEnabledFor
                            // and to the plugin constructor.
                            Preconditions2.checkNotNullAt(session, 0);
                            ServiceLocator2.getService(82392);
                            // AnimationHelper3.isEnabledFor alone decides the outcome once the
                            // kill switch is on. The thread summary, user and capabilities play no
                            // part.
                            boolean notesEnabled = AnimationHelper3.isEnabledFor(session);
                            if (notesEnabled) {
                                registry.notesSubtitle = new NotesThreadSubtitle(
                                    ctx, session, registry.threadData);
                                registry.notesSubtitleState = GateState.ENABLED;
                            } else {
                                registry.notesSubtitleState = GateState.DISABLED;
                            }
                        } else {
                            registry.notesSubtitleState = GateState.DISABLED;
                        }
                    }
                } catch (Exception e) {
                    registry.notesSubtitleState = GateState.DISABLED;
                    throw e;
                }
            } catch (Throwable e) {
                TraceUtils.endSystraceSection();
                Logger4.finish(2);
                throw e;
            }
            if (Systrace.isTracing(4L)) {
                TraceSection.endSection(4L, -1763805368);
            }
            Logger4.finish(2);
        }
        // A DISABLED left by a thrown evaluation returns false here, just like a plain negative
        // result.
        return registry.notesSubtitleState != GateState.DISABLED;
    }
}
