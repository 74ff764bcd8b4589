/*
 * Its getItemList gets a NodeList through getCachedReinterpret and casts it to ListNodeType, which
 * NodeList implements.
 */
package app.messaging;

// Wrapper holding a list of items
public final class NodeListWrapper extends GraphQlTree implements ListWrapperType {
  public NodeListWrapper(final int offset, final int[] data) {
    super(offset, data);
  }

  @Override
  public ListNodeType getItemList() {
    return (ListNodeType) getCachedReinterpret(4804908, NodeList.class, -230404117);
  }
}
