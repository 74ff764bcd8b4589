package app.messaging;

/**
 * A GraphQL node with: label, url, name.
 */
public interface LinkNodeModel extends GraphQlNodeMarker {
    LinkLabelModel getLabel();

    String getUrl();

    String getName();
}
