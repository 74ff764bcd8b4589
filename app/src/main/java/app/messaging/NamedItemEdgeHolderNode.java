/*
 * Entry point of the named-item chain; unlike the nullable getters below it, this one fetches
 * NamedItemPagerNode with getRequiredTree.
 */
package app.messaging;

public final class NamedItemEdgeHolderNode extends GraphQlTree implements ContentListWrapper {
  public NamedItemEdgeHolderNode(int i, int[] iArr) {
    super(i, iArr);
  }

  @Override
  public ContentListRoot getNamedItemEdgeHolder() {
    return (ContentListRoot) getRequiredTree(NamedItemPagerNode.class, 479597625);
  }
}
