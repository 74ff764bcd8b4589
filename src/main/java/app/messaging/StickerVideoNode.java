/*
 * Exposes only getMentions, reading the same key as MentionsHolderNode and returning a new
 * MentionRangeListNode around it.
 */
package app.messaging;

public final class StickerVideoNode extends BaseModel2 implements app.messaging.StickerVideoNodeApi {
    @Override
    public app.messaging.MentionRangeListNodeApi getMentions() {
        return new MentionRangeListNode(MessagingHelpers2.getNonNullChild(this.fields, 1086394381));
    }

    public StickerVideoNode(ElementNode n) {
        super(n);
    }
}
