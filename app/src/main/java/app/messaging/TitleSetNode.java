/*
 * Returns the TitleListNode below it via getCachedNullableTree, cast to the MediaListProvider
 * interface.
 */
package app.messaging;

public final class TitleSetNode extends GraphQlTree implements MediaListHolder5 {
  public TitleSetNode(int i, int[] iArr) {
    super(i, iArr);
  }

  @Override
  public MediaListProvider getTitleSet() {
    return (MediaListProvider) getCachedNullableTree(318006550, TitleListNode.class, 588482491);
  }
}
