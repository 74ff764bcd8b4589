/*
 * Computes whether the cutover is killed, meaning CutoverChecker reports it inactive, and caches
 * the answer in static fields. The check reruns only when nothing is cached or the caller's seed
 * differs from the cached one, and each rerun increments counter inside a trace section.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class CutoverKillSwitch {
    public static Boolean cachedResult = null;
    public static int cachedSeed = -1;

    public static boolean isCutoverKilled(FbUserSession userSession, TraceLogger3 traceLogger, AtomicInteger counter, int seed) {
        Boolean bool;
        if (cachedResult == null || cachedSeed != seed) {
            counter.getAndIncrement();
            traceLogger.begin("messaging.cutover.commonplugins.CutoverKillSwitch");
            try {
                ServiceLocator5.getService(82386);
                cachedResult = !CutoverChecker.isCutoverActive(userSession);
                cachedSeed = seed;
            } catch (Exception e) {
                throw e;
            } finally {
                // Runs even when the check throws. In that case the cache and seed stay as they
                // were, so the next call retries the check.
                traceLogger.end();
            }
        }
        bool = cachedResult;
        return bool;
    }
}
