/*
 * isEnabled reads the lazy value given at construction as a boolean, through
 * BooleanUtils2.getBoolean, on each call.
 */
package app.messaging;

public final class BlurHashGateImpl implements BlurHashGate {
   public final LazyValue enabledState;

   public BlurHashGateImpl(LazyValue enabledState) {
      this.enabledState = enabledState;
   }

   @Override
   public final boolean isEnabled() {
      return BooleanUtils2.getBoolean(this.enabledState);
   }
}
