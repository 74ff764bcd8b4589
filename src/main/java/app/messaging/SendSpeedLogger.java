/*
 * Records send-speed performance data for outgoing messages through PerfLogger.
 * logStartSendMessage starts a marker keyed by the event's eventId and attaches thread, message,
 * network and counter annotations to it. initSendCounters fills caller-owned holders with a count,
 * a group thread id and a send-speed flag taken from the composer data item. The remaining methods
 * record render start points, check end points, and forward the rendered-media end event.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.xapp.messaging.composer.perf.event.PerformanceLoggingEvent;
import com.facebook.xapp.messaging.composer.sendspeed.event.AddMessageRenderStartPointLoggingEvent;
import com.facebook.xapp.messaging.composer.sendspeed.event.EndSendMessageLoggingEvent;
import com.facebook.xapp.messaging.composer.sendspeed.event.EndSendMessageWithRenderedMediaLoggingEvent;
import com.facebook.xapp.messaging.composer.sendspeed.event.StartSendMessageLoggingEvent;
import com.facebook.xapp.messaging.map.HeterogeneousMap;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class SendSpeedLogger {
    /**
     * markSendStart runs before any annotation, and every annotation uses eventId i as its
     * instance. Annotations that depend on a nullable value are either skipped or written as the
     * text "null".
     */
    public static final void logStartSendMessage(FbUserSession fbUserSession, ComposerMedia2 composerMedia2, StartSendMessageLoggingEvent startSendMessageLoggingEvent, EventCounter eventCounter, PerfLogger perfLogger, Integer num, Long l, Long l2, Long l3, String str, boolean z, boolean z2, boolean z3, boolean z4) {
        String str2;
        String str3;
        Preconditions2.checkNotNullAt(perfLogger, 1);
        Preconditions2.checkNotNullAt(fbUserSession, 10);
        String str4 = startSendMessageLoggingEvent.messageId;
        Long[] lArr = new Long[2];
        lArr[0] = !Preconditions2.areEqual("text", str4) ? -1L : 21L;
        lArr[1] = str == null ? -1L : (StringUtils.matchesKeyword(str, "ADVANCED_CRYPTO", true) || StringUtils.matchesKeyword(str, "TINCAN", true)) ? 999L : 1001L;
        Arrays.asList(lArr);
        perfLogger.markSendStart(fbUserSession, startSendMessageLoggingEvent.errorCode, startSendMessageLoggingEvent.durationMs, str4, startSendMessageLoggingEvent.eventId, startSendMessageLoggingEvent.attempts, ((PerformanceLoggingEvent) startSendMessageLoggingEvent).timestampMillis);
        int i = startSendMessageLoggingEvent.eventId;
        // A null thread type is recorded as "UNKNOWN" here, while later thread-type checks simply
        // fail to match.
        perfLogger.annotateFromSessionInteger(fbUserSession, startSendMessageLoggingEvent.errorCode, startSendMessageLoggingEvent.durationMs, "thread_type", str == null ? "UNKNOWN" : str, i);
        perfLogger.annotateFromSessionInteger(fbUserSession, startSendMessageLoggingEvent.errorCode, startSendMessageLoggingEvent.durationMs, "send_type", str4, i);
        perfLogger.annotateFromSessionInteger(fbUserSession, startSendMessageLoggingEvent.errorCode, startSendMessageLoggingEvent.durationMs, "send_trigger", startSendMessageLoggingEvent.threadId, i);
        Boolean bool = startSendMessageLoggingEvent.isSuccess;
        // These two annotations are added only when their Boolean fields are non-null.
        if (bool != null) {
            perfLogger.annotateFromSessionInteger(fbUserSession, startSendMessageLoggingEvent.errorCode, startSendMessageLoggingEvent.durationMs, "has_caption", String.valueOf(bool.booleanValue()), i);
        }
        Boolean bool2 = startSendMessageLoggingEvent.isCancelled;
        if (bool2 != null) {
            perfLogger.annotateFromSessionInteger(fbUserSession, startSendMessageLoggingEvent.errorCode, startSendMessageLoggingEvent.durationMs, "has_inline_preview", String.valueOf(bool2.booleanValue()), i);
        }
        perfLogger.annotateFromSessionInteger(fbUserSession, startSendMessageLoggingEvent.errorCode, startSendMessageLoggingEvent.durationMs, "is_thumbnail_prefetch", String.valueOf(startSendMessageLoggingEvent.isRetry), i);
        perfLogger.annotateFromSessionInteger(fbUserSession, startSendMessageLoggingEvent.errorCode, startSendMessageLoggingEvent.durationMs, "send_media_count", String.valueOf(startSendMessageLoggingEvent.attempts), i);
        perfLogger.annotateFromSessionInteger(fbUserSession, startSendMessageLoggingEvent.errorCode, startSendMessageLoggingEvent.durationMs, "send_media_size_sum", String.valueOf(startSendMessageLoggingEvent.startTime), i);
        perfLogger.annotateFromSessionInteger(fbUserSession, startSendMessageLoggingEvent.errorCode, startSendMessageLoggingEvent.durationMs, "message_life_time_ms", String.valueOf(l3), i);
        // Reads false only when l3 is exactly 0. A null l3 gives "true" here and "null" for
        // message_life_time_ms, and a value of 5000 gives "true".
        perfLogger.annotateFromSessionInteger(fbUserSession, startSendMessageLoggingEvent.errorCode, startSendMessageLoggingEvent.durationMs, "is_disappearing_message", String.valueOf(!(l3 != null && l3.longValue() == 0)), i);
        perfLogger.annotateFromSessionInteger(fbUserSession, startSendMessageLoggingEvent.errorCode, startSendMessageLoggingEvent.durationMs, "is_view_once_message", String.valueOf(startSendMessageLoggingEvent.hasAttachments), i);
        long[] jArr = startSendMessageLoggingEvent.markerTimes;
        // Marker times are added only when they exist and the thread type is known and does not
        // match "ADVANCED_CRYPTO" under the false flag. This is a different flag from the true
        // used in the thread-type checks above.
        if (jArr != null && str != null && !StringUtils.matchesKeyword(str, "ADVANCED_CRYPTO", false)) {
            perfLogger.addMarkerTimes(i, jArr);
        }
        // The sub-type is recorded only for "bump" and "hotlike" sends that carry a send source.
        if (Arrays.asList("bump", "hotlike").contains(str4) && (str3 = startSendMessageLoggingEvent.sendSource) != null) {
            perfLogger.annotateFromSessionInteger(fbUserSession, startSendMessageLoggingEvent.errorCode, startSendMessageLoggingEvent.durationMs, "send_sub_message_type", str3, i);
        }
        if (Preconditions2.areEqual(ThreadType5.ADVANCED_CRYPTO_GROUP.toString(), str)) {
            perfLogger.annotateFromSessionInteger(fbUserSession, startSendMessageLoggingEvent.errorCode, startSendMessageLoggingEvent.durationMs, "group_size", String.valueOf(num), i);
            // In advanced-crypto groups, z4 chooses whether thread_fbid comes from l2 or l, and z2
            // separately adds l2 as the consistent id.
            if (z) {
                perfLogger.annotateFromSessionInteger(fbUserSession, startSendMessageLoggingEvent.errorCode, startSendMessageLoggingEvent.durationMs, "thread_fbid", z4 ? String.valueOf(l2) : String.valueOf(l), i);
            }
            if (z2) {
                perfLogger.annotateFromSessionInteger(fbUserSession, startSendMessageLoggingEvent.errorCode, startSendMessageLoggingEvent.durationMs, "consistent_thread_fbid", String.valueOf(l2), i);
            }
        } else if (Preconditions2.areEqual(ThreadType5.GROUP.toString(), str)) {
            perfLogger.annotateFromSessionInteger(fbUserSession, startSendMessageLoggingEvent.errorCode, startSendMessageLoggingEvent.durationMs, "group_size", String.valueOf(num), i);
            if (z3) {
                perfLogger.annotateFromSessionInteger(fbUserSession, startSendMessageLoggingEvent.errorCode, startSendMessageLoggingEvent.durationMs, "thread_fbid", String.valueOf(l), i);
                // In plain groups the consistent id falls back to l only when l2 is exactly 0. For
                // example, l = 123 and l2 = 0 record "123" twice, while a null l2 records "null".
                if (l2 == null || l2.longValue() != 0) {
                    str2 = String.valueOf(l2);
                } else {
                    str2 = String.valueOf(l);
                }
                perfLogger.annotateFromSessionInteger(fbUserSession, startSendMessageLoggingEvent.errorCode, startSendMessageLoggingEvent.durationMs, "consistent_thread_fbid", str2, i);
            }
        }
        // Both config booleans are read when the send starts, so they reflect the values in effect
        // at that moment.
        if (Preconditions2.areEqual("image", str4)) {
            perfLogger.annotateFromSessionInteger(fbUserSession, startSendMessageLoggingEvent.errorCode, startSendMessageLoggingEvent.durationMs, "is_predecode_enabled", String.valueOf(((MobileConfigUnsafeContext) MobileConfigProvider.getUnsafeContext()).getBoolean(36317053749898807L)), i);
            perfLogger.annotateFromSessionInteger(fbUserSession, startSendMessageLoggingEvent.errorCode, startSendMessageLoggingEvent.durationMs, "is_local_send_image_resize", String.valueOf(((MobileConfigUnsafeContext) MobileConfigProvider.getUnsafeContext()).getBoolean(36317053749636662L)), i);
        }
        // Connection states are attached only when composer media is available. The first two go
        // through addAnnotation rather than annotateFromSessionInteger.
        if (composerMedia2 != null) {
            perfLogger.addAnnotation(fbUserSession, startSendMessageLoggingEvent.errorCode, startSendMessageLoggingEvent.durationMs, "chatd_connection_state", ((ChatdState) composerMedia2.chatdHolder.state.get()).getStateName(), i);
            perfLogger.addAnnotation(fbUserSession, startSendMessageLoggingEvent.errorCode, startSendMessageLoggingEvent.durationMs, "mqtt_connection_state", composerMedia2.getMqttConnectionState(), i);
            perfLogger.annotateFromSessionInteger(fbUserSession, startSendMessageLoggingEvent.errorCode, startSendMessageLoggingEvent.durationMs, "network_state_is_connected", String.valueOf(((DialSettingsWriter) composerMedia2.networkHolder.state.get()).isConnected()), i);
        }
        if (eventCounter != null) {
            AtomicInteger atomicInteger = eventCounter.counter;
            // The count is recorded before it is incremented, so the first send after a reset
            // reports 0 and each later send reports one more.
            perfLogger.annotateFromSessionInteger(fbUserSession, startSendMessageLoggingEvent.errorCode, startSendMessageLoggingEvent.durationMs, "event_count_since_start", String.valueOf(atomicInteger.get()), i);
            atomicInteger.incrementAndGet();
        }
    }

    /**
     * valueHolder12 receives the item count plus one; for example, four items store 5. Only group
     * and advanced-crypto group threads set valueHolder122, to the FBID in the params or 0 when it
     * is absent, so other thread types leave it unchanged. valueHolder123 always receives the flag
     * value, from SendSpeedFlag.DEFAULT when the params have none.
     */
    public static final void initSendCounters(ValueHolder12 valueHolder12, ValueHolder12 valueHolder122, ValueHolder12 valueHolder123, ComposerDataSourceItem composerDataSourceItem, String str) {
        long j;
        Preconditions2.checkNotNullAt(valueHolder12, 2);
        Preconditions2.checkNotNullAt(valueHolder122, 3);
        Preconditions2.checkNotNullAt(valueHolder123, 4);
        valueHolder12.value = Integer.valueOf(composerDataSourceItem.items.size() + 1);
        if (Preconditions2.areEqual(ThreadType5.ADVANCED_CRYPTO_GROUP.toString(), str) || Preconditions2.areEqual(ThreadType5.GROUP.toString(), str)) {
            HeterogeneousMap heterogeneousMap = composerDataSourceItem.getParams();
            FbidHolder fbidHolder = (FbidHolder) heterogeneousMap.get(FbidHolder.KEY);
            Number number = fbidHolder == null ? null : fbidHolder.fbid;
            if (number == null) {
                j = 0;
            } else {
                j = number.longValue();
            }
            valueHolder122.value = Long.valueOf(j);
        }
        HeterogeneousMap heterogeneousMap2 = composerDataSourceItem.getParams();
        Object sendSpeedFlag = heterogeneousMap2.get(SendSpeedFlag.KEY);
        if (sendSpeedFlag == null) {
            sendSpeedFlag = SendSpeedFlag.DEFAULT;
        }
        valueHolder123.value = ((SendSpeedFlag) sendSpeedFlag).value;
    }

    /**
     * For each render point, logs a MESSAGE_RENDER_START entry and tags that point with the
     * event's sequence number. An empty list logs nothing.
     */
    public static final void logRenderStartPoints(AddMessageRenderStartPointLoggingEvent addMessageRenderStartPointLoggingEvent, PerfLogger perfLogger) {
        Preconditions2.checkNotNullAt(perfLogger, 1);
        Iterator it = addMessageRenderStartPointLoggingEvent.renderPoints.iterator();
        while (it.hasNext()) {
            int intValue = ((Number) it.next()).intValue();
            RenderLogger.log(perfLogger, "MESSAGE_RENDER_START", intValue);
            perfLogger.addRenderPoint(intValue, "rendered_message_size", String.valueOf(addMessageRenderStartPointLoggingEvent.sequenceNumber));
        }
    }

    /**
     * Each listed point is checked with the event timestamp, and a warning naming the instance key
     * is logged when hasInstance returns true. Nothing else is recorded here, and an empty list
     * does nothing.
     */
    public static final void logEndSendMessage(EndSendMessageLoggingEvent endSendMessageLoggingEvent, PerfLogger perfLogger) {
        Preconditions2.checkNotNullAt(perfLogger, 1);
        List list = endSendMessageLoggingEvent.points;
        if (!list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                int intValue = ((Number) it.next()).intValue();
                if (perfLogger.hasInstance(intValue, ((PerformanceLoggingEvent) endSendMessageLoggingEvent).timestampMillis)) {
                    Logger4.warn("SendSpeedLoggingPlugin", StringUtils2.concatStringInt("EndSendMessageLoggingEvent for instanceKey: ", intValue));
                }
            }
        }
    }

    /**
     * Forwards the event's media fields, its timestamp and its rendered flag to endSendWithMedia
     * in a single call.
     */
    public static final void logEndSendMessageWithRenderedMedia(EndSendMessageWithRenderedMediaLoggingEvent endSendMessageWithRenderedMediaLoggingEvent, PerfLogger perfLogger) {
        Preconditions2.checkNotNullAt(perfLogger, 1);
        perfLogger.endSendWithMedia(endSendMessageWithRenderedMediaLoggingEvent.mediaId, endSendMessageWithRenderedMediaLoggingEvent.mediaType, endSendMessageWithRenderedMediaLoggingEvent.eventId, endSendMessageWithRenderedMediaLoggingEvent.mediaCount, ((PerformanceLoggingEvent) endSendMessageWithRenderedMediaLoggingEvent).timestampMillis, endSendMessageWithRenderedMediaLoggingEvent.isRendered);
    }
}
