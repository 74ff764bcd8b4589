/*
 * Reports fresh-install milestones as a string map and records session start times. A milestone
 * key is read only when the tracker's stored tracking version reaches the minimum listed in
 * freshInstallKeys. Per-session values live under a namespace built from an index and a session
 * id. getContextData turns each lookup into "-1" (not tracked), "0" (not reached) or the stored
 * time string. Start times are read and written under lock, and an empty session id is stored as
 * "sessionless".
 */
package app.messaging;

import com.facebook.mobileconfig.common.MobileConfigContextTracker;
import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MobileConfigContextData implements ContextDataProvider {
    /**
     * Process-wide instance set by ContextTrackerFactory.getInstance; it is null until that first
     * call.
     */
    public static MobileConfigContextData instance;
    public static final ContextTrackerFactory factory = new ContextTrackerFactory(0);
    // Minimum fresh-install tracking version required before each key is read.
    public static final ImmutableMap freshInstallKeys;
    public final MobileConfigContextTracker contextTracker;
    public final Object lock;
    public final AtomicBoolean trackerStarted;

    static {
        // Entries alternate key and version, and the call below pairs the 20 slots into 10
        // mappings. For example, "mc_1st_clear_cache" requires version 4.
        Object[] keysAndVersions = new Object[20];
        keysAndVersions[0] = "mobileconfig_freshinstall_track_version";
        Integer zero = 0;
        Integer three = 3;
        Integer one = 1;
        Integer four = 4;
        Integer five = 5;
        Integer six = 6;
        Integer zeroAgain = zero;
        keysAndVersions[1] = zero;
        keysAndVersions[2] = "mc_freshinstall_time";
        keysAndVersions[3] = zero;
        keysAndVersions[4] = "mc_1st_part_fetch_comp";
        keysAndVersions[5] = three;
        keysAndVersions[6] = "mc_1st_full_fetch_comp";
        keysAndVersions[7] = three;
        keysAndVersions[8] = "mobileconfig_first_user_session_id";
        keysAndVersions[9] = one;
        keysAndVersions[10] = "mc_1st_clear_cache";
        keysAndVersions[11] = four;
        keysAndVersions[12] = "mc_1st_set_latest_cache";
        keysAndVersions[13] = five;
        keysAndVersions[14] = "mc_xapp_1st_dir_cleanup";
        keysAndVersions[15] = six;
        keysAndVersions[16] = "mc_last_part_fetch_comp";
        keysAndVersions[17] = zero;
        keysAndVersions[18] = "mc_last_full_fetch_comp";
        keysAndVersions[19] = zeroAgain;
        freshInstallKeys = pairsOf(keysAndVersions, 10);
    }

    /**
     * Pairs the first 2 * size slots of keysAndValues, alternating key and value, into a map.
     */
    private static ImmutableMap pairsOf(Object[] keysAndValues, int size) {
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(size);
        for (int i = 0; i < size; i++) {
            builder.put(keysAndValues[2 * i], keysAndValues[2 * i + 1]);
        }
        return builder.buildOrThrow();
    }

    public MobileConfigContextData(MobileConfigContextTracker tracker) {
        this.contextTracker = tracker;
        this.trackerStarted = new AtomicBoolean(false);
        this.lock = new Object();
    }

    /**
     * Returns -1 when the key is not listed or the tracker's version is below its minimum;
     * otherwise returns 1 or 0 for whether the subkey exists. For index 2 and session "abc" the
     * namespace is "time_ms_2_abc", and an empty session id gives "time_ms_2". With stored version
     * 3, "mc_1st_clear_cache" (minimum 4) yields -1.
     */
    private final int checkFreshInstallKey(int index, String sessionId, String key) {
        ImmutableMap keys = freshInstallKeys;
        if (!keys.containsKey(key)) {
            return -1;
        }
        Object value = keys.get(key);
        if (value == null) {
            Preconditions2.checkNotNull(value);
            throw ThrowHelper.createAndThrow();
        }
        int minVersion = ((Number) value).intValue();
        MobileConfigContextTracker tracker = this.contextTracker;
        if (tracker.getIntForKey("mobileconfig_freshinstall_track_version") < minVersion) {
            return -1;
        }
        StringBuilder namespace = CollectionUtils2.newStringBuilder("time_ms");
        namespace.append("_");
        namespace.append(index);
        if (sessionId.length() != 0) {
            namespace.append("_");
            namespace.append(sessionId);
        }
        return tracker.checkExitForSubkeyInNamespace(key, namespace.toString()) ? 1 : 0;
    }

    /**
     * Uses the same gating as checkFreshInstallKey but returns an empty string instead of -1.
     * Otherwise it returns the time string stored in the same namespace.
     */
    private final String getFreshInstallTimeString(String sessionId, String key, int index) {
        ImmutableMap keys = freshInstallKeys;
        if (!keys.containsKey(key)) {
            return "";
        }
        Object value = keys.get(key);
        Preconditions2.checkNotNull(value);
        int minVersion = CollectionUtils2.toInt(value);
        MobileConfigContextTracker tracker = this.contextTracker;
        if (tracker.getIntForKey("mobileconfig_freshinstall_track_version") < minVersion) {
            return "";
        }
        StringBuilder namespace = CollectionUtils2.newStringBuilder("time_ms");
        namespace.append("_");
        namespace.append(index);
        if (sessionId.length() != 0) {
            namespace.append("_");
            namespace.append(sessionId);
        }
        return tracker.getStringForSubkeyInNamespace(key, namespace.toString());
    }

    /**
     * The start time is taken before the lock is acquired. A type 1 session also resets the type 3
     * entry for the same session id to 0.
     */
    public final void recordSessionStart(String sessionId, int sessionType) {
        long startTime = System.currentTimeMillis();
        if (sessionId.length() == 0) {
            sessionId = "sessionless";
        }
        synchronized (this.lock) {
            MobileConfigContextTracker tracker = this.contextTracker;
            tracker.setSessionStartTime(sessionId, sessionType, startTime);
            if (sessionType == 1) {
                tracker.setSessionStartTime(sessionId, 3, 0L);
            }
        }
    }

    @Override
    public Map getContextData(int index, String sessionId, long startTime) {
        HashMap result = new HashMap();
        result.put("fullSyncComp", String.valueOf(checkFreshInstallKey(index, sessionId, "mc_1st_full_fetch_comp")));
        result.put("partSyncComp", String.valueOf(checkFreshInstallKey(index, sessionId, "mc_1st_part_fetch_comp")));

        int status = checkFreshInstallKey(index, sessionId, "mc_1st_full_fetch_comp");
        String timeStr;
        // Maps the status to a time string: -1 and 0 pass through as text, and 1 reads the
        // recorded time. The same pattern repeats for each milestone below.
        if (status == -1) {
            timeStr = "-1";
        } else if (status == 0) {
            timeStr = "0";
        } else {
            timeStr = getFreshInstallTimeString(sessionId, "mc_1st_full_fetch_comp", index);
        }
        result.put("1stFullSyncCompTime", timeStr);

        status = checkFreshInstallKey(index, sessionId, "mc_1st_part_fetch_comp");
        if (status == -1) {
            timeStr = "-1";
        } else if (status == 0) {
            timeStr = "0";
        } else {
            timeStr = getFreshInstallTimeString(sessionId, "mc_1st_part_fetch_comp", index);
        }
        result.put("1stPartSyncCompTime", timeStr);

        status = checkFreshInstallKey(index, sessionId, "mc_1st_set_latest_cache");
        if (status == -1) {
            timeStr = "-1";
        } else if (status == 0) {
            timeStr = "0";
        } else {
            timeStr = getFreshInstallTimeString(sessionId, "mc_1st_set_latest_cache", index);
        }
        result.put("1stSetCacheTime", timeStr);

        MobileConfigContextTracker tracker = this.contextTracker;
        // freshInstallTime is read directly, with no version gate and no namespace.
        result.put("freshInstallTime", String.valueOf(tracker.getLongForKey("mc_freshinstall_time")));

        int is1stUser;
        // An empty session id counts as the first user. Otherwise the result is -1 when no first
        // session id is known or the version is too low, and 1 or 0 for a match; "abc" against a
        // stored "abc" gives 1.
        if (sessionId.length() == 0) {
            is1stUser = 1;
        } else {
            ImmutableMap keys = freshInstallKeys;
            String mc1stSessionId;
            if (keys.containsKey("mobileconfig_first_user_session_id")) {
                Object value = keys.get("mobileconfig_first_user_session_id");
                if (value == null) {
                    Preconditions2.checkNotNull(value);
                    throw ThrowHelper.createAndThrow();
                }
                int minVersion = ((Number) value).intValue();
                if (tracker.getIntForKey("mobileconfig_freshinstall_track_version") >= minVersion) {
                    mc1stSessionId = tracker.getStringForKey("mobileconfig_first_user_session_id");
                } else {
                    mc1stSessionId = "";
                }
            } else {
                mc1stSessionId = "";
            }
            if (mc1stSessionId.length() == 0) {
                is1stUser = -1;
            } else {
                is1stUser = sessionId.equals(mc1stSessionId) ? 1 : 0;
            }
        }
        result.put("is1stUser", String.valueOf(is1stUser));

        status = checkFreshInstallKey(index, sessionId, "mc_1st_clear_cache");
        if (status == -1) {
            timeStr = "-1";
        } else if (status == 0) {
            timeStr = "0";
        } else {
            timeStr = getFreshInstallTimeString(sessionId, "mc_1st_clear_cache", index);
        }
        result.put("1stClearCacheTime", timeStr);

        // The id is changed only after the milestone lookups, which still use the empty id. The
        // start-time lookup uses "sessionless" to match recordSessionStart.
        if (sessionId.length() == 0) {
            sessionId = "sessionless";
        }
        // Uses the same lock as recordSessionStart, so this read never interleaves with a write of
        // start times.
        synchronized (this.lock) {
            timeStr = tracker.getSessionStartTimesStrInternal(sessionId);
        }
        // String.valueOf turns a null result into the text "null" rather than failing.
        result.put("sessionStartTimes", String.valueOf(timeStr));
        return result;
    }
}
