/*
 * Runs after a draw: it always calls the onAfterDraw callback, then clears the scheduled flag only
 * when no draw is in progress and attaching is allowed, otherwise leaving it set.
 */
package app.messaging;

public final class CornerPeekAfterDrawRunnable implements Runnable {
   public static final String __redex_internal_original_name = "CornerPeekAttachScheduler$onAfterDraw$1";
   public final CornerPeekState state;


   public CornerPeekAfterDrawRunnable(CornerPeekState cornerPeekState) {
      this.state = cornerPeekState;
   }

   @Override
   public final void run() {
      CornerPeekState cornerPeekState = this.state;
      cornerPeekState.onAfterDraw.invoke();
      if(!((Boolean)cornerPeekState.isDrawing.invoke()).booleanValue() && ((Boolean)cornerPeekState.canAttach.invoke()).booleanValue()) {
         cornerPeekState.scheduled = false;
      }

   }
}
