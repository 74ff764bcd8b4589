/*
 * Exposes an optional ItemList23 child: getRangeE looks up one node and returns null when it is
 * absent, so callers must check before use.
 */
package app.messaging;

public final class OptionalItem extends BaseModel2 implements RangeHolderE {
   @Override
   public ItemListApi getRangeE() {
      ElementNode node = ModelRuntime.getNode(669799483);
      ItemListApi result;
      if (node != null) {
         result = new ItemList23(node);
      } else {
         result = null;
      }

      return result;
   }

   public OptionalItem(ElementNode node) {
      super(node);
   }
}
