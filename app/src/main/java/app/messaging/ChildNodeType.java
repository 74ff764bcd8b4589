package app.messaging;

/**
 * A child node that may carry a preview attachment.
 */
public interface ChildNodeType {
    default PreviewHolder6 getAttachment() {
        return null;
    }
}
