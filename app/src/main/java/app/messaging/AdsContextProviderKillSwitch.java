/*
 * Caches, per seed, whether the ads context provider is on. It recomputes only when no value is
 * cached or the caller's currentSeed differs from cachedSeed, so a seed change forces exactly one
 * fresh read.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class AdsContextProviderKillSwitch {
    public static Boolean cachedValue = null;
    public static int cachedSeed = -1;

    public static boolean isEnabled(FbUserSession userSession, TraceSession3 traceSession, AtomicInteger callCount, int currentSeed) {
        if (cachedValue == null || cachedSeed != currentSeed) {
            // callCount rises only on a recompute; cache hits leave it unchanged.
            callCount.getAndIncrement();
            traceSession.begin("messaging.nativepagereply.adscontextprovider.AdsContextProviderKillSwitch");
            try {
                SystraceFlags featureChecker = (SystraceFlags) ServiceLocator6.getService(82437);
                ConfigContext configContext = MobileConfigProvider.getContext();
                // The result is the logical AND of the two checks, and it short-circuits: when
                // isAdsContextEnabled returns false, the config parameter is never read.
                boolean killSwitchEnabled = featureChecker.isAdsContextEnabled(userSession) && CoroutineUtils.getBooleanParam(configContext, 36320103175896548L);
                cachedValue = killSwitchEnabled;
                cachedSeed = currentSeed;
            } finally {
                traceSession.end();
            }
        }
        return cachedValue.booleanValue();
    }
}
