package app.messaging;

/**
 * A GraphQL node with: section.
 */
public interface VideoHolderData extends GraphQlNodeMarker {
    VideoSectionData getSection();
}
