package app.messaging;

/**
 * A node that holds its section item.
 */
public interface SectionContainerModel extends GraphQlNodeMarker {
    SectionWrapperModel getSectionItem();
}
