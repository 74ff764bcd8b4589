/*
 * Exposes only the flagged boolean, under the same key that LinkAttachment uses, and carries none
 * of the preview data.
 */
package app.messaging;

public final class LinkAttachmentFlags extends BaseModelWithTree implements LinkAttachmentFlagsType {
    @Override
    public final boolean isFlagged() {
        return getBooleanValue(-2024077166);
    }

    public LinkAttachmentFlags(int i, int[] iArr) {
        super(i, iArr);
    }
}
