package app.messaging;

/**
 * A GraphQL node with: path, label.
 */
public interface CountNodeModel extends GraphQlNodeMarker {
    String getPath();

    String getLabel();
}
