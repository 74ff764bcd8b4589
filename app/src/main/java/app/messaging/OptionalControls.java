/*
 * Returns a Controls wrapper for one child node, or null when it is absent; callers must check
 * before reaching playback or seek.
 */
package app.messaging;

public final class OptionalControls extends BaseModel2 implements OptionHolderA {
   @Override
   public ControlsApi getOptionA() {
      ElementNode node = ModelRuntime.getNode(1881603113);
      ControlsApi result;
      if (node != null) {
         result = new Controls(node);
      } else {
         result = null;
      }

      return result;
   }

   public OptionalControls(ElementNode node) {
      super(node);
   }
}
