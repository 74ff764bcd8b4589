package app.messaging;

/**
 * A GraphQL node with: action.
 */
public interface ActionProvider4 extends GraphQlNodeMarker {
    InlinePageCommItemPart getAction();
}
