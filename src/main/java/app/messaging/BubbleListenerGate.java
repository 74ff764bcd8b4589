/*
 * Decides once per gate whether the bubble state listener is on and caches the answer in
 * cachedResult. A non-null plugin flag from flagReader wins; otherwise a non-null kill switch from
 * configGate decides; otherwise a process-wide KillSwitchCache value, keyed by LoadState2.version,
 * is used. A trace brackets the decision, and the result is true unless DISABLED was stored.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Gate for bubble state listener that checks the plugin flag and the kill switch.
 */
public final class BubbleListenerGate {
  public GatekeeperStore2 configGate;
  public GatekeeperStore flagReader;
  public TraceSession3 logger;
  public Object cachedResult;

  public static boolean resolveListenerEnabled(BubbleListenerGate gate) {
        // Only a null cachedResult triggers evaluation; later calls skip every read and all
        // tracing.
        if (gate.cachedResult == null) {
            AtomicInteger atomicInteger = CoroutineErrors.newCounter();
            TraceSession3 traceSession3 = gate.logger;
            traceSession3.startTrace("messaging.bubbles.bubblesstatelistener.threadlifecycle.ThreadLifecycleBubblesStateListener");
            try {
                GatekeeperStore registry = gate.flagReader;
                Boolean pluginFlag;
                // The assignment inside the condition reads the plugin flag once; a null registry
                // or a null flag falls through to the kill switch.
                if (registry != null && (pluginFlag = registry.readPluginFlag("com.facebook.messaging.bubbles.plugins.bubblesstatelistener.threadlifecycle.ThreadLifecycleBubblesStateListener")) != null) {
                    if (pluginFlag) {
                        gate.cachedResult = LoadState2.ENABLED;
                    } else {
                        gate.cachedResult = LoadState2.DISABLED;
                    }
                } else {
                    GatekeeperStore2 gateKeeperConfig = gate.configGate;
                    Boolean killSwitch;
                    boolean isListenerEnabled;
                    if (gateKeeperConfig != null && (killSwitch = gateKeeperConfig.readKillSwitch("com.facebook.messaging.bubbles.plugins.bubblesstatelistener.BubblesBubblesstatelistenerKillSwitch")) != null) {
                        isListenerEnabled = killSwitch;
                    } else {
                        int i = LoadState2.version;
                        int cachedVersion = KillSwitchCache.cachedVersion;
                        Boolean cachedValue;
                        // The static cache counts only when its version equals LoadState2.version
                        // and a value is stored; for example, cachedVersion 3 against version 4
                        // forces a refresh.
                        if (cachedVersion == i && (cachedValue = KillSwitchCache.cachedValue) != null) {
                            isListenerEnabled = cachedValue;
                        } else {
                            // Recompute the cached value when missing or stale
                            if (KillSwitchCache.cachedValue == null || cachedVersion != i) {
                                // Counts each refresh; the value stored is true and is read back
                                // just after, so this path enables the listener.
                                atomicInteger.getAndIncrement();
                                traceSession3.startSection("messaging.bubbles.bubblesstatelistener.BubblesBubblesstatelistenerKillSwitch");
                                try {
                                    KillSwitchCache.cachedValue = true;
                                    KillSwitchCache.cachedVersion = i;
                                } finally {
                                    traceSession3.endSection();
                                }
                            }
                            isListenerEnabled = KillSwitchCache.cachedValue;
                        }
                    }
                    if (isListenerEnabled) {
                        gate.cachedResult = LoadState2.ENABLED;
                    } else {
                        gate.cachedResult = LoadState2.DISABLED;
                    }
                }
            } catch (Exception e) {
                // A failure stores DISABLED before rethrowing, so later calls on this gate return
                // false without retrying.
                gate.cachedResult = LoadState2.DISABLED;
                throw e;
            } finally {
                // Runs after every evaluation, whether it succeeded or threw.
                TraceUtils.beginSystraceSection();
                Logger4.logTrace(2);
            }
        }
        // ENABLED and any other value that is not DISABLED count as true.
        return gate.cachedResult != LoadState2.DISABLED;
    }
}
