package app.messaging;

/**
 * A GraphQL node with: section.
 */
public interface ChildHolderData extends GraphQlNodeMarker {
    ChildSectionData getSection();
}
