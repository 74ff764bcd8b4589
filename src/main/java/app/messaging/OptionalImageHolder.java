/*
 * Returns an ImageNode17 for one child node, or null when that node is absent, so callers
 * null-check before calling getStateB.
 */
package app.messaging;

public final class OptionalImageHolder extends BaseModel2 implements StateHolderC {
   @Override
   public StateHolderB getStateRefA() {
      ElementNode node = ModelRuntime.getNode(1300148261);
      StateHolderB result;
      if (node != null) {
         result = new ImageNode17(node);
      } else {
         result = null;
      }

      return result;
   }

   public OptionalImageHolder(ElementNode node) {
      super(node);
   }
}
