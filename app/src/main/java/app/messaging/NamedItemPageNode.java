/*
 * Links NamedItemPagerNode to NamedItemConnectionNode, passing the same first argument,
 * 1862143381, as ProfilePageNode.getProfilePageHolder.
 */
package app.messaging;

public final class NamedItemPageNode extends GraphQlTree implements ContentListOwner {
  public NamedItemPageNode(int i, int[] iArr) {
    super(i, iArr);
  }

  @Override
  public ContentListHolder getNamedItemPage() {
    return (ContentListHolder) getCachedNullableTree(1862143381, NamedItemConnectionNode.class,
        -12961267);
  }
}
