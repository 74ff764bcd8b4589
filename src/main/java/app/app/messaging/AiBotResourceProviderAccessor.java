/*
 * Decides whether the AI bot resource provider plugin is enabled and, if it is, returns the shared
 * AiBotResourceProvider instance; otherwise it returns null. The decision is made at most once per
 * ResourceProviderPluginState and kept in its enabledState field. An override is consulted first,
 * then the kill switch provider, then a config value held in the static
 * AiBotCommonKillSwitchCache, which is read again when its generation differs from
 * PluginEnabledState.generation. The static and instance methods run the same steps and differ
 * only in where the state comes from. Each lookup is bracketed by a spec trace, with nested trace
 * sections around the enabled check and the implementation call.
 */
package app.messaging;

import com.facebook.systrace.Systrace;

import java.util.concurrent.atomic.AtomicInteger;

public final class AiBotResourceProviderAccessor {
    /**
     * Must be set before the instance getResourceProvider is called, because that method reads
     * context.state with no null check.
     */
    public AiBotResourceProviderPlugins context;

    /**
     * Takes the plugins object directly and returns the shared provider, or null when the plugin
     * resolves as disabled.
     */
    public static AiBotResourceProvider getResourceProvider(AiBotResourceProviderPlugins plugins) {
        ResourceProviderPluginState state = plugins.state;
        AtomicInteger callCount = Atomics.newAtomicInteger();
        PluginTracer tracer = state.tracer;
        // Opens the spec trace that the outer finally closes, so endSpec runs on every exit,
        // including the null return and thrown errors.
        tracer.beginSpec("messaging.aibot.common.intf.AiBotResourceProviderPluginSpec", "getResourceProvider");
        try {
            // Whether the plugin is enabled is resolved once and kept in the state.
            if (state.enabledState == null) {
                callCount.getAndIncrement();
                PluginTracer checkTracer = state.tracer;
                checkTracer.beginEnabledCheck("messaging.aibot.common.core.AiBotResourceProviderPluginImpl");
                try {
                    try {
                        // An explicit override wins over everything else; when there is no
                        // overrides object or no entry for this plugin, the kill switch path
                        // decides.
                        PluginOverrides overrides = state.overrides;
                        Boolean override = null;
                        if (overrides != null) {
                            override = overrides.getOverride("com.facebook.messaging.aibot.plugins.common.core.AiBotResourceProviderPluginImpl");
                        }
                        // True maps to ENABLED and false to DISABLED, and this result is then kept
                        // for every later call on this state.
                        if (override != null) {
                            state.enabledState = override ? PluginEnabledState.ENABLED : PluginEnabledState.DISABLED;
                        } else {
                            boolean enabled;
                            KillSwitchProvider killSwitches = state.killSwitches;
                            Boolean killSwitch = null;
                            if (killSwitches != null) {
                                // A non-null value from the kill switch provider is used directly
                                // as the enabled flag, and the static cache is not touched.
                                killSwitch = killSwitches.getKillSwitchValue("com.facebook.messaging.aibot.plugins.common.AiBotCommonKillSwitch");
                            }
                            if (killSwitch != null) {
                                enabled = killSwitch;
                            } else {
                                // The static cache counts only when its generation matches the
                                // current one and it holds a value; for example, cache generation
                                // 2 with current generation 3 forces a fresh config read.
                                int generation = PluginEnabledState.generation;
                                int cachedGeneration = AiBotCommonKillSwitchCache.generation;
                                Boolean cached = AiBotCommonKillSwitchCache.value;
                                if (cachedGeneration == generation && cached != null) {
                                    enabled = cached;
                                } else {
                                    // The cached kill switch value is stale or missing, so it is read again.
                                    if (AiBotCommonKillSwitchCache.value == null || cachedGeneration != generation) {
                                        callCount.getAndIncrement();
                                        checkTracer.beginKillSwitchCheck("messaging.aibot.common.AiBotCommonKillSwitch");
                                        try {
                                            // The value and the generation are stored together, so
                                            // later calls in the same generation reuse the value;
                                            // endCheck runs even if the config read throws.
                                            AiBotCommonKillSwitchCache.value = ConfigAccess.getInstance().getBoolean(AiBotConfigParams.commonKillSwitch());
                                            AiBotCommonKillSwitchCache.generation = generation;
                                        } finally {
                                            checkTracer.endCheck();
                                        }
                                    }
                                    // Read from the static field rather than the local copy, so a
                                    // value just fetched above is the one used.
                                    enabled = AiBotCommonKillSwitchCache.value;
                                }
                            }
                            state.enabledState = enabled ? PluginEnabledState.ENABLED : PluginEnabledState.DISABLED;
                        }
                    } catch (Exception e) {
                        state.enabledState = PluginEnabledState.DISABLED;
                        throw e;
                    }
                } catch (Throwable t) {
                    if (Systrace.A0F(4L)) {
                        TraceEvents.logEvent(4L, -1763805368);
                    }
                    SystraceSections.endSection(2);
                    throw t;
                }
                PluginTrace.onEnabledCheckDone();
                SystraceSections.endSection(2);
            }
            // Covers both a state resolved just now and a DISABLED value cached by an earlier call
            // or an earlier failure.
            if (state.enabledState == PluginEnabledState.DISABLED) {
                return null;
            }
            callCount.getAndIncrement();
            tracer.beginImplCall("messaging.aibot.common.core.AiBotResourceProviderPluginImpl", "getResourceProvider");
            AiBotResourceProvider provider;
            try {
                // Every enabled call returns the same AiBotResourceProvider.INSTANCE.
                provider = AiBotResourceProvider.INSTANCE;
            } catch (Throwable t) {
                if (Systrace.A0F(4L)) {
                    TraceEvents.logEvent(4L, 820237276);
                }
                SystraceSections.endSection(2);
                throw t;
            }
            PluginTrace.onImplCallDone();
            SystraceSections.endSection(2);
            return provider;
        } finally {
            tracer.endSpec();
        }
    }

