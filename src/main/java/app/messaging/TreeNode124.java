/*
 * Inner tree node reached through TreeWrapperNode: it gives three optional leaf holders by key and
 * reads a name string.
 */
package app.messaging;

public final class TreeNode124 extends BaseModel2 implements TargetLike {
  @Override
  public LeafHolder2 getFirst() {
    // Each leaf getter returns null on its own when its child is absent.
    ElementNode child = this.node.getChildElement(-1318954451);
    return child != null ? new LeafNode(child) : null;
  }

  @Override
  public LeafHolderB2 getSecond() {
    ElementNode child = this.node.getChildElement(-1233357701);
    return child != null ? new LeafNode2(child) : null;
  }

  @Override
  public LeafHolderC getThird() {
    ElementNode child = this.node.getChildElement(-1963741247);
    return child != null ? new LeafNode3(child) : null;
  }

  /**
   * The name key is the same one TreeNode210 reads, so both levels expose a name the same way.
   */
  @Override
  public String getName() {
    return node.getStringField(2034962521);
  }

  public TreeNode124(ElementNode node) {
    super(node);
  }
}
