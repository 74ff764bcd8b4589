/*
 * Holds the NamedItemNode2 list; it sits under NamedItemConnectionNode in the chain from
 * NamedItemEdgeHolderNode down to NamedItemNode2.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class NamedItemListNode extends GraphQlTree implements ContentListProvider {
  public NamedItemListNode(int i, int[] iArr) {
    super(i, iArr);
  }

  @Override
  public ImmutableList getItems() {
    return getTreeList(-1206098376, NamedItemNode2.class);
  }
}
