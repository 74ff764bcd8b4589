/*
 * Reinterprets a child as ContextListNode through getCachedReinterpret, cast to RoleListProvider,
 * one level above the edge list.
 */
package app.messaging;

public final class ContextSetNode extends GraphQlTree implements RoleListHolder {
  public ContextSetNode(int i, int[] iArr) {
    super(i, iArr);
  }

  @Override
  public RoleListProvider getContextSetNode() {
    return (RoleListProvider) getCachedReinterpret(-252629254, ContextListNode.class,
        -1420590425);
  }
}
