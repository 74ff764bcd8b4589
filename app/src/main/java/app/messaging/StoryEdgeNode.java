package app.messaging;

/**
 * Edge node that leads to a StoryAttachmentNode through getAttachment.
 */
public interface StoryEdgeNode extends GraphQlNodeMarker {
    StoryAttachmentNode getAttachment();
}
