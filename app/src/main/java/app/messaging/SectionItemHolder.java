package app.messaging;

/**
 * A node with its item.
 */
public interface SectionItemHolder extends GraphQlNodeMarker {
    ItemHolder getItem();
}
