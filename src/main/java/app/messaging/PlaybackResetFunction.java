/*
 * Bundles two animated values and a state holder into a no-argument callback that resets playback.
 * It first stamps the position with the current PlaybackClock time, then asks PlaybackController
 * to reset to the IDLE phase using the static-lit value and the playback state. Each call repeats
 * both steps in that order.
 */
package app.messaging;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PlaybackResetFunction extends FunctionReferenceImpl implements Function0 {
   public final AnimatedAlpha $positionMs;
   public final MutableStateHolder2 $playbackState;
   public final AnimatedAlpha $staticFullyLit;

   /**
    * The constructor takes the static-lit value second and the state holder third, an order that
    * differs from the fields, so callers must pass the arguments in this order.
    */
   public PlaybackResetFunction(AnimatedAlpha positionMs, AnimatedAlpha staticFullyLit, MutableStateHolder2 playbackState) {
      super(0, PageMapHelper.class, "resetPlayback", "render$resetPlayback(Lcom/facebook/litho/DynamicValue;Lcom/facebook/litho/State;Lcom/facebook/litho/DynamicValue;)V", 0);
      $positionMs = positionMs;
      $playbackState = playbackState;
      $staticFullyLit = staticFullyLit;
   }

   @Override
   public final Object invoke() {
      AnimatedAlpha positionMs = $positionMs;
      MutableStateHolder2 playbackState = $playbackState;
      AnimatedAlpha staticFullyLit = $staticFullyLit;
      positionMs.setValue(PlaybackClock.nowMs());
      PlaybackController.reset(PlaybackPhase.IDLE, staticFullyLit, playbackState);
      return Unit.INSTANCE;
   }
}
