/*
 * Resolves its child with ReactionEntry.getFieldTree on this entry and wraps it as
 * ProfileDetailsNode, returning null when absent.
 */
package app.messaging;

public final class ProfileHolderNode2 extends ReactionEntry implements ProfileHolder15 {
  @Override
  public ProfileDetailsFields getProfileNode() {
    ElementNode node = ReactionEntry.getFieldTree(this);
    return node != null ? new ProfileDetailsNode(node) : null;
  }

  public ProfileHolderNode2(ElementNode data) {
    super(data);
  }
}
