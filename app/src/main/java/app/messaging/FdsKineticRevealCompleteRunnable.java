/*
 * Dispatches RevealState.COMPLETED to the held MutableStateHolder2 when run, so the completion can
 * be delivered later from a posted task.
 */
package app.messaging;

public final class FdsKineticRevealCompleteRunnable implements Runnable {
   public static final String __redex_internal_original_name = "FDSKineticSandloader$render$handleRevealComplete$1$1";
   public final MutableStateHolder2 holder;

   public FdsKineticRevealCompleteRunnable(MutableStateHolder2 holder) {
      this.holder = holder;
   }

   @Override
   public final void run() {
      this.holder.dispatch(RevealState.COMPLETED);
   }
}
