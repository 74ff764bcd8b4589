/*
 * Bundles two optional children: the first range, wrapped as a CountedItemModel2, and a count
 * holder, wrapped as a CountModel5; each getter returns null when its child is missing.
 */
package app.messaging;

public final class RangeModel6 extends BaseModel2 implements RangeNode {
   public RangeModel6(ElementNode node) {
      super(node);
   }

   @Override
   public CountedItem getFirstRange() {
      ElementNode node = this.ModelRuntime.getNode(1754948465);
      return node != null ? new CountedItemModel2(node) : null;
   }

   @Override
   public CountNode2 getCountHolder() {
      ElementNode node = this.ModelRuntime.getNode(-419694070);
      return node != null ? new CountModel5(node) : null;
   }
}
