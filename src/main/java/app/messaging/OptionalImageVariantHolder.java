/*
 * Returns an ImageVariant3 for one child node, or null when the node is missing; callers must
 * null-check before reaching getStateC.
 */
package app.messaging;

public final class OptionalImageVariantHolder extends BaseModel2 implements StateHolderE {
   @Override
   public StateHolderD getStateRefB() {
      ElementNode node = ModelRuntime.getNode(-493347000);
      StateHolderD result;
      if (node != null) {
         result = new ImageVariant3(node);
      } else {
         result = null;
      }

      return result;
   }

   public OptionalImageVariantHolder(ElementNode node) {
      super(node);
   }
}
