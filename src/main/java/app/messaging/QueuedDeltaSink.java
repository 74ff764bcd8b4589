/*
 * Defers each DeltaSink callback by wrapping its arguments in a task and handing it to executor,
 * so delegate-side work runs whenever the queue runs it. onPayload goes through the static
 * TaskQueue.enqueuePayload helper instead of submit. hasFlag alone is answered at once by
 * delegate. Both fields must be set before use.
 */
package app.messaging;

public final class QueuedDeltaSink implements DeltaSink {
   public TaskQueue executor;
   public DeltaSink delegate;

   @Override
   public void onRangeUpdate(long start, long end, boolean flag) {
      this.executor.submit(new SequenceUpdateNotifier(this, start, end, flag));
   }

   @Override
   public void onFlagUpdate(int value, boolean first, boolean second) {
      // The task constructor takes second before first, the reverse of this method's parameter
      // order.
      this.executor.submit(new FlagUpdateTask(this, value, 1, second, first));
   }

   @Override
   public void onPayload(byte[] payload) {
      TaskQueue.enqueuePayload(this.executor, this, payload, 123);
   }

   @Override
   public void onKeyedPayload(Long key, byte[] payload) {
      this.executor.submit(new MultiTaskFunction3(27, payload, key, this));
   }

   @Override
   public void onNamedPayload(String name, byte[] payload, int value) {
      this.executor.submit(new NamedPayloadTask(payload, this, name, value, 2));
   }

   @Override
   public void onCountUpdate(long value, int count) {
      this.executor.submit(new ThemeAwareLongProvider(this, count, 0, value));
   }

   @Override
   public boolean hasFlag(int flag) {
      // Not queued: the answer must be returned now, so it is read from delegate on the calling
      // thread.
      return this.delegate.hasFlag(flag);
   }
}
