/*
 * Stand-in for the MobileConfig client's native context tracker, which can't be had here. The
 * fresh-install milestones (tracking version, fetch and cache times, first user session) are
 * written by the native client, which is not there: each key reads as not tracked (0, 0L, "", and
 * no subkey in any namespace). Session start times are kept in memory, per session id and type.
 */
package com.facebook.mobileconfig.common;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

public class MobileConfigContextTracker {
    private final Map<String, TreeMap<Integer, Long>> sessionStartTimes = new LinkedHashMap<>();

    public int getIntForKey(String key) {
        return 0;
    }

    public long getLongForKey(String key) {
        return 0L;
    }

    public String getStringForKey(String key) {
        return "";
    }

    public boolean checkExitForSubkeyInNamespace(String subkey, String namespace) {
        return false;
    }

    public String getStringForSubkeyInNamespace(String subkey, String namespace) {
        return "";
    }

    public synchronized void setSessionStartTime(String sessionId, int sessionType, long startTime) {
        TreeMap<Integer, Long> times = sessionStartTimes.get(sessionId);
        if (times == null) {
            times = new TreeMap<>();
            sessionStartTimes.put(sessionId, times);
        }
        times.put(sessionType, startTime);
    }

    /**
     * The session's start times as "type:time" pairs joined by commas, in type order; null when
     * none was recorded for that session id.
     */
    public synchronized String getSessionStartTimesStrInternal(String sessionId) {
        TreeMap<Integer, Long> times = sessionStartTimes.get(sessionId);
        if (times == null) {
            return null;
        }
        StringBuilder result = new StringBuilder();
        for (Map.Entry<Integer, Long> entry : times.entrySet()) {
            if (result.length() != 0) {
                result.append(',');
            }
            result.append(entry.getKey()).append(':').append(entry.getValue());
        }
        return result.toString();
    }
}
