/*
 * Runs one side effect per update kind and then raises a flag: kind 1 registers the runnable on a
 * cancel signal and sets started; kind 0 applies a PromotionController and sets done.
 */
package app.messaging;

import X._2yB;
import com.facebook.litho.annotations.Comparable;

public final class RunnableState extends _2yB {
  public RunnableState() {
    super(0);
  }

  @Override
  public void A01(SurfaceState2 surfaceState) {
    Object[] obj = surfaceState.args;
    int kind = surfaceState.kind;
    if (kind != 0) {
      if (kind != 1) {
        return;
      } else {
        Runnable runnable = (Runnable)obj[0];
        CancelSignal2 cancelSignal = (CancelSignal2)obj[1];
        // The flag is set only after these calls, so a throw here leaves started unchanged.
        Preconditions2.checkValid(runnable, 1);
        Preconditions2.requireNonNull(cancelSignal);
        cancelSignal.addListener(new RunnableListener(runnable));
        this.started = true;
      }
    } else {
      // Kind 0 reads only args[1] and never uses args[0].
      PromotionController promotionController = (PromotionController)obj[1];
      Preconditions2.requireNonNull(promotionController);
      PromotionController.apply(promotionController, null, null);
      this.done = true;
    }
  }

  public RunnableState(int i) {
    super(0);
  }

  @Comparable(type = 3)
  public boolean done;
  @Comparable(type = 3)
  public boolean started;
}
