/*
 * Holder of an attachment target: the model side (AttachmentEdgeModel) names its getter
 * getAttachmentTarget, the tree side (MediaHolder18) getConfigA; each reads the same child, so
 * each name hands on to the other and an implementer overrides one of them.
 */
package app.messaging;

public interface ConfigHolderA2 {
    default AttachmentTarget getAttachmentTarget() {
        return getConfigA();
    }

    default AttachmentTarget getConfigA() {
        return getAttachmentTarget();
    }
}
