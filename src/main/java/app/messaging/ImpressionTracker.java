/*
 * Keeps one live impression session per mailbox thread key and routes load, end and no-impression
 * events to it. Each event method takes the lock and looks the key up. It acts only when the
 * stored session's id equals the caller's sessionId, so events from an earlier visit of the same
 * thread are dropped. endSession and finishSession remove the session before ending its marker and
 * differ only in the end action they pass.
 */
package app.messaging;

import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.quicklog.QuickPerformanceLoggerProvider;
import com.facebook.xapp.messaging.threadview.loader.mailbox.datasource.key.MailboxThreadSourceKey;

import java.util.HashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ImpressionTracker {
    public static final TrackerClock DEFAULT_CLOCK = new TrackerClock(0);
    /**
     * Guards the sessions map and the session fields written by the methods below.
     */
    public final Object lock;
    public final QuickPerformanceLogger logger;
    /**
     * Thread key to current session; a key holds at most one session.
     */
    public final HashMap sessions;
    public final Function0 sessionIdFactory;
    public final Function1 onEvict;
    public boolean isDisposed;

    /**
     * Wires the logger, the session id supplier and an eviction callback built on the shared
     * clock; the map starts empty.
     */
    public ImpressionTracker() {
        QuickPerformanceLogger logger = QuickPerformanceLoggerProvider.A00();
        SystemValueSupplier valueSupplier = new SystemValueSupplier(4);
        TrackerClock clock = DEFAULT_CLOCK;
        MethodRefAdapter evictAdapter = new MethodRefAdapter(clock, 15);
        this.logger = logger;
        this.sessionIdFactory = valueSupplier;
        this.onEvict = evictAdapter;
        this.lock = CollectionFactory.newLock();
        this.sessions = CollectionFactory.newHashMap();
    }

    public final void markLoadFailed(MailboxThreadSourceKey key, long sessionId) {
        Preconditions2.checkNotNull(key);
        synchronized (lock) {
            ImpressionSession session = (ImpressionSession) sessions.get(key);
            // Comparing ids, not only keys, drops late events: if a key now holds session 8, a
            // failure reported for session 7 changes nothing.
            if (session != null && session.sessionId == sessionId) {
                session.didFailLoad = true;
                session.markPoint(StringTable2.lookupString(153));
            }
        }
    }

    /**
     * source may be null, which skips load_source; 0 means network, 1 means cache, and any other
     * value ends in an exception.
     */
    public final void markLoadCompleted(MailboxThreadSourceKey key, Integer source, int cueCount, long sessionId) {
        Preconditions2.checkNotNullParameter(key, 0);
        synchronized (lock) {
            ImpressionSession session = (ImpressionSession) sessions.get(key);
            if (session != null && session.sessionId == sessionId) {
                session.didCompleteLoad = true;
                // Cue count and source are annotated only on the first completion, because
                // markPoint returns false for a repeated point; didCompleteLoad is set on every
                // matching call.
                if (session.markPoint("load_completed")) {
                    QuickPerformanceLogger logger = session.owner.logger;
                    int instanceId = session.instanceId;
                    logger.markerAnnotate(443819838, instanceId, "cue_count", cueCount);
                    if (source != null) {
                        String sourceStr;
                        switch (source.intValue()) {
                            case 0:
                                sourceStr = "network";
                                break;
                            case 1:
                                sourceStr = "cache";
                                break;
                            default:
                                throw CoroutineUtils.unexpectedValue();
                        }
                        logger.markerAnnotate(443819838, instanceId,
                            "load_source", sourceStr);
                    }
                }
            }
        }
    }

    /**
     * Ends with action 4 whatever the session recorded; reason must be non-null because endMarker
     * unboxes it.
     */
    public final void endSession(MailboxThreadSourceKey key, Integer reason, long sessionId) {
        synchronized (lock) {
            ImpressionSession session = (ImpressionSession) sessions.get(key);
            if (session != null && session.sessionId == sessionId) {
                // Removing first means any later event for this key and id finds nothing.
                sessions.remove(key);
                session.endMarker(reason, (short) 4);
            }
        }
    }

    public final void finishSession(MailboxThreadSourceKey key, Integer reason, long sessionId) {
        synchronized (lock) {
            ImpressionSession session = (ImpressionSession) sessions.get(key);
            if (session != null && session.sessionId == sessionId) {
                sessions.remove(key);
                byte endAction;
                // Rendered or completed gives 2; otherwise a failed load gives 3 and no outcome
                // gives 4, e.g. didFailLoad alone yields 3.
                if (!session.didRender && !session.didCompleteLoad) {
                    if (session.didFailLoad) {
                        endAction = 3;
                    } else {
                        endAction = 4;
                    }
                } else {
                    endAction = 2;
                }
                session.endMarker(reason, (short) endAction);
            }
        }
    }

    public final void setNoImpressionReason(MailboxThreadSourceKey key, Integer reason, long sessionId) {
        synchronized (lock) {
            ImpressionSession session = (ImpressionSession) sessions.get(key);
            // A rendered session keeps no reason, matching endMarker; otherwise the latest call
            // overwrites any earlier code.
            if (session != null && session.sessionId == sessionId && !session.didRender) {
                session.noImpressionReason = reason;
            }
        }
    }
}
