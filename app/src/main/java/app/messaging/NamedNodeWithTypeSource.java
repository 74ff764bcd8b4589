package app.messaging;

/**
 * A node with an id, a name and the name of its type.
 */
public interface NamedNodeWithTypeSource extends GraphQlNodeMarker {
    String getNodeType();

    String getId();

    String getName();
}
