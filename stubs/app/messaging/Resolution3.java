/*
 * Stand-in for the maker's UI component framework (not available): what resolving a component
 * gives, the node that carries its style (null when it has none) and the layout info of the node
 * (for a flex container, the Builder4 that holds its props and children).
 */
package app.messaging;

public final class Resolution3 {
    public final Node node;
    public final Object info;

    public Resolution3(Node node, Object info) {
        this.node = node;
        this.info = info;
    }
}
