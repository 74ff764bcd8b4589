/*
 * Decides whether adding friends is offered: a feature-gate check on the session must pass and the
 * session must not be restricted. The result is cached per caller-supplied generation and ignores
 * which session later asks, so the first session evaluated in a generation decides for the rest.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class AddFriendGate {
    public static int lastGeneration = -1;
    public static Boolean cachedEnabled;

    public static boolean isEnabled(FbUserSession userSession, TraceSession3 traceSession, AtomicInteger generationCounter, int currentGeneration) {
        Boolean enabled = cachedEnabled;
        if (enabled == null || lastGeneration != currentGeneration) {
            generationCounter.getAndIncrement();
            traceSession.begin("messaging.friending.threadsettings.ThreadsettingsKillSwitch");
            try {
                Object provider = ServiceLocator.getProvider(164256);
                FriendingSettings settings = (FriendingSettings) provider;
                Object featureGateProvider = ScopedServiceLocator.getProvider(settings.providerKey);
                FeatureGate featureGate = (FeatureGate) featureGateProvider;
                // Short-circuit evaluation skips isRestricted when the gate check fails.
                enabled = Boolean.valueOf(featureGate.check(userSession, 89) && !FriendingSettings.isRestricted(userSession, settings));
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
