/*
 * A GraphQL node whose action type getter defaults to null unless overridden.
 */
package app.messaging;

public interface ColorProvider extends GraphQlNodeMarker {
    default ActionType getActionType() {
        return null;
    }
}
