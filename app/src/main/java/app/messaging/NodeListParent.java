/*
 * Its getListParent gets a NodeListWrapper from getCachedNullableTree and casts it to
 * ListWrapperType; a null result passes the cast unchanged.
 */
package app.messaging;

// Intermediate node holding a nullable list wrapper
public final class NodeListParent extends GraphQlTree implements ListParentType {
  public NodeListParent(final int offset, final int[] data) {
    super(offset, data);
  }

  @Override
  public ListWrapperType getListParent() {
    return (ListWrapperType) getCachedNullableTree(947936814, NodeListWrapper.class, -228525185);
  }
}
