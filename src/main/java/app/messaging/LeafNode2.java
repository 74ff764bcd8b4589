/*
 * Gets its owner by passing itself to AppHelpers.unwrapCachedResult, and reads no field of its own
 * node.
 */
package app.messaging;

public final class LeafNode2 extends BaseModel2 implements LeafHolderB2 {
  @Override
  public ResultNode getOwner() {
    return AppHelpers.unwrapCachedResult(this);
  }

  public LeafNode2(ElementNode node) {
    super(node);
  }
}
