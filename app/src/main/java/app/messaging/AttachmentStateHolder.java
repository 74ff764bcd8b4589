/*
 * Keeps a mutable AttachmentState, null until assigned; neither constructor sets it.
 */
package app.messaging;

public final class AttachmentStateHolder {

    public AttachmentState value;

    public AttachmentStateHolder() {}

    public AttachmentStateHolder(int i) {}
}
