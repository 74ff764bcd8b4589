/*
 * One link in the named-item chain: returns the NamedItemListNode child through
 * getCachedNullableTree, cast to ContentListProvider.
 */
package app.messaging;

public final class NamedItemConnectionNode extends GraphQlTree implements ContentListHolder {
  public NamedItemConnectionNode(int i, int[] iArr) {
    super(i, iArr);
  }

  @Override
  public ContentListProvider getNamedItemConnection() {
    return (ContentListProvider) getCachedNullableTree(-2136254988, NamedItemListNode.class,
        1895175476);
  }
}
