/*
 * Returns its TitleNode6 child through getNonNullTree, cast to IdentifiedNodeModel for
 * getTitleText and getId.
 */
package app.messaging;

public final class TitleHolderNode extends GraphQlTree implements ReactionProvider {
  public TitleHolderNode(int i, int[] iArr) {
    super(i, iArr);
  }

  @Override
  public IdentifiedNodeModel getReaction() {
    return (IdentifiedNodeModel) getNonNullTree(TitleNode6.class, 2079515383);
  }
}
