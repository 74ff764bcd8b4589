package app.messaging;

/**
 * A GraphQL node with: text value node alt.
 */
public interface LinkTextInterface extends GraphQlNodeMarker {
    String getTextValueNodeAlt();
}
