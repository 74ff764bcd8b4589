/*
 * Node whose one declared getter returns the wrapped ItemListNode.
 */
package app.messaging;

public interface ListWrapperNode extends GraphQlNodeMarker {
    ItemListNode getListNode();
}
