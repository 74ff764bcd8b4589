package app.messaging;

/**
 * A GraphQL node with: path, range, size, description, line count, filename, id, uri.
 */
public interface DocumentFile extends GraphQlNodeMarker {
    String getPath();

    GraphQlEnum getRange();

    int getSize();

    String getDescription();

    int getLineCount();

    String getFilename();

    String getId();

    String getUri();
}
