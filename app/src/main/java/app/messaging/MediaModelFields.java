package app.messaging;

/**
 * A GraphQL node with: caption, credit, alt text, items.
 */
public interface MediaModelFields extends GraphQlNodeMarker {
    String getCaption();

    String getCredit();

    String getAltText();

    com.google.common.collect.ImmutableList getItems();
}
