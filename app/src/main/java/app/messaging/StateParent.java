/*
 * A state node with a kind leaf and a visible leaf.
 */
package app.messaging;

public interface StateParent extends GraphQlNodeMarker {
    KindLeaf getKindRef();

    VisibleLeaf getVisibleRef();
}
