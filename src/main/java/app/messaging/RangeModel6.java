/*
 * Bundles two optional children: the first range, wrapped as a CountedItemModel, and a count
 * holder, wrapped as a CountModel; each getter returns null when its child is missing.
 */
package app.messaging;

public final class RangeModel6 extends BaseModel2 implements RangeNode {
   public RangeModel6(ElementNode node) {
      super(node);
   }

   @Override
   public CountedItem getFirstRange() {
      ElementNode node = this.ModelRuntime.getNode(1754948465);
      return node != null ? new CountedItemModel(node) : null;
   }

   @Override
   public CountNode2 getCountHolder() {
      ElementNode node = this.ModelRuntime.getNode(-419694070);
      return node != null ? new CountModel(node) : null;
   }
}
