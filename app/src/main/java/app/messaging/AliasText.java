package app.messaging;

/**
 * A GraphQL node with a single alias text string.
 */
public interface AliasText extends GraphQlNodeMarker {
    String getAliasText();
}
