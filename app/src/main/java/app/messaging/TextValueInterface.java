package app.messaging;

/**
 * A GraphQL node with: text value, text empty.
 */
public interface TextValueInterface extends GraphQlNodeMarker {
    String getTextValue();

    boolean isTextEmpty();
}
