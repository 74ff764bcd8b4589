/*
 * Creates a MultiThreadViewNavigation for a host, or returns null when the plugin implementation
 * is disabled. It loads the plugin spec, then on first use resolves an enabled or disabled state
 * and caches it in the handler's payload field. A registry flag decides first, then a kill switch,
 * then FlagCache. Later calls reuse the cached payload. All paths run inside trace sections, and
 * the finally block finishes the outer trace once startTrace has run.
 */
package app.messaging;

import com.facebook.systrace.Systrace;

import java.util.concurrent.atomic.AtomicInteger;

import redex.$StoreFenceHelper;

public abstract class MultiThreadViewNavigationLauncher {
    public static final MultiThreadViewNavigation createMultiThreadViewNavigation(NavigationHost host) {
        NavigationPlugin plugin = (NavigationPlugin) LoadState2.loadPlugin("com_facebook_messaging_navigation_plugins_interfaces_multithreadviewnavigation_MultiThreadViewNavigationPluginSpec",
                "All", new Object[0]);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        QuadHolderB handler = plugin.holder;
        AtomicInteger atomicInteger = CoroutineUtils.newCounter();
        TraceSession3 traceLogger = handler.traceLogger;
        traceLogger.startTrace("messaging.navigation.multithreadviewnavigation.MultiThreadViewNavigationPluginSpec", "navigation");
        try {
            // The payload is resolved only while it is null; once set, calls go straight to the
            // disabled check.
            if (handler.payload == null) {
                atomicInteger.getAndIncrement();
                TraceSession3 flagTraceLogger = handler.traceLogger;
                flagTraceLogger.beginTrace("messaging.navigation.msysthreadview.multithreadviewlauncher.MultiThreadViewNavigationPluginImpl");
                try {
                    try {
                        GatekeeperStore registry = handler.registry;
                        Boolean registered;
                        Object payload;
                        // A non-null registry flag decides the payload directly through
                        // selectTriState, without looking at kill switches.
                        if (registry != null
                                && (registered = registry.lookupFlag("com.facebook.messaging.navigation.plugins.msysthreadview.multithreadviewlauncher.MultiThreadViewNavigationPluginImpl"))
                                != null) {
                            payload = MessagingUtils2.selectTriState(registered);
                        } else {
                            GatekeeperStore2 killSwitches = handler.killSwitches;
                            Boolean killSwitch;
                            boolean booleanValue2;
                            if (killSwitches == null
                                    || (killSwitch = killSwitches.lookupKillSwitch("com.facebook.messaging.navigation.plugins.msysthreadview.NavigationMsysthreadviewKillSwitch"))
                                    == null) {
                                // With no kill switch value, FlagCache's cached value is reused
                                // only when its generation matches LoadState2.generation and the
                                // value is non-null. Otherwise resolveFlag computes the value.
                                int generation = LoadState2.generation;
                                if (FlagCache.cachedGeneration == generation) {
                                    killSwitch = FlagCache.cachedValue;
                                    if (killSwitch != null) {
                                        booleanValue2 = killSwitch;
                                    } else {
                                        booleanValue2 = FlagCache.resolveFlag(flagTraceLogger, atomicInteger, generation);
                                    }
                                } else {
                                    booleanValue2 = FlagCache.resolveFlag(flagTraceLogger, atomicInteger, generation);
                                }
                            } else {
                                booleanValue2 = killSwitch;
                            }
                            // A true value yields ENABLED and a false value yields DISABLED.
                            payload = booleanValue2 ? LoadState2.ENABLED : LoadState2.DISABLED;
                        }
                        handler.payload = payload;
                    } catch (Exception e) {
                        handler.payload = LoadState2.DISABLED;
                        throw e;
                    }
                } catch (Throwable th) {
                    if (Systrace.A0F(4L)) {
                        Systrace2.endSection(4L, -1763805368);
                    }
                    Logger4.logLevel(2);
                    throw th;
                }
                MessagingUtils2.endSystraceSection();
                Logger4.logLevel(2);
            }
            // A disabled payload yields null, which callers must handle.
            if (handler.payload == LoadState2.DISABLED) {
                return null;
            }
            atomicInteger.getAndIncrement();
            traceLogger.resumeTrace("messaging.navigation.msysthreadview.multithreadviewlauncher.MultiThreadViewNavigationPluginImpl", "navigation");
            MultiThreadViewNavigation navigation;
            try {
                // Only the host is set on the new navigation. A construction failure closes the
                // section before rethrowing.
                navigation = new MultiThreadViewNavigation();
                navigation.host = host;
            } catch (Throwable th) {
                if (Systrace.A0F(4L)) {
                    Systrace2.endSection(4L, 820237276);
                }
                Logger4.logLevel(2);
                throw th;
            }
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            MessagingUtils2.endSystraceSection();
            Logger4.logLevel(2);
            return navigation;
        } finally {
            traceLogger.finishTrace();
        }
    }
}
