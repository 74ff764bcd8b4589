/*
 * Builds updated copies of MsgrQuicksnapRetryRecord without changing the input record.
 * withIncrementedCounts adds one to A00 and A02, passes null as the second time argument and 0 as
 * the pending count. rescheduleRetry and scheduleRetry both start from that incremented copy and
 * set the next retry time to the given time plus a backoff. rescheduleRetry bases the backoff on
 * the incremented A00, while scheduleRetry bases it on A04 + 1 and stores that value. resetRetry
 * zeroes the counts other than total attempts, clears both leading time arguments and passes false
 * as the final flag.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapDeviceTime;
import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapRetryRecord;

import java.util.Collections;
import java.util.Set;

public final class QuicksnapRetryHelper {
   public static final QuicksnapRetryHelper INSTANCE;
   /**
    * A one-element set holding only SERVER_ERROR.
    */
   public static final Set serverErrorOnly;
   /**
    * The three verdicts in this set are SERVER_ERROR, SERVER_UNAVAILABLE and THROTTLED.
    */
   public static final Set retryableErrors;

   public QuicksnapRetryHelper() {
   }

   public QuicksnapRetryHelper(int i) {
   }

   /**
    * Keeps the reason code, A02, A04, timestamp, persistence flag, start time and tracking id. It
    * passes 0 as both the A00 argument and the pending-count argument, nulls both leading time
    * arguments and passes false last.
    */
   public static final MsgrQuicksnapRetryRecord resetRetry(MsgrQuicksnapRetryRecord record) {
      int reasonCode = record.A01;
      boolean persistent = record.A0B;
      int totalAttempts = record.A02;
      long timestampMs = record.A05;
      MsgrQuicksnapDeviceTime startTime = record.A06;
      Long trackingId = record.A09;
      int retryCount = record.A04;
      return new MsgrQuicksnapRetryRecord((MsgrQuicksnapDeviceTime)null, (MsgrQuicksnapDeviceTime)null, startTime, trackingId, reasonCode, 0, totalAttempts, 0, retryCount, timestampMs, persistent, false);
   }

   public final MsgrQuicksnapRetryRecord rescheduleRetry(MsgrQuicksnapDeviceTime time, MsgrQuicksnapRetryRecord record, double backoffFactor) {
      // The scheduled flag is computed from the original record, before the counts are
      // incremented.
      boolean scheduled = BooleanUtils2.check(record, time);
      MsgrQuicksnapRetryRecord incremented = withIncrementedCounts(record);
      int consecutiveAttempts = incremented.A00;
      // The backoff is driven by the consecutive count read back from the incremented copy; for
      // example, a record with A00 = 2 is incremented to 3 before it reaches computeBackoffMillis.
      MsgrQuicksnapDeviceTime nextRetryTime = time.plus(BackoffDelay.computeBackoffMillis(backoffFactor, consecutiveAttempts));
      int reasonCode = incremented.A01;
      boolean persistent = incremented.A0B;
      int totalAttempts = incremented.A02;
      int pendingCount = incremented.A03;
      MsgrQuicksnapDeviceTime lastRetryTime = incremented.A07;
      long timestampMs = incremented.A05;
      MsgrQuicksnapDeviceTime startTime = incremented.A06;
      Long trackingId = incremented.A09;
      int retryCount = incremented.A04;
      return new MsgrQuicksnapRetryRecord(nextRetryTime, lastRetryTime, startTime, trackingId, reasonCode, consecutiveAttempts, totalAttempts, pendingCount, retryCount, timestampMs, persistent, scheduled);
   }

   public final MsgrQuicksnapRetryRecord scheduleRetry(MsgrQuicksnapDeviceTime time, RetryPolicy retryPolicy, MsgrQuicksnapRetryRecord record, double backoffFactor) {
      boolean scheduled = BooleanUtils2.check(record, time);
      // Unlike rescheduleRetry, this path advances A04 itself; A04 = 1 gives 2, which is passed to
      // delayFor and also written into the new record.
      int retryCount = record.A04 + 1;
      MsgrQuicksnapRetryRecord incremented = withIncrementedCounts(record);
      MsgrQuicksnapDeviceTime nextRetryTime = time.plus(retryPolicy.backoff.delayFor(backoffFactor, retryCount));
      int reasonCode = incremented.A01;
      boolean persistent = incremented.A0B;
      int consecutiveAttempts = incremented.A00;
      int totalAttempts = incremented.A02;
      int pendingCount = incremented.A03;
      MsgrQuicksnapDeviceTime lastRetryTime = incremented.A07;
      long timestampMs = incremented.A05;
      MsgrQuicksnapDeviceTime startTime = incremented.A06;
      Long trackingId = incremented.A09;
      return new MsgrQuicksnapRetryRecord(nextRetryTime, lastRetryTime, startTime, trackingId, reasonCode, consecutiveAttempts, totalAttempts, pendingCount, retryCount, timestampMs, persistent, scheduled);
   }

   /**
    * For example, A00 = 2 and A02 = 5 become 3 and 6. A08, A04, the timestamp and the flags carry
    * over unchanged.
    */
   public static final MsgrQuicksnapRetryRecord withIncrementedCounts(MsgrQuicksnapRetryRecord record) {
      int consecutiveAttempts = record.A00 + 1;
      int totalAttempts = record.A02 + 1;
      int reasonCode = record.A01;
      MsgrQuicksnapDeviceTime nextRetryTime = record.A08;
      boolean persistent = record.A0B;
      boolean retryScheduled = record.A0A;
      long timestampMs = record.A05;
      MsgrQuicksnapDeviceTime startTime = record.A06;
      Long trackingId = record.A09;
      int retryCount = record.A04;
      return new MsgrQuicksnapRetryRecord(nextRetryTime, (MsgrQuicksnapDeviceTime)null, startTime, trackingId, reasonCode, consecutiveAttempts, totalAttempts, 0, retryCount, timestampMs, persistent, retryScheduled);
   }

   static {
      INSTANCE = new QuicksnapRetryHelper(0);
      SendVerdict[] params = new SendVerdict[]{SendVerdict.SERVER_ERROR};
      serverErrorOnly = Collections.singleton(params[0]);
      retryableErrors = SetFactory2.setOf(new SendVerdict[]{SendVerdict.SERVER_ERROR, SendVerdict.SERVER_UNAVAILABLE, SendVerdict.THROTTLED});
   }
}
