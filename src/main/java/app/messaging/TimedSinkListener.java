/*
 * Records when a drawn image turns active or inactive and passes the updated timing event to an
 * ImageEventSink. The constructor leaves clock, timingState and listener unset, so they must be
 * assigned before any draw callback or close.
 */
package app.messaging;

import java.io.Closeable;

public final class TimedSinkListener extends ForwardingControllerListener implements Closeable, DrawCallback, DrawStateListener, VisibilityCallback {
   public Clock clock;
   public ImageTimingEvent timingState;
   public boolean closed;
   public ImageEventSink listener;

   public TimedSinkListener() {
      super(0);
   }

   @Override
   public final void onDraw() {}

   @Override
   public final void onFirstDraw(boolean first) {
      ImageTimingEvent timing = this.timingState;
      long now = this.clock.now();
      Integer state;
      // true stamps activeTimestamp and reports ORDINAL_1, and false stamps inactiveTimestamp and
      // reports ORDINAL_12; the same timing object is passed on each time.
      if (first) {
         state = IntConstants.ORDINAL_1;
         timing.activeTimestamp = now;
      } else {
         state = IntConstants.ORDINAL_12;
         timing.inactiveTimestamp = now;
      }

      this.listener.onDeleted(timing, state);
   }

   @Override
   public final void onSecondDraw(boolean first) {
      throw ExceptionFactory.createAndThrow();
   }

   @Override
   public final void close() {
      this.timingState.release();
   }
}
