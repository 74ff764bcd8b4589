/*
 * Sits at the top of the controls chain: it wraps a child as OptionalControls or returns null, so
 * reaching Controls takes two null checks.
 */
package app.messaging;

public final class OptionalControlsHolder extends BaseModel2 implements OptionHolderB {
   @Override
   public OptionHolderA getOptionRefA() {
      ElementNode node = ModelRuntime.getNode(396809936);
      OptionHolderA result;
      if (node != null) {
         result = new OptionalControls(node);
      } else {
         result = null;
      }

      return result;
   }

   public OptionalControlsHolder(ElementNode node) {
      super(node);
   }
}
