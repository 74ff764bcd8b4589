/*
 * Exposes the child list container nested inside this node.
 */
package app.messaging;

public interface ChildContainer extends GraphQlNodeMarker {
    ChildListContainer getChildContainer();
}
