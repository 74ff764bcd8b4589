package app.messaging;

/**
 * A GraphQL node with: labelled list, label node, section.
 */
public interface ProfileData extends GraphQlNodeMarker {
    LabelledItemsProvider getLabelledList();

    LabelProvider getLabelNode();

    SectionProvider getSection();
}
