/*
 * Keeps the MontageReplyController passed to the constructor in a final field.
 */
package app.messaging;

public final class MontageReplyControllerHolder {
    public final MontageReplyController controller;

    public MontageReplyControllerHolder(MontageReplyController controller) {
        this.controller = controller;
    }
}
