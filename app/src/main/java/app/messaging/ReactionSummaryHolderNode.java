/*
 * List element of ReactionListHolderNode; getTreeByClass steps down to the ReactionSummaryNode2
 * summary.
 */
package app.messaging;

public final class ReactionSummaryHolderNode extends GraphQlTree implements LimitProvider {
  public ReactionSummaryHolderNode(int i, int[] iArr) {
    super(i, iArr);
  }

  @Override
  public FlagList2 getSummary() {
    return (FlagList2) getTreeByClass(ReactionSummaryNode2.class, 88830102);
  }
}
