/*
 * Gets its owner by passing itself to AppHelpers.unwrapCachedResult, and reads no field of its own
 * node.
 */
package app.messaging;

public final class LeafNode6 extends BaseModel2 implements LeafHolderF {
   @Override
   public ResultNode getOwner() {
      return AppHelpers.unwrapCachedResult(this);
   }

   public LeafNode6(ElementNode node) {
      super(node);
   }
}
