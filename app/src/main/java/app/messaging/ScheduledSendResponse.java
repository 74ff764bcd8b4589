/*
 * Wraps a response node and exposes its optional suggestions child as a StreamSuccessContainer,
 * returning null when that child is absent.
 */
package app.messaging;

public final class ScheduledSendResponse extends BaseModel2 implements AttachmentHolderView {

    @Override
    public AttachmentsView getSuggestions() {
        ElementNode child = node.getNullableNode(951530617);
        if (child == null) {
            return null;
        }
        return new StreamSuccessContainer(child);
    }

    public ScheduledSendResponse(ElementNode node) {
        super(node);
    }
}
