/*
 * Forwards each DeltaSink callback straight away on the calling thread, with no queueing. Range
 * updates go to the timeline field. Every other callback and the hasFlag query go to delegate.
 * Both fields are public and start unset, so they must be assigned before the first call, or that
 * call throws a NullPointerException.
 */
package app.messaging;

public final class DirectDeltaSink implements DeltaSink {
   public TimelineSink timeline;
   public DeltaSink delegate;

   @Override
   public void onRangeUpdate(long start, long end, boolean flag) {
      // Only this callback goes to timeline; delegate never sees range updates from this sink.
      this.timeline.onRangeUpdate(start, end, flag);
   }

   @Override
   public void onFlagUpdate(int value, boolean first, boolean second) {
      this.delegate.onFlagUpdate(value, first, second);
   }

   @Override
   public void onPayload(byte[] payload) {
      this.delegate.onPayload(payload);
   }

   @Override
   public void onKeyedPayload(Long key, byte[] payload) {
      this.delegate.onKeyedPayload(key, payload);
   }

   @Override
   public void onNamedPayload(String name, byte[] payload, int value) {
      this.delegate.onNamedPayload(name, payload, value);
   }

   @Override
   public void onCountUpdate(long value, int count) {
      this.delegate.onCountUpdate(value, count);
   }

   @Override
   public boolean hasFlag(int flag) {
      return this.delegate.hasFlag(flag);
   }
}
