/*
 * Stands for one edge of a suggestions list. Its node comes from getChildNode and is wrapped as
 * ScheduledSendResponse, or null when it is missing.
 */
package app.messaging;

public final class ScheduledSendEdge extends BaseModel2 implements AttachmentWrapperView {

    @Override
    public AttachmentHolderView getNode() {
        ElementNode child = getChildNode(this);
        if (child == null) {
            return null;
        }
        return new ScheduledSendResponse(child);
    }

    public ScheduledSendEdge(ElementNode node) {
        super(node);
    }
}
