/*
 * Mutable slots linking a Message, its VideoAttachmentData and a ThreadViewVideoAttachmentView;
 * both constructors leave every field null.
 */
package app.messaging;

import com.facebook.messaging.attachments.VideoAttachmentData;
import com.facebook.messaging.model.messages.Message;

/**
 * Video message state
 */
public final class VideoMessageState {
    public Message message;
    public VideoAttachmentData attachment;
    public ThreadViewVideoAttachmentView state;

    public VideoMessageState() {}

    public VideoMessageState(int i) {}
}
