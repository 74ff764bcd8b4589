/*
 * Tracks video player performance with QuickPerformanceLogger markers keyed by an int player id.
 * Each tracked flow is a PlaybackSession in a map that expires 15 seconds after start. Expired
 * sessions are ended lazily whenever getActiveSession looks them up. A session ends with status 2
 * when controls are ready and progress has advanced, 3 on failure or on completion without both,
 * and 4 on release, rebind or stop. refCounts gates onBindPlayer, which also runs a separate
 * per-bind marker that onStatusChanged ends. The instance methods synchronize on the tracker and
 * call the unlocked static helpers from inside that lock.
 */
package app.messaging;

import android.os.SystemClock;

import com.facebook.quicklog.QuickPerformanceLogger;

import dalvik.annotation.optimization.NeverInline;

import java.util.Iterator;
import java.util.Map;

import redex.$StoreFenceHelper;

public final class PlaybackPerfTracker {
    /**
     * Player id to live session, read by every instance method.
     */
    public final Map activeSessions = CoroutineErrors.newHashMap();
    public final Map pendingSessions = CoroutineErrors.newHashMap();
    /**
     * Player id to number of outstanding acquire calls; an absent key means zero.
     */
    public final Map refCounts = CoroutineErrors.newHashMap();
    public final TypedLruCache sessionCache = new TypedLruCache(32);
    public final LazyProvider4 loggerProvider = FragmentTransactionFactory.getFeature16390();

    public static final QuickPerformanceLogger getLogger(PlaybackPerfTracker playbackPerfTracker) {
        return LazyProvider4.getPerformanceLogger(playbackPerfTracker.loggerProvider);
    }

    /**
     * Returns the session only while now is before its expiry. Otherwise it ends the session,
     * removing it from map, and returns null. The same call both reads and prunes.
     */
    public static final PlaybackSession getActiveSession(PlaybackPerfTracker playbackPerfTracker, Map<Integer, PlaybackSession> map, int i) {
        PlaybackSession session = (PlaybackSession) CollectionUtils2.getByIntKey(map, i);
        if (session == null) {
            return null;
        }
        if (SystemClock.elapsedRealtime() < session.expiryTime) {
            return session;
        }
        // Status 4 only when the session was paused with controls ready, otherwise 113; for
        // example paused=true with controlsReady=false ends with 113.
        int statusStopped = session.paused ? session.controlsReady ? 4 : 113 : 113;
        endSession(session, playbackPerfTracker, map, i, (short) statusStopped);
        return null;
    }

    /**
     * Runs once per session, and setting progress also counts playback as started. It never ends
     * the session, so callers check both milestones afterwards.
     */
    public static final void markProgressAdvanced(PlaybackSession session, PlaybackPerfTracker playbackPerfTracker, String str, int i) {
        if (session.progressAdvanced) {
            return;
        }
        session.progressAdvanced = true;
        session.playbackStarted = true;
        LazyProvider4 lazyProvider4 = playbackPerfTracker.loggerProvider;
        LazyProvider4.getPerformanceLogger(lazyProvider4).markerAnnotateCrucialForUserFlow(session.markerId, i, "progress_advanced", 1);
        LazyProvider4.getPerformanceLogger(lazyProvider4).markerAnnotateCrucialForUserFlow(session.markerId, i, "progress_source", str);
        LazyProvider4.getPerformanceLogger(lazyProvider4).markerPoint(session.markerId, i, "progress_advanced_point");
    }

    /**
     * Runs once per session. If progress had already advanced, both milestones are met and the
     * session ends with status 2 here.
     */
    public static final void markControlsReady(PlaybackSession session, PlaybackPerfTracker playbackPerfTracker, Map<Integer, PlaybackSession> map, int i) {
        if (session.controlsReady) {
            return;
        }
        session.controlsReady = true;
        LazyProvider4 lazyProvider4 = playbackPerfTracker.loggerProvider;
        LazyProvider4.getPerformanceLogger(lazyProvider4).markerAnnotateCrucialForUserFlow(session.markerId, i, "controls_ready", 1);
        LazyProvider4.getPerformanceLogger(lazyProvider4).markerPoint(session.markerId, i, "controls_ready_point");
        if (session.controlsReady && session.progressAdvanced) {
            endSession(session, playbackPerfTracker, map, i, (short) 2);
        }
    }

