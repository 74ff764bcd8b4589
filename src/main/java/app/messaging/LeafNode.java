/*
 * Gets its owner by passing itself to AppHelpers.unwrapCachedResult; it reads no field itself.
 */
package app.messaging;

public final class LeafNode extends BaseModel2 implements LeafHolder2 {
  @Override
  public ResultNode getOwner() {
    return AppHelpers.unwrapCachedResult(this);
  }

  public LeafNode(ElementNode node) {
    super(node);
  }
}
