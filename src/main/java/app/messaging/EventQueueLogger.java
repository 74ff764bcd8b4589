/*
 * Buffers player log events in a queue and hands them off in batches. Every logWith* wrapper and
 * logSimpleEvent fills a subset of positional arguments and funnels into logWithAllFields. That
 * method, like logEvent, stamps each event with its timestamp plus a per-batch sequence number,
 * enqueues it and checks the queue size against a configured limit. flush drains events up to and
 * including the first "completed" or "paused" event, resets the sequence, and passes the batch to
 * the handler, either directly or through a task on the background executor. Whether the queue
 * keeps arrival order or sorts by sequenced timestamp is fixed once in the constructor.
 */
package app.messaging;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class EventQueueLogger {
    /**
     * Shared comparator for the sorted queue. Case 24 of SortComparator3 compares the A00 values
     * of two PlayerLogEvent objects, which logEvent and logWithAllFields set to the sequenced
     * timestamp.
     */
    public static final Comparator eventOrder = new SortComparator3(24);
    public final BackgroundLogExecutor backgroundExecutor;
    public final VideoLoggerHandler videoLoggerHandler;
    public final PlayerEventSink eventSink;
    public final ErrorReporter12 errorLogger;
    public final PlayerEventLoggingConfig loggerConfig;
    public final long sessionId;
    public final Queue eventQueue;
    /**
     * Set by checkQueueLimit after its first report, and nothing in this class clears it, so the
     * too-many-events report fires once per instance. It does not stop events from being queued.
     * It is volatile so that a flag set on one logging thread is seen by the others.
     */
    public volatile boolean loggingDisabled;
    /**
     * Offset added to the caller's timestamp so that events logged in the same batch get distinct,
     * increasing sequenced times. getAndIncrement hands out 0, 1, 2, … and flush sets it back to
     * 0.
     */
    public final AtomicInteger sequenceCounter;
    public final PlayerClientContext clientContext;

    public EventQueueLogger(PlayerClientContext clientContext, BackgroundLogExecutor backgroundExecutor, PlayerEventSink eventSink, VideoLoggerHandler videoLoggerHandler, PlayerEventLoggingConfig playerEventLoggingConfig, long j) {
        this.videoLoggerHandler = videoLoggerHandler;
        this.sessionId = j;
        this.eventSink = eventSink;
        this.clientContext = clientContext;
        this.loggerConfig = playerEventLoggingConfig;
        this.backgroundExecutor = backgroundExecutor;
        // With client-timestamp sorting, the PriorityBlockingQueue (initial capacity 5, grows as
        // needed) returns events in eventOrder regardless of arrival. Otherwise
        // ConcurrentLinkedQueue keeps arrival order. Both accept offer and poll from several
        // threads.
        if (playerEventLoggingConfig.mEnableSortEventsByClientTimestamp) {
            this.eventQueue = new PriorityBlockingQueue(5, eventOrder);
        } else {
            this.eventQueue = new ConcurrentLinkedQueue();
        }
        this.sequenceCounter = new AtomicInteger(0);
        // checkQueueLimit checks this for null before reporting, and it still disables further
        // checks when the reporter is null.
        this.errorLogger = ErrorReporterRegistry.A02.A01;
    }

    /**
     * Builds an event for logEvent with only the name, source, second string and four times
     * filled; A0k is false and every other field is null. The longs map as A00 = j, A01 = j2, A02
     * = j3, A03 = j4, so logEvent's reordered call lines them up with the assignments in
     * logWithAllFields.
     */
    public static PlayerLogEvent buildEvent(PlayerEventSource eventSource, String str, String str2, long j, long j2, long j3, long j4) {
        PlayerLogEvent event = new PlayerLogEvent();
        event.A0c = str;
        event.A01 = j2;
        event.A00 = j;
        event.A03 = j4;
        event.A02 = j3;
        event.A0k = false;
        event.A05 = eventSource;
        event.A0i = str2;
        event.A0j = null;
        event.A0W = null;
        event.A0g = null;
        event.A0b = null;
        event.A0h = null;
        event.A04 = null;
        event.A06 = null;
        event.A0C = null;
        event.A0I = null;
        event.A0L = null;
        event.A0J = null;
        event.A0K = null;
        event.A0B = null;
        event.A0D = null;
        event.A08 = null;
        event.A07 = null;
        event.A0d = null;
        event.A0M = null;
        event.A0O = null;
        event.A0P = null;
        event.A0Q = null;
        event.A0X = null;
        event.A0U = null;
        event.A0Z = null;
        event.A0G = null;
        event.A0a = null;
        event.A0H = null;
        event.A09 = null;
        event.A0E = null;
        event.A0A = null;
        event.A0V = null;
        event.A0F = null;
        event.A0Y = null;
        event.A0T = null;
        event.A0e = null;
        event.A0N = null;
        event.A0f = null;
        event.A0R = null;
        event.A0S = null;
        return event;
    }

    // Reports once when more events pile up than the configured threshold
    private final void checkQueueLimit() {
        // Skipped once disabled, or when the threshold is zero or negative. With a threshold of
        // 100, the event that brings the size to 101 triggers the report. The size is read again
        // for the message, so under concurrent logging the reported number can differ from the one
        // tested.
        if (!this.loggingDisabled && this.loggerConfig.mMmeLoggingThresholdForEventAccumulation > 0 && this.eventQueue.size() > this.loggerConfig.mMmeLoggingThresholdForEventAccumulation) {
            ErrorReporter12 errorReporter = this.errorLogger;
            if (errorReporter != null) {
                errorReporter.reportError("LOGGER_SDK_ERROR", "TOO_MANY_EVENTS_TO_LOG", StringConcat.A0h("More than ", " events are accumulated in the queue", this.eventQueue.size()), new RuntimeException(), null);
            }
            this.loggingDisabled = true;
        }
    }

    /**
     * Drains one batch and delivers it with the session id and the caller's j. Polling stops on an
     * empty queue, on a null poll (another thread took the last event between isEmpty and poll),
     * or on a "completed" or "paused" event.
     */
    public void flush(long j) {
        ArrayList events = CollectionUtils2.A0y();
        while (true) {
            Queue queue = this.eventQueue;
            if (queue.isEmpty()) {
                break;
            }
            PlayerLogEvent event = (PlayerLogEvent) queue.poll();
            if (event == null) {
                break;
            }
            events.add(event);
            String str = event.A0c;
            // A "completed" or "paused" event ends the batch
            if ("completed".equals(str) || "paused".equals(str)) {
                // The ending event is already in the batch; anything queued after it stays for the
                // next flush. With the sorted queue, "after" means a larger A00, not a later
                // arrival.
                break;
            }
        }
        // Resetting after draining makes sequenced times in the next batch start from the bare
        // timestamp again. Events still in the queue keep the values they already got.
        this.sequenceCounter.set(0);
        BackgroundLogExecutor executor = this.backgroundExecutor;
        // With no executor, or with background logging switched off, the handler runs on the
        // calling thread. Otherwise FlushEventsTask is scheduled with zero delay, so delivery
        // happens later on the executor and flush returns at once.
        if (executor == null || !this.loggerConfig.mEnableBackgroundLogging) {
            this.videoLoggerHandler.EoD(this.sessionId, j, events);
            return;
        }
        FlushEventsTask flushTask = new FlushEventsTask(this, events, j);
        executor.A00.schedule(flushTask, 0L, TimeUnit.MILLISECONDS);
    }

    public final void logSimpleEvent(long j, long j2, long j3, String str, String str2) {
        logWithAllFields(null,
                null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null,
                str, str2, null, null, null, null, null, null, null,
                j, j2, j3, false);
    }

    /**
     * Arguments are copied positionally into event fields, and z goes to A0k. A05 stays null here;
     * logEvent is the path that sets a source. str must pass Preconditions2.A0b before a sequence
     * number is taken.
     */
    public void logWithAllFields(PlayerEventInfo eventInfo, Boolean bool, Boolean bool2, Boolean bool3, Boolean bool4, Boolean bool5, Boolean bool6, Boolean bool7, Boolean bool8, Boolean bool9, Long l, Long l2, Long l3, Long l4, Long l5, Long l6, Long l7, Long l8, Long l9, Long l10, Long l11, Long l12, Long l13, Long l14, Long l15, Long l16, Long l17, Long l18, Long l19, Long l20, Long l21, Long l22, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, long j, long j2, long j3, boolean z) {
        Preconditions2.A0b(str);
        // With j3 = 1000 and three calls before a flush, the events get A00 = 1000, 1001 and 1002,
        // while A01 keeps 1000.
        long sequencedTimestamp = j3 + this.sequenceCounter.getAndIncrement();
        PlayerLogEvent event = new PlayerLogEvent();
        event.A0c = str;
        event.A01 = j3;
        event.A00 = sequencedTimestamp;
        event.A03 = j;
        event.A02 = j2;
        event.A0k = z;
        event.A05 = null; // PlayerEventSource
        event.A0i = str2;
        event.A0j = str3;
        event.A0W = l;
        event.A0g = str6;
        event.A0b = str4;
        event.A0h = str5;
        event.A04 = eventInfo;
        event.A06 = bool;
        event.A0C = bool2;
        event.A0I = l2;
        event.A0L = l3;
        event.A0J = l4;
        event.A0K = l5;
        event.A0B = bool3;
        event.A0D = bool4;
        event.A08 = bool5;
        event.A07 = bool6;
        event.A0d = str7;
        event.A0M = l6;
        event.A0O = l7;
        event.A0P = l8;
        event.A0Q = l9;
        event.A0X = l10;
        event.A0U = l11;
        event.A0Z = l12;
        event.A0G = l13;
        event.A0a = l14;
        event.A0H = l15;
        event.A09 = bool7;
        event.A0E = bool8;
        event.A0A = bool9;
        event.A0V = l16;
        event.A0F = l17;
        event.A0Y = l18;
        event.A0T = l19;
        event.A0e = str8;
        event.A0N = l20;
        event.A0f = str9;
        event.A0R = l21;
        event.A0S = l22;
        Queue queue = this.eventQueue;
        queue.offer(event);
        new ArrayList(queue);
        // Runs after the offer, so the newly added event counts toward the limit.
        checkQueueLimit();
    }

    /**
     * Puts bool in the fourth Boolean slot (A0D) and l in the second Long slot (A0I).
     */
    public final void logWithBoolean(PlayerEventInfo eventInfo, Boolean bool, Long l, String str, String str2, long j, long j2, long j3) {
        logWithAllFields(eventInfo,
                null, null, null, bool, null, null, null, null, null,
                null, l, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null,
                str, str2, null, null, null, null, null, null, null,
                j, j2, j3, false);
    }

    /**
     * Same as logWithBoolean, except that l goes to the first Long slot, A0W, instead of A0I.
     */
    public final void logWithBooleanAlt(PlayerEventInfo eventInfo, Boolean bool, Long l, String str, String str2, long j, long j2, long j3) {
        logWithAllFields(eventInfo,
                null, null, null, bool, null, null, null, null, null,
                l, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null,
                str, str2, null, null, null, null, null, null, null,
                j, j2, j3, false);
    }

    /**
     * Fills only the event info, the two strings and the three times.
     */
    public final void logWithTag(PlayerEventInfo eventInfo, String str, String str2, long j, long j2, long j3) {
        logWithAllFields(eventInfo,
                null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null,
                str, str2, null, null, null, null, null, null, null,
                j, j2, j3, false);
    }

    public void attachTracker(PlayerClientContext clientContext) {
        // Passes the given context, not the clientContext field, straight to the handler.
        this.videoLoggerHandler.FJj(clientContext);
    }

    /**
     * Uses the same timestamp sequencing as logWithAllFields but records an event source instead
     * of event info. The longs go to buildEvent reversed, so A03 = j, A02 = j2 and A01 = j3.
     */
    public void logEvent(PlayerEventSource eventSource, String str, String str2, long j, long j2, long j3) {
        Preconditions2.A0b(str);
        PlayerLogEvent event = buildEvent(eventSource, str, str2, j3 + this.sequenceCounter.getAndIncrement(), j3, j2, j);
        this.eventQueue.offer(event);
        checkQueueLimit();
    }

    /**
     * The six Booleans go to A06, A0C, A0B, A0D, A08 and A07, and the five Longs to A0W, A0I, A0L,
     * A0J and A0K. str3 lands in A0j and str4 in A0g.
     */
    public final void logWithFlags(Boolean bool, Boolean bool2, Boolean bool3, Boolean bool4, Boolean bool5, Boolean bool6, Long l, Long l2, Long l3, Long l4, Long l5, String str, String str2, String str3, String str4, long j, long j2, long j3) {
        logWithAllFields(null,
                bool, bool2, bool3, bool4, bool5, bool6, null, null, null,
                l, l2, l3, l4, l5, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null,
                str, str2, str3, null, null, str4, null, null, null,
                j, j2, j3, false);
    }

    /**
     * The only wrapper that forwards z, which ends up in A0k. l goes to A0W and str3 to A0g.
     */
    public final void logWithServer(Long l, String str, String str2, String str3, long j, long j2, long j3, boolean z) {
        logWithAllFields(null,
                null, null, null, null, null, null, null, null, null,
                l, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null,
                str, str2, null, null, null, str3, null, null, null,
                j, j2, j3, z);
    }

    /**
     * l goes to A0W, str3 to A0b and str4 to A0g.
     */
    public final void logWithIds(Long l, String str, String str2, String str3, String str4, long j, long j2, long j3) {
        logWithAllFields(null,
                null, null, null, null, null, null, null, null, null,
                l, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null,
                str, str2, null, str3, null, str4, null, null, null,
                j, j2, j3, false);
    }

    /**
     * Differs from logWithIds only in placing str3 in A0j instead of A0b.
     */
    public final void logWithIdsAlt(Long l, String str, String str2, String str3, String str4, long j, long j2, long j3) {
        logWithAllFields(null,
                null, null, null, null, null, null, null, null, null,
                l, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null,
                str, str2, str3, null, null, str4, null, null, null,
                j, j2, j3, false);
    }
}
