/*
 * Lists ContextEdgeNode entries via getTreeListAlt; each leads through ContextHolderNode to one
 * ContextItemNode.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ContextListNode extends GraphQlTree implements RoleListProvider {
  public ContextListNode(int i, int[] iArr) {
    super(i, iArr);
  }

  @Override
  public ImmutableList getContextList() {
    return getTreeListAlt(-210647278, ContextEdgeNode.class);
  }
}
