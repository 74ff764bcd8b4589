/*
 * A node that wraps a node list (NodeListWrapper): the list, read as NodeList.
 */
package app.messaging;

public interface ListWrapperType {
    ListNodeType getItemList();
}
