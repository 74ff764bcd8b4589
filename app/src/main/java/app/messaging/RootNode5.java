/*
 * Top of the CTA chain: RootNode5 yields a CompoundNode, which yields a CtaItemsNode holding the
 * CtaWrapper list.
 */
package app.messaging;

public final class RootNode5 extends GraphQlTree implements RootNode {
  public RootNode5(int i, int[] iArr) {
    super(i, iArr);
  }

  @Override
  public Compound getCompound() {
    return (Compound) getCachedNullableTree(1862304409, CompoundNode.class, 1076861442);
  }
}
