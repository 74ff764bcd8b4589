/*
 * Exposes the action container nested one level below this node.
 */
package app.messaging;

public interface ActionSetContainer extends GraphQlNodeMarker {
    ActionContainer getActionSet();
}
