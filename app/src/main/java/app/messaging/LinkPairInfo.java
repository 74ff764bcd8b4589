package app.messaging;

/**
 * A GraphQL node with: text value, sub label and link url.
 */
public interface LinkPairInfo extends GraphQlNodeMarker {
    String getTextValue();

    String getSubLabel();

    String getLinkUrl();
}
