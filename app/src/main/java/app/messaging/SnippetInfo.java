package app.messaging;

/**
 * A node with its data.
 */
public interface SnippetInfo extends GraphQlNodeMarker {
    String getData();
}
