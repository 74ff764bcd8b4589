/*
 * Step in the chain that reaches an ItemListHolder, then its ItemListNode, then the items.
 */
package app.messaging;

public interface ListHolderNode extends GraphQlNodeMarker {
    ItemListHolder getListHolder();
}
