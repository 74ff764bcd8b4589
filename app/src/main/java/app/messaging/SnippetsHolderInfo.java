package app.messaging;

/**
 * A GraphQL node with: snippets holder.
 */
public interface SnippetsHolderInfo extends GraphQlNodeMarker {
    SnippetsInfo getSnippetsHolder();
}
