package app.messaging;

/**
 * Exposes the section list holder nested inside this node.
 */
public interface SectionContainer2 extends GraphQlNodeMarker {
    SectionListHolder getSectionList();
}
