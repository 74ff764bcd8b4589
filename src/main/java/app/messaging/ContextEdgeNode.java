/*
 * List element of ContextListNode; fetches its ContextHolderNode with getTreeByClass, passing the
 * class first.
 */
package app.messaging;

public final class ContextEdgeNode extends GraphQlTree implements RoleHolder {
  public ContextEdgeNode(int i, int[] iArr) {
    super(i, iArr);
  }

  @Override
  public RoleProvider getContextEdge() {
    return (RoleProvider) getTreeByClass(ContextHolderNode.class, -1020420562);
  }
}
