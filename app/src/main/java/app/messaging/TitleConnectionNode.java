/*
 * Links TitlePagerNode to TitleHolderNode in the title chain, returning the holder via
 * getCachedNullableTree cast to ReactionProvider.
 */
package app.messaging;

public final class TitleConnectionNode extends GraphQlTree implements ReactionHolder3 {
  public TitleConnectionNode(int i, int[] iArr) {
    super(i, iArr);
  }

  @Override
  public ReactionProvider getReactionProvider() {
    return (ReactionProvider) getCachedNullableTree(1182376494, TitleHolderNode.class, -57954496);
  }
}
