/*
 * Reaches TitleConnectionNode through getCachedNullableConcreteReinterpret, which takes two int
 * arguments before the class, unlike the single-int getCachedNullableTree.
 */
package app.messaging;

public final class TitlePagerNode extends GraphQlTree implements ReactionOwner {
  public TitlePagerNode(int i, int[] iArr) {
    super(i, iArr);
  }

  @Override
  public ReactionHolder3 getTitlePager() {
    return (ReactionHolder3) getCachedNullableConcreteReinterpret(-516091237, 1978605940,
        TitleConnectionNode.class, -1629885517);
  }
}
