/*
 * Returns the ContextSetNode child via getCachedNullableTree; ContextSetHolderNode reaches this
 * node by getTreeByClass.
 */
package app.messaging;

public final class ContextSetItemNode extends GraphQlTree implements RoleListOwner {
  public ContextSetItemNode(int i, int[] iArr) {
    super(i, iArr);
  }

  @Override
  public RoleListHolder getContextSetItem() {
    return (RoleListHolder) getCachedNullableTree(100526016, ContextSetNode.class, 719154609);
  }
}
