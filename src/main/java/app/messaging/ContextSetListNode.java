/*
 * Lists ContextSetHolderNode entries via getTreeListAlt; each entry is a separate path down to
 * ContextItemNode leaves.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ContextSetListNode extends GraphQlTree implements SessionListProvider {
  public ContextSetListNode(int i, int[] iArr) {
    super(i, iArr);
  }

  @Override
  public ImmutableList getContextSetList() {
    return getTreeListAlt(1410490655, ContextSetHolderNode.class);
  }
}
