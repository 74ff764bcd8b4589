package app.messaging;

/**
 * A GraphQL node with: content.
 */
public interface TextWrapperFields extends GraphQlNodeMarker {
    app.messaging.TextModel2Fields getContent();
}
