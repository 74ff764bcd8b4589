/*
 * Container of up to six optional media children plus the unknown-field set. Each getter looks up
 * one integer key and either wraps the node in its own type or returns null when getNode yields
 * nothing. No state is kept, so repeated calls build new wrappers. Several of these keys recur in
 * MessageAttachmentsNode and StickerAttachmentsNode, which wrap them in other types.
 */
package app.messaging;

public final class ContentNode5 extends BaseModel2 implements app.messaging.ContentNode5Api {
    @Override
    public app.messaging.FileNode2Api getAudio() {
        // As in every optional getter here, null from getNode passes through as null, so a wrapper
        // constructor is never handed null.
        ElementNode node = this.fields.getNode(1583739286);
        if (node != null) {
            return new FileNode2(node);
        }
        return null;
    }

    @Override
    public UnknownFields getUnknownFields() {
        return ApprovalFields.unknownFieldsOf(this);
    }

    @Override
    public app.messaging.FileAttachmentNodeApi getFile() {
        ElementNode node = this.fields.getNode(-1724546052);
        if (node != null) {
            return new FileAttachmentNode(node);
        }
        return null;
    }

    @Override
    public app.messaging.ImageAttachmentNodeApi getImage() {
        ElementNode node = this.fields.getNode(1638604801);
        if (node != null) {
            return new ImageAttachmentNode(node);
        }
        return null;
    }

    @Override
    public app.messaging.VideoAttachmentNodeApi getVideoAttachment() {
        ElementNode node = this.fields.getNode(-1938755376);
        if (node != null) {
            return new VideoAttachmentNode(node);
        }
        return null;
    }

    @Override
    public app.messaging.AudioAttachmentNodeApi getVideo() {
        ElementNode node = this.fields.getNode(-2060497896);
        if (node != null) {
            return new AudioAttachmentNode(node);
        }
        return null;
    }

    @Override
    public app.messaging.XmaAttachmentNodeApi getXma() {
        // The same key is read by getXmaHolder and getStickerXma in the sibling views, each
        // wrapping it in its own class.
        ElementNode node = this.fields.getNode(110371416);
        if (node != null) {
            return new XmaAttachmentNode(node);
        }
        return null;
    }

    public ContentNode5(ElementNode n) {
        super(n);
    }
}