    /**
     * Removes the entry before logging, so later lookups miss it. Missing milestones are annotated
     * as 0, so every ended marker carries both controls_ready and progress_advanced.
     */
    public static final void endSession(PlaybackSession session, PlaybackPerfTracker playbackPerfTracker, Map<Integer, PlaybackSession> map, int i, short s) {
        map.remove(Integer.valueOf(i));
        if (!session.controlsReady) {
            LazyProvider4.getPerformanceLogger(playbackPerfTracker.loggerProvider).markerAnnotateCrucialForUserFlow(session.markerId, i, "controls_ready", 0);
        }
        if (!session.progressAdvanced) {
            LazyProvider4.getPerformanceLogger(playbackPerfTracker.loggerProvider).markerAnnotateCrucialForUserFlow(session.markerId, i, "progress_advanced", 0);
        }
        LazyProvider4 lazyProvider4 = playbackPerfTracker.loggerProvider;
        LazyProvider4.getPerformanceLogger(lazyProvider4).markerAnnotate(session.markerId, i, "playback_started", session.playbackStarted ? 1 : 0);
        if (s == 4 && session.paused && session.controlsReady) {
            LazyProvider4.getPerformanceLogger(lazyProvider4).markerAnnotate(session.markerId, i, StringResources.getString(252), "stopped_by_rebind");
        }
        LazyProvider4.getPerformanceLogger(lazyProvider4).markerEndForUserFlow(session.markerId, i, s);
    }

    /**
     * Only for marker 378669638 is any live session in activeSessions for this player ended first
     * with status 4, even when map is a different map. The new session then replaces whatever map
     * holds under this player id.
     */
    public static final void startSession(PlaybackPerfTracker playbackPerfTracker, Map<Integer, PlaybackSession> map, int i, int i2, boolean z, boolean z2) {
        if (i == 378669638) {
            Map<Integer, PlaybackSession> map2 = playbackPerfTracker.activeSessions;
            PlaybackSession activeSession = getActiveSession(playbackPerfTracker, map2, i2);
            if (activeSession != null) {
                endSession(activeSession, playbackPerfTracker, map2, i2, (short) 4);
            }
        }
        // Looking each session up ends the ones that have expired
        Iterator it = ListUtils2.copyOf(map.keySet()).iterator();
        while (it.hasNext()) {
            getActiveSession(playbackPerfTracker, map, BooleanUtils2.nextInt(it));
        }
        LazyProvider4 lazyProvider4 = playbackPerfTracker.loggerProvider;
        ((QuickPerformanceLogger) LazyProvider4.getPerformanceLogger(lazyProvider4)).markerStartForUserFlow(i, i2, false, 15000L);
        ((QuickPerformanceLogger) LazyProvider4.getPerformanceLogger(lazyProvider4)).markerAnnotateCrucialForUserFlow(i, i2, "player_type", z ? "groot" : "rvp");
        // When z2 is true, controls count as ready from the start, both in the marker and in the
        // session's controlsReady flag.
        if (z2) {
            ((QuickPerformanceLogger) LazyProvider4.getPerformanceLogger(lazyProvider4)).markerAnnotateCrucialForUserFlow(i, i2, "controls_ready", 1);
            ((QuickPerformanceLogger) LazyProvider4.getPerformanceLogger(lazyProvider4)).markerPoint(i, i2, "controls_ready_point");
        }
        Integer valueOf = Integer.valueOf(i2);
        // Expiry matches the marker timeout; a session started at elapsedRealtime 100000 expires
        // at 115000, and any lookup at or after that ends it.
        long elapsedRealtime = SystemClock.elapsedRealtime() + 15000L;
        PlaybackSession session = new PlaybackSession();
        session.markerId = i;
        session.expiryTime = elapsedRealtime;
        session.controlsReady = z2;
        session.playing = false;
        session.playbackStarted = false;
        session.progressAdvanced = false;
        session.paused = false;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        map.put(valueOf, session);
    }

    /**
     * Returns false only when the player has no live session; otherwise it logs a status point and
     * returns true. Ordinal 2 pauses, 3 resumes, 4 marks playing, 7 stops with status 4, 8 and 9
     * complete, 10 fails; other ordinals only log the point.
     */
    public static final boolean applyStatus(PlayerStateType playerStateType, PlaybackPerfTracker playbackPerfTracker, Map<Integer, PlaybackSession> map, int i) {
        PlaybackSession activeSession = getActiveSession(playbackPerfTracker, map, i);
        if (activeSession == null) {
            return false;
        }
        LazyProvider4 lazyProvider4 = playbackPerfTracker.loggerProvider;
        LazyProvider4.getPerformanceLogger(lazyProvider4).markerPoint(activeSession.markerId, i, "status", playerStateType.value);
        String failureReason;
        switch (playerStateType.ordinal()) {
            case 2:
                // A pause counts only if the player was playing, so repeated pauses do not flip
                // the flags again.
                if (activeSession.playing) {
                    activeSession.playing = false;
                    activeSession.paused = true;
                }
                return true;
            case 3:
                break;
            case 4:
                activeSession.playing = true;
                activeSession.playbackStarted = true;
                break;
            case 7:
                endSession(activeSession, playbackPerfTracker, map, i, (short) 4);
                return true;
            case 8:
            case 9:
                // Finishing while playing counts as progress, so a short clip that completes with
                // controls ready ends with status 2.
                if (activeSession.playing) {
                    markProgressAdvanced(activeSession, playbackPerfTracker, "playback_completed", i);
                }
                if (activeSession.controlsReady) {
                    if (activeSession.progressAdvanced) {
                        endSession(activeSession, playbackPerfTracker, map, i, (short) 2);
                        return true;
                    }
                    // When both milestones are missing, controls_not_ready is the reason reported.
                    failureReason = "progress_not_advanced";
                } else {
                    failureReason = "controls_not_ready";
                }
                LazyProvider4.getPerformanceLogger(lazyProvider4).markerAnnotateCrucialForUserFlow(activeSession.markerId, i, "failure_reason", failureReason);
                endSession(activeSession, playbackPerfTracker, map, i, (short) 3);
                return true;
            case 10:
                LazyProvider4.getPerformanceLogger(lazyProvider4).markerAnnotateCrucialForUserFlow(activeSession.markerId, i, "failure_reason", "playback_failed");
                endSession(activeSession, playbackPerfTracker, map, i, (short) 3);
                return true;
            default:
                return true;
        }
        // Ordinals 3 and 4 clear the paused flag
        activeSession.paused = false;
        return true;
    }

