/*
 * Compound view over a GraphQlTree whose one accessor fetches a CtaItemsNode child via
 * getCachedNullableTree and casts it to ItemsNode.
 */
package app.messaging;

public final class CompoundNode extends GraphQlTree implements Compound {
  public CompoundNode(int i, int[] iArr) {
    super(i, iArr);
  }

  @Override
  public ItemsNode getItemsNode() {
    return (ItemsNode) getCachedNullableTree(-1122997398, CtaItemsNode.class, 174083270);
  }
}
