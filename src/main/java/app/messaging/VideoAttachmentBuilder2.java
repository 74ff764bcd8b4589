/*
 * Builder holding a VideoAttachment, whose asImmutable wraps the builder itself in a
 * ReactionsAllowedMessageAlt.
 */
package app.messaging;

import com.facebook.xapp.messaging.threadview.model.video.VideoAttachment;

public final class VideoAttachmentBuilder2 extends StickerBaseModel {
    public VideoAttachment videoAttachment;

    public VideoAttachmentBuilder2() {
        // A fresh builder starts active. The state-taking constructor leaves that
        // flag to the superclass.
        this.active = true;
    }

    @Override
    public MessageThreadInfo asImmutable() {
        return new ReactionsAllowedMessageAlt(this);
    }

    public VideoAttachmentBuilder2(AdminMessageGroup state) {
        super(state);
    }
}
