/*
 * Computes whether magic words are switched on for a session: a config flag must be set and the
 * session must not be allowed by the gates service, otherwise the result is false. The result is
 * cached per caller-supplied generation regardless of which session asked.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class MagicWordsProductionKillSwitch {
    public static int lastGeneration = -1;
    public static Boolean cachedEnabled;

    public static boolean isEnabled(FbUserSession userSession, TraceSession traceSession, AtomicInteger generationCounter, int currentGeneration) {
        Boolean enabled = cachedEnabled;
        if (enabled == null || lastGeneration != currentGeneration) {
            generationCounter.getAndIncrement();
            traceSession.begin("messaging.magicwords.production.MagicWordsProductionKillSwitch");
            try {
                ProviderFactory.makeProvider(82710);
                if (RuntimeHelpers.getBoolean(MobileConfigProvider.getConfig(), 36313480336972518L)) {
                    Object magicWordsGateProvider;
                    try {
                        magicWordsGateProvider = ServiceLocator.getProvider(82362);
                    } catch (Throwable e) {
                        throw e;
                    }
                    MagicWordsGates magicWordsGates = (MagicWordsGates) magicWordsGateProvider;
                    // Inverted: a session for which isAllowed returns true yields false here.
                    enabled = Boolean.valueOf(!magicWordsGates.isAllowed(userSession));
                } else {
                    // With the config flag off, the switch reports false without consulting the
                    // gates service.
                    enabled = Boolean.valueOf(false);
                }

                cachedEnabled = enabled;
                lastGeneration = currentGeneration;
            } finally {
                traceSession.end();
            }
        }

        if ((boolean)(Boolean) enabled) return true;
        else return false;

    }
}