    /**
     * Decrements the count, dropping the key at 1 or when missing. Any live session ends with
     * status 4 even if the count stays above zero: a count of 2 becomes 1 and the session still
     * ends.
     */
    public synchronized void release(int i) {
        Map<Integer, Integer> map = this.refCounts;
        Integer num = map.get(Integer.valueOf(i));
        if (num == null || num.intValue() <= 1) {
            map.remove(Integer.valueOf(i));
        } else {
            CollectionFactory.putInt(Integer.valueOf(i), map, num.intValue() - 1);
        }
        Map<Integer, PlaybackSession> map2 = this.activeSessions;
        PlaybackSession activeSession = getActiveSession(this, map2, i);
        if (activeSession != null) {
            endSession(activeSession, this, map2, i, (short) 4);
        }
    }

    public synchronized void markThreeSecondPlay(int i) {
        Map<Integer, PlaybackSession> map = this.activeSessions;
        PlaybackSession activeSession = getActiveSession(this, map, i);
        if (activeSession != null) {
            markProgressAdvanced(activeSession, this, "three_second_play", i);
            // Needed because markProgressAdvanced never ends the session by itself.
            if (activeSession.controlsReady && activeSession.progressAdvanced) {
                endSession(activeSession, this, map, i, (short) 2);
            }
        }
    }

    @NeverInline
    public synchronized void acquire(int i) {
        Map<Integer, Integer> map = this.refCounts;
        Integer num = map.get(Integer.valueOf(i));
        int intValue = 0;
        if (num != null) {
            intValue = num.intValue();
        }
        CollectionFactory.putInt(Integer.valueOf(i), map, intValue + 1);
    }

    /**
     * A tracked session starts only for an acquired player with no live session and when the
     * config check returns false, and it starts with controls already ready. The per-bind marker
     * 595469632 starts on every call regardless.
     */
    public void onBindPlayer(int i, boolean z) {
        synchronized (this) {
            if (this.refCounts.containsKey(Integer.valueOf(i))) {
                Map<Integer, PlaybackSession> map = this.activeSessions;
                PlaybackSession activeSession = getActiveSession(this, map, i);
                if (activeSession == null && !CoroutineErrors.getBoolean(MobileConfigProvider.defaultConfig(), 36317788207329667L)) {
                    startSession(this, map, 378675184, i, z, true);
                }
            }
            ((QuickPerformanceLogger) LazyProvider4.getPerformanceLogger(this.loggerProvider)).markerStart(595469632, i);
            ((QuickPerformanceLogger) LazyProvider4.getPerformanceLogger(this.loggerProvider)).markerAnnotate(595469632, i, "player_type", z ? "groot" : "rvp");
        }
    }

    /**
     * The session logic runs first. The per-bind marker then ends with 2 for ordinals 7, 8 and 9
     * and with 3 for 10, so a stop (7) reads as success here but as status 4 for the session.
     */
    public synchronized void onStatusChanged(PlayerStateType playerStateType, int i) {
        Preconditions2.checkParameter(playerStateType, 2);
        applyStatus(playerStateType, this, this.activeSessions, i);
        LazyProvider4.getPerformanceLogger(this.loggerProvider).markerPoint(595469632, i, "status", playerStateType.value);
        int ordinal = playerStateType.ordinal();
        if (ordinal != 9 && ordinal != 7 && ordinal != 8) {
            if (ordinal == 10) {
                ((QuickPerformanceLogger) LazyProvider4.getPerformanceLogger(this.loggerProvider)).markerEnd(595469632, i, (short) 3);
            }
        } else {
            ((QuickPerformanceLogger) LazyProvider4.getPerformanceLogger(this.loggerProvider)).markerEnd(595469632, i, (short) 2);
        }
    }
}
