/*
 * Read-only view over an ElementNode whose getSticker builds a new StickerAttachmentsNode around
 * the child from MessagingHelpers2.getNonNullChild, with no null branch.
 */
package app.messaging;

public final class StickerContentNode extends BaseModel2 implements app.messaging.StickerContentNodeApi {
    @Override
    public app.messaging.StickerAttachmentsNodeApi getSticker() {
        return new app.messaging.StickerAttachmentsNode(MessagingHelpers2.getNonNullChild(this.fields, 983826055));
    }

    public StickerContentNode(ElementNode n) {
        super(n);
    }
}
