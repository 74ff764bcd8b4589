package app.messaging;

/**
 * A GraphQL node with: text value.
 */
public interface CaptionNode13Interface extends GraphQlNodeMarker {
    String getTextValue();
}
