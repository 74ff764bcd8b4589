/*
 * Node carrying ActionData, which ActionGroupNode wraps.
 */
package app.messaging;

public interface ActionNode extends GraphQlNodeMarker {
    ActionData getAction();
}
