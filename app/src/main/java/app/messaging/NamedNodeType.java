package app.messaging;

/**
 * A node with: name and url.
 */
public interface NamedNodeType extends GraphQlNodeMarker {
    String getName();

    String getUrl();
}
