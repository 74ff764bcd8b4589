/*
 * Decides, per resolver instance, whether four emoji-gradient variants of channel image editing
 * are enabled: a default community one, an event-chat one, a public-chat one and a
 * public-broadcast one. Each static check first asks the gatekeeper store about its provider name.
 * Only when that gives no answer does it fall back to a kill switch, and then to a static cache
 * keyed by GateState.version. The outcome is stored in the matching instance field as
 * GateState.LOCK or GateState.absentSentinel, so each check does its lookup once per resolver and
 * later calls only compare the field. The event and public checks add a further condition on
 * instance state.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threads.ThreadSummary;

import java.util.concurrent.atomic.AtomicInteger;

public final class ChannelEmojiGradientResolver {
    public Context context;
    public FbUserSession userSession;
    public GatekeeperStore2 killSwitches;
    /**
     * Compared against ChannelImageEditor.PUBLIC and PUBLIC_BROADCAST by the two public checks, as
     * an alternative to inspecting threadSummary.
     */
    public ChannelImageEditor chatType;
    /**
     * Passed to PublicChatUtil by the public checks to classify the current thread.
     */
    public ThreadSummary threadSummary;
    public GatekeeperStore gatekeepers;
    public TraceSession3 tracer;
    /**
     * Combined with the kill-switch result only in the event-chat check.
     */
    public boolean eventsEnabled;
    // Cached gate results; null until first evaluated.
    public Object defaultEmojiGradientResult = null;
    public Object publicEmojiGradientResult = null;
    public Object publicBroadcastEmojiGradientResult = null;
    public Object eventEmojiGradientResult = null;

    /**
     * Returns true when defaultEmojiGradientResult holds anything other than
     * GateState.absentSentinel. The field is filled on the first call only. Later calls skip the
     * whole try block and answer from the field, so this resolver does not see a gatekeeper or
     * kill switch that changes afterwards.
     */
    public static boolean isChannelEmojiGradientEnabled(ChannelEmojiGradientResolver resolver) {
        Boolean killSwitchValue;
        if (resolver.defaultEmojiGradientResult == null) {
            // Counter passed along for tracing. In this method it is incremented only when the
            // static kill-switch cache is refilled.
            AtomicInteger traceCounter = CoroutineUtils.createCounter();
            TraceSession3 tracer = resolver.tracer;
            tracer.beginSection(StringTable11.getString(2060));
            try {
                GatekeeperStore gatekeepers = resolver.gatekeepers;
                // A missing gatekeeper store is treated like an unanswered lookup, which sends
                // control to the kill-switch path instead of failing.
                Boolean gatekeeperResult = gatekeepers != null ? gatekeepers.lookup("com.facebook.messaging.communitymessaging.plugins.channelimageediting.defaultemojigradient.DefaultEmojiGradientProviderImplementation") : null;
                boolean enabled = false;
                if (gatekeeperResult != null) {
                    if (gatekeeperResult.booleanValue()) {
                        enabled = true;
                    }
                    // A gatekeeper answer decides alone: true stores LOCK, false stores the
                    // sentinel, and the kill switch is never consulted.
                    resolver.defaultEmojiGradientResult = enabled ? GateState.LOCK : GateState.absentSentinel;
                } else {
                    GatekeeperStore2 killSwitches = resolver.killSwitches;
                    // The static cache is used when the kill-switch store is absent or holds no
                    // value for this switch. An explicit kill-switch value always takes precedence
                    // over the cache.
                    if (killSwitches == null ||
                            (killSwitchValue = killSwitches.getKillSwitch("com.facebook.messaging.communitymessaging.plugins.channelimageediting.CommunitymessagingChannelimageeditingKillSwitch")) == null) {
                        int version = GateState.version;
                        // The cache counts as fresh only if it was written under the current
                        // GateState.version and holds a value. For example, cachedVersion 3 with
                        // version 4 forces a refill even when cachedValue is already set.
                        if (DefaultEmojiGradientCache.cachedVersion == version && (killSwitchValue = DefaultEmojiGradientCache.cachedValue) != null) {
                            enabled = killSwitchValue.booleanValue();
                        } else {
                            // Reached only when the cache is stale or empty, so on this path the
                            // refill always runs.
                            if (DefaultEmojiGradientCache.cachedValue == null || DefaultEmojiGradientCache.cachedVersion != version) {
                                traceCounter.getAndIncrement();
                                tracer.beginTrace("messaging.communitymessaging.channelimageediting.CommunitymessagingChannelimageeditingKillSwitch");
                                try {
                                    // The refill always stores true. As a result, when neither the
                                    // gatekeeper nor the kill switch answers, this check reports
                                    // enabled.
                                    DefaultEmojiGradientCache.cachedValue = true;
                                    DefaultEmojiGradientCache.cachedVersion = version;
                                } finally {
                                    // Being in a finally block, this closes the trace opened just
                                    // above even if the cache writes throw.
                                    tracer.endSection();
                                }
                            }
                            // Read back from the static field so the value just written under the
                            // current version is used.
                            enabled = DefaultEmojiGradientCache.cachedValue;
                        }
                    } else {
                        enabled = killSwitchValue.booleanValue();
                    }
                    resolver.defaultEmojiGradientResult = enabled ? GateState.LOCK : GateState.absentSentinel;
                }
            } catch (Exception e) {
                // Any failure records the sentinel before rethrowing, so this resolver reports
                // disabled on every later call instead of retrying the lookup.
                resolver.defaultEmojiGradientResult = GateState.absentSentinel;
                throw e;
            } finally {
                // Runs on every exit from the try block, including the rethrow, so the closing
                // trace calls pair with the beginSection above.
                MessagingUtils2.beginSystraceSection();
                Logger4.endTrace(2);
            }
        }
        return resolver.defaultEmojiGradientResult != GateState.absentSentinel;
    }

    /**
     * Follows the same lookup order as isChannelEmojiGradientEnabled, with its own provider name,
     * kill switch and EventsThreadViewGate cache. On the kill-switch path it also requires
     * eventsEnabled.
     */
    public static boolean isEventChatEmojiGradientEnabled(ChannelEmojiGradientResolver resolver) {
        Boolean killSwitchValue;
        if (resolver.eventEmojiGradientResult == null) {
            AtomicInteger traceCounter = CoroutineUtils.createCounter();
            TraceSession3 tracer = resolver.tracer;
            tracer.beginSection(StringTable11.getString(2061));
            try {
                GatekeeperStore gatekeepers = resolver.gatekeepers;
                Boolean gatekeeperResult = gatekeepers != null ? gatekeepers.lookup("com.facebook.messaging.communitymessaging.plugins.events.channelimageediting.EventChatEmojiGradientProviderImplementation") : null;
                boolean enabled = false;
                if (gatekeeperResult != null) {
                    if (gatekeeperResult.booleanValue()) {
                        enabled = true;
                    }
                    resolver.eventEmojiGradientResult = enabled ? GateState.LOCK : GateState.absentSentinel;
                } else {
                    GatekeeperStore2 killSwitches = resolver.killSwitches;
                    if (killSwitches == null ||
                            (killSwitchValue = killSwitches.getKillSwitch("com.facebook.messaging.communitymessaging.plugins.events.CommunitymessagingEventsKillSwitch")) == null) {
                        int version = GateState.version;
                        Boolean bool = null;
                        // Only a cache entry written for the current version is used. Otherwise
                        // bool stays null and EventsThreadViewGate.evaluate computes the value
                        // from the tracer, counter and version.
                        if (EventsThreadViewGate.cachedVersion == version) {
                            bool = EventsThreadViewGate.cachedValue;
                        }
                        enabled = bool != null
                                ? bool.booleanValue()
                                : EventsThreadViewGate.evaluate(tracer, traceCounter, version);
                    } else {
                        enabled = killSwitchValue.booleanValue();
                    }
                    // eventsEnabled applies only here, because a gatekeeper answer on the earlier
                    // branch is stored without it. For example, a kill switch of true with
                    // eventsEnabled false stores the sentinel.
                    resolver.eventEmojiGradientResult = (enabled && resolver.eventsEnabled) ? GateState.LOCK : GateState.absentSentinel;
                }
            } catch (Exception e) {
                resolver.eventEmojiGradientResult = GateState.absentSentinel;
                throw e;
            } finally {
                MessagingUtils2.beginSystraceSection();
                Logger4.endTrace(2);
            }
        }
        return resolver.eventEmojiGradientResult != GateState.absentSentinel;
    }

    /**
     * Public-broadcast variant of the same lookup order, using PublicBroadcastEmojiGradientCache.
     * Enabling also requires the thread or chat type to be a public broadcast, but only when the
     * gatekeeper gives no answer.
     */
    public static boolean isPublicBroadcastEmojiGradientEnabled(ChannelEmojiGradientResolver resolver) {
        Boolean killSwitchValue;
        if (resolver.publicBroadcastEmojiGradientResult == null) {
            AtomicInteger traceCounter = CoroutineUtils.createCounter();
            TraceSession3 tracer = resolver.tracer;
            tracer.beginSection(StringTable11.getString(2063));
            try {
                GatekeeperStore gatekeepers = resolver.gatekeepers;
                Boolean gatekeeperResult = gatekeepers != null ? gatekeepers.lookup("com.facebook.messaging.publicchats.broadcastchats.plugins.channelimageediting.defaultemojigradient.PublicBroadcastChatEmojiGradientProviderImplementation") : null;
                boolean enabled = false;
                if (gatekeeperResult != null) {
                    if (gatekeeperResult.booleanValue()) {
                        enabled = true;
                    }
                    resolver.publicBroadcastEmojiGradientResult = enabled ? GateState.LOCK : GateState.absentSentinel;
                } else {
                    GatekeeperStore2 killSwitches = resolver.killSwitches;
                    if (killSwitches == null ||
                            (killSwitchValue = killSwitches.getKillSwitch("com.facebook.messaging.publicchats.broadcastchats.plugins.channelimageediting.PublicchatsBroadcastchatsChannelimageeditingKillSwitch")) == null) {
                        int version = GateState.version;
                        if (PublicBroadcastEmojiGradientCache.cachedVersion == version && (killSwitchValue = PublicBroadcastEmojiGradientCache.cachedValue) != null) {
                            enabled = killSwitchValue.booleanValue();
                        } else {
                            // As in the default check, this is reached only with a stale or empty
                            // cache, so the refill always runs and stores true.
                            if (PublicBroadcastEmojiGradientCache.cachedValue == null || PublicBroadcastEmojiGradientCache.cachedVersion != version) {
                                traceCounter.getAndIncrement();
                                tracer.beginTrace("messaging.publicchats.broadcastchats.channelimageediting.PublicchatsBroadcastchatsChannelimageeditingKillSwitch");
                                try {
                                    PublicBroadcastEmojiGradientCache.cachedValue = true;
                                    PublicBroadcastEmojiGradientCache.cachedVersion = version;
                                } finally {
                                    tracer.endSection();
                                }
                            }
                            enabled = PublicBroadcastEmojiGradientCache.cachedValue;
                        }
                    } else {
                        enabled = killSwitchValue.booleanValue();
                    }
                    // Either test suffices: a thread that PublicChatUtil reports as a public
                    // broadcast, or chatType PUBLIC_BROADCAST whatever threadSummary says. With
                    // enabled true, a non-broadcast thread and chatType PUBLIC, the sentinel is
                    // stored.
                    if (enabled
                            && (PublicChatUtil.isPublicBroadcastChat(resolver.threadSummary)
                                    || resolver.chatType == ChannelImageEditor.PUBLIC_BROADCAST)) {
                        resolver.publicBroadcastEmojiGradientResult = GateState.LOCK;
                    } else {
                        resolver.publicBroadcastEmojiGradientResult = GateState.absentSentinel;
                    }
                }
            } catch (Exception e) {
                resolver.publicBroadcastEmojiGradientResult = GateState.absentSentinel;
                throw e;
            } finally {
                MessagingUtils2.beginSystraceSection();
                Logger4.endTrace(2);
            }
        }
        return resolver.publicBroadcastEmojiGradientResult != GateState.absentSentinel;
    }

    /**
     * Public-chat variant with the same flow as isPublicBroadcastEmojiGradientEnabled. It uses its
     * own gatekeeper name, kill switch and PublicEmojiGradientCache, and matches PUBLIC instead of
     * PUBLIC_BROADCAST.
     */
    public static boolean isPublicEmojiGradientEnabled(ChannelEmojiGradientResolver resolver) {
        Boolean killSwitchValue;
        if (resolver.publicEmojiGradientResult == null) {
            AtomicInteger traceCounter = CoroutineUtils.createCounter();
            TraceSession3 tracer = resolver.tracer;
            tracer.beginSection(StringTable11.getString(2064));
            try {
                GatekeeperStore gatekeepers = resolver.gatekeepers;
                Boolean gatekeeperResult = gatekeepers != null ? gatekeepers.lookup("com.facebook.messaging.publicchats.plugins.channelimageediting.defaultemojigradient.PublicChatEmojiGradientProviderImplementation") : null;
                boolean enabled = false;
                if (gatekeeperResult != null) {
                    if (gatekeeperResult.booleanValue()) {
                        enabled = true;
                    }
                    resolver.publicEmojiGradientResult = enabled ? GateState.LOCK : GateState.absentSentinel;
                } else {
                    GatekeeperStore2 killSwitches = resolver.killSwitches;
                    if (killSwitches == null ||
                            (killSwitchValue = killSwitches.getKillSwitch("com.facebook.messaging.publicchats.plugins.channelimageediting.PublicchatsChannelimageeditingKillSwitch")) == null) {
                        int version = GateState.version;
                        if (PublicEmojiGradientCache.cachedVersion == version && (killSwitchValue = PublicEmojiGradientCache.cachedValue) != null) {
                            enabled = killSwitchValue.booleanValue();
                        } else {
                            if (PublicEmojiGradientCache.cachedValue == null || PublicEmojiGradientCache.cachedVersion != version) {
                                traceCounter.getAndIncrement();
                                tracer.beginTrace("messaging.publicchats.channelimageediting.PublicchatsChannelimageeditingKillSwitch");
                                try {
                                    PublicEmojiGradientCache.cachedValue = true;
                                    PublicEmojiGradientCache.cachedVersion = version;
                                } finally {
                                    tracer.endSection();
                                }
                            }
                            enabled = PublicEmojiGradientCache.cachedValue;
                        }
                    } else {
                        enabled = killSwitchValue.booleanValue();
                    }
                    // threadSummary is tested first, and chatType PUBLIC is the alternative. A
                    // resolver whose thread is not public can therefore still enable the gradient
                    // through its chat type.
                    if (enabled
                            && (ThreadSummaryUtils.isPublicChat(resolver.threadSummary)
                                    || resolver.chatType == ChannelImageEditor.PUBLIC)) {
                        resolver.publicEmojiGradientResult = GateState.LOCK;
                    } else {
                        resolver.publicEmojiGradientResult = GateState.absentSentinel;
                    }
                }
            } catch (Exception e) {
                resolver.publicEmojiGradientResult = GateState.absentSentinel;
                throw e;
            } finally {
                MessagingUtils2.beginSystraceSection();
                Logger4.endTrace(2);
            }
        }
        return resolver.publicEmojiGradientResult != GateState.absentSentinel;
    }
}
