/*
 * Builder holding a VideoAttachment, whose buildModel wraps the builder itself in a
 * ReactionsAllowedMessageAlt.
 */
package app.messaging;

import com.facebook.xapp.messaging.threadview.model.video.VideoAttachment;

public final class VideoAttachmentBuilder2 extends AdminMessageGroup {
    public VideoAttachment videoAttachment;

    public VideoAttachmentBuilder2() {
        // A fresh builder starts with needsBuild set. The state-taking constructor leaves that
        // flag to the superclass.
        this.needsBuild = true;
    }

    @Override
    public MessageThreadInfo buildModel() {
        return new ReactionsAllowedMessageAlt(this);
    }

    public VideoAttachmentBuilder2(ModelBuilderState state) {
        super(state);
    }
}
