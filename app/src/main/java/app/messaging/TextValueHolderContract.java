package app.messaging;

/**
 * A node with its text value.
 */
public interface TextValueHolderContract extends GraphQlNodeMarker {
    String getTextValue();
}
