/*
 * Lists LabelNode8 pairs through getCachedTreeList, which takes a trailing int beyond the two
 * arguments getTreeList takes.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class LabelListNode4 extends GraphQlTree implements GroupListProvider {
  public LabelListNode4(int i, int[] iArr) {
    super(i, iArr);
  }

  @Override
  public ImmutableList getLabelItems() {
    return getCachedTreeList(-816678056, LabelNode8.class, -1473129871);
  }
}
