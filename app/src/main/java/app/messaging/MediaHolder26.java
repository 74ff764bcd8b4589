/*
 * Media holder pointing to a ChildListNode and its item list.
 */
package app.messaging;

public interface MediaHolder26 extends GraphQlNodeMarker {
    ChildListNode getChildList();
}
