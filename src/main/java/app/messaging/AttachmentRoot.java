/*
 * Top-level attachment entry that returns an AttachmentNode11 for the node's first child and a
 * StoryRefNode2 for a separate object field. Either one comes back as null when absent.
 */
package app.messaging;

public final class AttachmentRoot extends BaseModel2 implements AttachmentRootView {
    @Override
    public AttachmentView getAttachment() {
        ElementNode firstChild = BaseModel2.getFirstChild(this);
        if (firstChild != null) {
            return new AttachmentNode11(firstChild);
        }
        return null;
    }

    @Override
    public StoryRefView getStory() {
        ElementNode child = modelRuntime.getObjectField(116079);
        if (child != null) {
            return new StoryRefNode2(child);
        }
        return null;
    }

    public AttachmentRoot(ElementNode node) {
        super(node);
    }
}
