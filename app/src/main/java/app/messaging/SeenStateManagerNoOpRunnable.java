/*
 * Runnable that holds a SeenStateStore and does nothing when run. Posting it has no effect on the
 * store.
 */
package app.messaging;

public final class SeenStateManagerNoOpRunnable implements Runnable {
   public static final String __redex_internal_original_name = "SeenStateManager$5";
   public final SeenStateStore manager;

   public SeenStateManagerNoOpRunnable(final SeenStateStore manager) {
      this.manager = manager;
   }

   @Override
   public void run() {
   }
}
