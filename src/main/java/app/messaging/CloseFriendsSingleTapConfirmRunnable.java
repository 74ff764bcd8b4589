/*
 * Confirms the pending single tap of a CloseFriendsFeedSingleTapGate by passing the stored tap's
 * long value to confirmSingleTap.
 */
package app.messaging;

public final class CloseFriendsSingleTapConfirmRunnable implements Runnable {
   public static final String __redex_internal_original_name = "CloseFriendsFeedSingleTapGate$confirmPendingSingleTap$1";
   public final CloseFriendsFeedSingleTapGate gate;

   public CloseFriendsSingleTapConfirmRunnable(CloseFriendsFeedSingleTapGate gate) {
      this.gate = gate;
   }

   @Override
   public final void run() {
      CloseFriendsFeedSingleTapGate gate = this.gate;
      Number pendingTap = gate.pendingTap;
      // With no pendingTap at run time, nothing is confirmed.
      if (pendingTap != null) {
         CloseFriendsFeedSingleTapGate.confirmSingleTap(gate, pendingTap.longValue());
      }

   }
}
