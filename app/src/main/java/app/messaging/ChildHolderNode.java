/*
 * GraphQlNodeMarker node whose one declared getter returns a ChildListNode.
 */
package app.messaging;

public interface ChildHolderNode extends GraphQlNodeMarker {
    ChildListNode getChildListNode();
}
