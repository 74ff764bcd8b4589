package app.messaging;

public final class StoryAttachmentHolder extends BaseModel2 implements StoryAttachmentHolderSource {
    @Override
    public StoryAttachmentSource getStoryAttachment() {
        ElementNode node = MessagingHelpers2.getStoryAttachmentNode(this);
        // No null check here: a wrapper is returned even when the node is missing.
        return new StoryAttachment(node);
    }

    public StoryAttachmentHolder(ElementNode node) {
        super(node);
    }
}
