/*
 * Gets its owner by passing itself to AppHelpers.unwrapCachedResult, and reads no field of its own
 * node.
 */
package app.messaging;

public final class LeafNode3 extends BaseModel2 implements LeafHolderC {
  @Override
  public ResultNode getOwner() {
    return AppHelpers.unwrapCachedResult(this);
  }

  public LeafNode3(ElementNode node) {
    super(node);
  }
}
