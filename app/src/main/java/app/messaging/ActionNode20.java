/*
 * Node carrying ActionData, which ActionGroupNode wraps.
 */
package app.messaging;

public interface ActionNode20 extends GraphQlNodeMarker {
    ActionData getAction();
}
