/*
 * A GraphNode with two accessors, both returning null unless overridden.
 */
package app.messaging;

public interface NestedListProvider extends GraphNode {
    default ListNode getListNode() {
        return null;
    }
    default Module getListHolder() { return null; }
}
