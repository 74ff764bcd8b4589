/*
 * Returns the NamedItemPageNode one level down; the chain continues through
 * NamedItemConnectionNode and NamedItemListNode to NamedItemNode2 items.
 */
package app.messaging;

public final class NamedItemPagerNode extends GraphQlTree implements ContentListRoot {
  public NamedItemPagerNode(int i, int[] iArr) {
    super(i, iArr);
  }

  @Override
  public ContentListOwner getNamedItemPager() {
    return (ContentListOwner) getCachedNullableTree(1091464861, NamedItemPageNode.class, -961192400);
  }
}
