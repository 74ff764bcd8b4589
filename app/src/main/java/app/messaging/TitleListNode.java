/*
 * Lists TitleEdgeHolderNode entries via getTreeListAlt; each entry leads, four hops down, to one
 * TitleNode6 title.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class TitleListNode extends GraphQlTree implements MediaListProvider {
  public TitleListNode(int i, int[] iArr) {
    super(i, iArr);
  }

  @Override
  public ImmutableList getTitles() {
    return getTreeListAlt(-1444311377, TitleEdgeHolderNode.class);
  }
}