    /**
     * Runs the same steps as the static method, but takes the state from context, so the enabled
     * result is cached on that object's state.
     */
    public AiBotResourceProvider getResourceProvider() {
        ResourceProviderPluginState state = context.state;
        AtomicInteger callCount = Atomics.newAtomicInteger();
        PluginTracer tracer = state.tracer;
        tracer.beginSpec("messaging.aibot.common.intf.AiBotResourceProviderPluginSpec", "getResourceProvider");
        try {
            // Whether the plugin is enabled is resolved once and kept in the state.
            if (state.enabledState == null) {
                callCount.getAndIncrement();
                PluginTracer checkTracer = state.tracer;
                checkTracer.beginEnabledCheck("messaging.aibot.common.core.AiBotResourceProviderPluginImpl");
                try {
                    try {
                        PluginOverrides overrides = state.overrides;
                        Boolean override = null;
                        if (overrides != null) {
                            override = overrides.getOverride("com.facebook.messaging.aibot.plugins.common.core.AiBotResourceProviderPluginImpl");
                        }
                        if (override != null) {
                            state.enabledState = override ? PluginEnabledState.ENABLED : PluginEnabledState.DISABLED;
                        } else {
                            boolean enabled;
                            KillSwitchProvider killSwitches = state.killSwitches;
                            Boolean killSwitch = null;
                            if (killSwitches != null) {
                                killSwitch = killSwitches.getKillSwitchValue("com.facebook.messaging.aibot.plugins.common.AiBotCommonKillSwitch");
                            }
                            if (killSwitch != null) {
                                enabled = killSwitch;
                            } else {
                                int generation = PluginEnabledState.generation;
                                int cachedGeneration = AiBotCommonKillSwitchCache.generation;
                                Boolean cached = AiBotCommonKillSwitchCache.value;
                                if (cachedGeneration == generation && cached != null) {
                                    enabled = cached;
                                } else {
                                    // The cached kill switch value is stale or missing, so it is read again.
                                    if (AiBotCommonKillSwitchCache.value == null || cachedGeneration != generation) {
                                        callCount.getAndIncrement();
                                        checkTracer.beginKillSwitchCheck("messaging.aibot.common.AiBotCommonKillSwitch");
                                        try {
                                            // Writes the shared static cache, so a value read here
                                            // is also reused by calls that go through other states
                                            // in the same generation.
                                            AiBotCommonKillSwitchCache.value = ConfigAccess.getInstance().getBoolean(AiBotConfigParams.commonKillSwitch());
                                            AiBotCommonKillSwitchCache.generation = generation;
                                        } finally {
                                            checkTracer.endCheck();
                                        }
                                    }
                                    enabled = AiBotCommonKillSwitchCache.value;
                                }
                            }
                            state.enabledState = enabled ? PluginEnabledState.ENABLED : PluginEnabledState.DISABLED;
                        }
                    } catch (Exception e) {
                        // As in the static method, an error leaves DISABLED cached, and later
                        // calls on this state return null.
                        state.enabledState = PluginEnabledState.DISABLED;
                        throw e;
                    }
                } catch (Throwable t) {
                    if (Systrace.A0F(4L)) {
                        TraceEvents.logEvent(4L, -1763805368);
                    }
                    SystraceSections.endSection(2);
                    throw t;
                }
                PluginTrace.onEnabledCheckDone();
                SystraceSections.endSection(2);
            }
            if (state.enabledState == PluginEnabledState.DISABLED) {
                return null;
            }
            callCount.getAndIncrement();
            tracer.beginImplCall("messaging.aibot.common.core.AiBotResourceProviderPluginImpl", "getResourceProvider");
            AiBotResourceProvider provider;
            try {
                provider = AiBotResourceProvider.INSTANCE;
            } catch (Throwable t) {
                if (Systrace.A0F(4L)) {
                    TraceEvents.logEvent(4L, 820237276);
                }
                SystraceSections.endSection(2);
                throw t;
            }
            PluginTrace.onImplCallDone();
            SystraceSections.endSection(2);
            return provider;
        } finally {
            tracer.endSpec();
        }
    }
}
