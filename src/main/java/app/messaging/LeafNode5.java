/*
 * Gets its owner by passing itself to AppHelpers.unwrapCachedResult, and reads no field of its own
 * node.
 */
package app.messaging;

public final class LeafNode5 extends BaseModel2 implements LeafHolderE {
   @Override
   public ResultNode getOwner() {
      return AppHelpers.unwrapCachedResult(this);
   }

   public LeafNode5(ElementNode node) {
      super(node);
   }
}
