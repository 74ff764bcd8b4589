package app.messaging;

/**
 * A node that holds its section.
 */
public interface SectionWrapperModel extends GraphQlNodeMarker {
    ItemListWrapperModel getSection();
}
