/*
 * Collects timing data for user sessions that a config flag allows. isSessionEnabled caches its
 * decision per user id in cachedSession. Under the shared lock, logEvent either forwards an
 * identifier to pendingBinding or buffers it until a binding exists. recordSample, gated on
 * cachedSession, keeps per-category counts and totals of wait times plus the last 64 samples in
 * ring buffers.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public abstract class SessionTimingCollector {

    public static Function0 clock = new ClockFunction(58);
    public static final long[] sampleIds = new long[64];
    public static final long[] durations = new long[64];
    public static final long[] starts = new long[64];
    public static final long[] ends = new long[64];
    public static final Integer[] kinds = new Integer[64];
    public static final Object lock = CollectionFactory.newLockObject();
    public static final ArrayList pendingKeys = CollectionFactory.newArrayList();

    public static FunctionBinding pendingBinding = null;
    public static boolean disabled = false;
    public static long nonZeroTotal = 0;
    public static long zeroTotal = 0;
    public static long sampleIndex = 0;
    public static int logCount = 0;
    public static int nonZeroCount = 0;
    public static int zeroCount = 0;
    public static volatile Pair2 cachedSession = null;

    /**
     * Anonymous sessions and empty user ids return false without touching the cache. A cached
     * result is reused only for the same user id. Otherwise the flag is read, the session-change
     * callback fires if the flag is on, and the result replaces the cache.
     */
    public static final boolean isSessionEnabled(FbUserSession session) {
        Preconditions.requireNonNull(session);
        FbUserSessionImpl sessionImpl = (FbUserSessionImpl) session;
        String userId = sessionImpl.currentUserId;
        boolean isPreLogin = sessionImpl.isAnonymous;
        boolean enabled = false;
        if (!isPreLogin && userId.length() != 0) {
            Pair2 cached = cachedSession;
            if (cached != null) {
                Object cachedUserId = cached.first;
                boolean cachedEnabled = CollectionFactory.booleanValue(cached.second);
                if (Preconditions.areEqual(cachedUserId, userId)) {
                    return cachedEnabled;
                }
            }

            // Check MobileConfig flag: 72344124193258032
            if (CoroutineUtils.isEnabled(MobileConfigProvider.getConfig(), 72344124193258032L)) {
                DeviceTierResolver.onSessionChanged.invoke(session);
                enabled = true;
            }
            cachedSession = Pair2.of(userId, enabled);
        }
        return enabled;
    }

    public static final void logEvent(FbUserSession session, String identifier) {
        if (!isSessionEnabled(session)) {
            return;
        }

        long start = FunctionInvoker.invokeAsLong(clock);
        FunctionBinding binding = null;

        synchronized (lock) {
            if (disabled) {
                return;
            }
            logCount++;
            binding = pendingBinding;
            if (binding == null) {
                // Without a binding, keys are buffered with their start time, up to 32; later
                // events are only counted.
                if (pendingKeys.size() < 32) {
                    ProviderFactory.addEntry(identifier, start, pendingKeys);
                }
            }
        }

        // The binding is invoked outside the lock, so its callback never runs while lock is held.
        if (binding != null) {
            Preconditions.requireNonNull(identifier);
            // Back-dates the event to when logEvent began on the binding's clock: start 1000, now
            // 1005 and a binding clock of 5000 give 4995.
            long callDuration = FunctionInvoker.invokeAsLong(clock) - start;
            binding.owner.invoke(identifier, FunctionInvoker.invokeAsLong(binding.function) - callDuration);
        }
    }

    public static final void recordSample(Integer category, long duration) {
        Pair2 cached = cachedSession;
        if (cached == null || !CollectionFactory.booleanValue(cached.second)) {
            return;
        }

        long endTime = FunctionInvoker.invokeAsLong(clock);
        long waitTime = endTime - duration;
        // Example: endTime 100 with duration 130 records 0, not -30.
        if (waitTime < 0) waitTime = 0;

        if (category.intValue() != 0) {
            nonZeroCount++;
            nonZeroTotal += waitTime;
        } else {
            zeroCount++;
            zeroTotal += waitTime;
        }

        // Samples are kept in a ring buffer of 64 entries
        sampleIndex++;
        // The index is incremented first, so sample 1 lands in slot 1 and sample 64 wraps to slot
        // 0. After wrap-around, sampleIds shows which sample a slot holds.
        int index = (int) (sampleIndex % 64L);
        sampleIds[index] = sampleIndex;
        durations[index] = waitTime;
        starts[index] = endTime - waitTime;
        ends[index] = endTime;
        kinds[index] = category;
    }
}
