/*
 * Gets its owner by passing itself to AppHelpers.unwrapCachedResult, and reads no field of its own
 * node.
 */
package app.messaging;

public final class LeafNode7 extends BaseModel2 implements LeafHolderJ {
   @Override
   public ResultNode getOwner() {
      return AppHelpers.unwrapCachedResult(this);
   }

   public LeafNode7(ElementNode node) {
      super(node);
   }
}
