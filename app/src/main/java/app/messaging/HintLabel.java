package app.messaging;

/**
 * A GraphQL node with a single hint label string.
 */
public interface HintLabel extends GraphQlNodeMarker {
    String getHintLabel();
}
