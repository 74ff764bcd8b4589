/*
 * Clears the center ring's pressed flag and then, depending on the current gesture state, marks
 * the gesture as released.
 */
package app.messaging;

public final class CenterRingGestureRunnable implements Runnable {
   public final GestureHandler handler;
   public static final String __redex_internal_original_name = "MsgrComposerVideoHandler$setupCenterRingVideoRecordingGesture$1$1";

   public CenterRingGestureRunnable(GestureHandler handler) {
      super();
      this.handler = handler;
   }

   @Override
   public final void run() {
      GestureHandler handler = this.handler;
      handler.ringPressed = false;
      GestureState state = handler.getState(LazyMode.SECOND);
      // Tap, hold and release states set released; the list state leaves it untouched; any other
      // state throws the error built by CoroutineUtils.throwIllegalState.
      if (state.equals(TapState.INSTANCE) || state.equals(HoldState.INSTANCE) || state.equals(ReleaseState.INSTANCE)) {
         handler.released = true;
      } else if (!state.equals(ListState.INSTANCE)) {
         throw CoroutineUtils.throwIllegalState();
      }

   }
}
