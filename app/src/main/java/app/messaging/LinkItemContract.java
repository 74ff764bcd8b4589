package app.messaging;

/**
 * A node with: url and label.
 */
public interface LinkItemContract extends GraphQlNodeMarker {
    String getUrl();

    String getLabel();
}
