package app.messaging;

/**
 * A GraphQL node whose only getter returns an ActionType, despite the type's name.
 */
public interface ColorProvider extends GraphQlNodeMarker {
    ActionType getActionType();
    default ActionType getColor() { return null; }
}
