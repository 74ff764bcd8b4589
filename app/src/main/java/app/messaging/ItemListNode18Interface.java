package app.messaging;

/**
 * A node with: parent container, size, length and offset.
 */
public interface ItemListNode18Interface extends GraphQlNodeMarker {
    ContainerNode15Interface getParentContainer();

    int getSize();

    boolean hasLength();

    boolean hasOffset();

    int getLength();
}
