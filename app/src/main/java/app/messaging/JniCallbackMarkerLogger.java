/*
 * Captures delivery metadata when it is built and, when invoked with a timestamp, opens a
 * QuickPerformanceLogger marker keyed by the delivery key. It then records a jni_callback_received
 * point at that same timestamp, attaches the captured fields as annotations and completes the
 * marker edit. If no logger instance is available, nothing is logged, and Unit is still returned.
 */
package app.messaging;

import com.facebook.quicklog.MarkerEditor;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.quicklog.QuickPerformanceLoggerProvider;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class JniCallbackMarkerLogger extends LambdaBase implements Function1 {
   public final int $deliveryKey;
   public final int $syncGroupId;
   public final long $sequenceId;
   public final String $offlineThreadingId;
   public final String $payloadType;
   public final boolean $hasReply;
   public final long $eventStartTimeMs;

   public JniCallbackMarkerLogger(String offlineThreadingId, String payloadType, int deliveryKey, int syncGroupId, long sequenceId, long eventStartTimeMs, boolean hasReply) {
      super(1);
      this.$deliveryKey = deliveryKey;
      this.$syncGroupId = syncGroupId;
      this.$sequenceId = sequenceId;
      this.$offlineThreadingId = offlineThreadingId;
      this.$payloadType = payloadType;
      this.$hasReply = hasReply;
      this.$eventStartTimeMs = eventStartTimeMs;
   }

   public final Object invoke(Object value) {
      // The single incoming timestamp is used for both the marker start and the point, so both
      // carry the same millisecond reading.
      long timestamp = CollectionFactory.asLong(value);
      QuickPerformanceLogger qplInstance = QuickPerformanceLoggerProvider.getQPLInstance();
      if (qplInstance != null) {
         int deliveryKey = this.$deliveryKey;
         TimeUnit unit = TimeUnit.MILLISECONDS;
         qplInstance.markerStart(554569275, deliveryKey, timestamp, unit);
         qplInstance.markerPoint(554569275, this.$deliveryKey, "jni_callback_received", timestamp, unit);
         MarkerEditor editor = qplInstance.withMarker(554569275, this.$deliveryKey);
         editor.annotate("sync_group_id", this.$syncGroupId);
         // Sequence id and has_reply are annotated as strings, while sync group id and event start
         // time go through the numeric annotate overloads.
         editor.annotate("sequence_id", String.valueOf(this.$sequenceId));
         editor.annotate("offline_threading_id", this.$offlineThreadingId);
         editor.annotate("payload_type", this.$payloadType);
         editor.annotate("has_reply", String.valueOf(this.$hasReply));
         editor.annotate(StringTable11.getString(306), this.$eventStartTimeMs);
         editor.markerEditingCompleted();
      }

      return Unit.INSTANCE;
   }
}
