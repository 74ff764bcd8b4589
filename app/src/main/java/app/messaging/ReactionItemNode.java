/*
 * Reinterprets a child as the generic GraphQlTreeType through getCachedReinterpret instead of a
 * specific node class.
 */
package app.messaging;

public final class ReactionItemNode extends GraphQlTree implements CreatedDateProvider {
  public ReactionItemNode(int i, int[] iArr) {
    super(i, iArr);
  }

  @Override
  public GraphQlTreeType getReactionIcon() {
    return (GraphQlTreeType) getCachedReinterpret(759722059, GraphQlTreeType.class, 1861910286);
  }
}
