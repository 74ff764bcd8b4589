package app.messaging;

/**
 * A GraphQL node with: text value.
 */
public interface ValueNode13Interface extends GraphQlNodeMarker {
    String getTextValue();
}
