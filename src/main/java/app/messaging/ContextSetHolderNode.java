/*
 * Each element of ContextSetListNode's list; getTreeByClass steps down to ContextSetItemNode and
 * on to the context lists.
 */
package app.messaging;

public final class ContextSetHolderNode extends GraphQlTree implements RoleListRoot {
  public ContextSetHolderNode(int i, int[] iArr) {
    super(i, iArr);
  }

  @Override
  public RoleListOwner getContextSetHolder() {
    return (RoleListOwner) getTreeByClass(ContextSetItemNode.class, -893946768);
  }
}
