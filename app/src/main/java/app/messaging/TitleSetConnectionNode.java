/*
 * Top of the title-set chain: TitleSetConnectionNode, TitleSetHolderNode, TitleSetNode,
 * TitleListNode, then the TitleEdgeHolderNode entries.
 */
package app.messaging;

public final class TitleSetConnectionNode extends GraphQlTree implements MediaListRoot {
  public TitleSetConnectionNode(int i, int[] iArr) {
    super(i, iArr);
  }

  @Override
  public MediaListOwner getTitleSetConnection() {
    return (MediaListOwner) getCachedNullableTree(62142547, TitleSetHolderNode.class, 1100028789);
  }
}
