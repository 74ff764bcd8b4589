package app.messaging;

/**
 * A GraphQL node with: action object, id, style, type.
 */
public interface ActionPayloadProvider extends GraphQlNodeMarker {
    ActionObjectProvider getActionObject();

    String getId();

    ActionStyle getStyle();

    ActionType getType();
}
