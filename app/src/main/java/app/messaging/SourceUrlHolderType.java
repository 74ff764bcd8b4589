package app.messaging;

/**
 * A node with its source url.
 */
public interface SourceUrlHolderType extends GraphQlNodeMarker {
    String getSourceUrl();
}
