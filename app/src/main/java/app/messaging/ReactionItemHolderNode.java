/*
 * Reads a GraphQlTreeType through getCachedNullableConcreteReinterpret, the two-int variant also
 * used by TitlePagerNode and ContextHolderNode.
 */
package app.messaging;

public final class ReactionItemHolderNode extends GraphQlTree implements UpdatedDateProvider {
  public ReactionItemHolderNode(int i, int[] iArr) {
    super(i, iArr);
  }

  @Override
  public GraphQlTreeType getReactionIconValue() {
    return (GraphQlTreeType) getCachedNullableConcreteReinterpret(-1267532476, -1974040164,
        GraphQlTreeType.class, -6253768);
  }
}
