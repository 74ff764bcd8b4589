/*
 * Exposes the CtaWrapper children of this GraphQlTree as an ItemsNode list, read through the
 * inherited getTreeListAlt.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class CtaItemsNode extends GraphQlTree implements ItemsNode4 {
  public CtaItemsNode(int i, int[] iArr) {
    super(i, iArr);
  }

  @Override
  public ImmutableList getItems() {
    return getTreeListAlt(-563084313, CtaWrapper.class);
  }
}
