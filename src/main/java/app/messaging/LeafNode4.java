/*
 * Gets its owner by passing itself to AppHelpers.unwrapCachedResult, and reads no field of its own
 * node.
 */
package app.messaging;

public final class LeafNode4 extends BaseModel2 implements LeafHolderD {
   @Override
   public ResultNode getOwner() {
      return AppHelpers.unwrapCachedResult(this);
   }

   public LeafNode4(ElementNode node) {
      super(node);
   }
}
