/*
 * Wraps one NodeAction, read through getAction, as a GraphQlNodeMarker node.
 */
package app.messaging;

public interface ActionHolder8 extends GraphQlNodeMarker {
    NodeAction getAction();
}
