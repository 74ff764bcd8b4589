package app.messaging;

import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.messages.MessageRepliedTo;
import com.facebook.messaging.model.messages.ParticipantInfo;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.google.common.collect.ImmutableList;

import java.util.Collection;

/** Collects a Message's fields; attachments and media start empty. */
public final class MessageBuilder3 {
    public ThreadKey threadKey;
    public String messageId;
    public String offlineThreadingId;
    public ParticipantInfo sender;
    public String text;
    public ImmutableList attachments = ImmutableList.of();
    public ImmutableList<MediaResource> mediaResources = ImmutableList.of();
    public long timestampMs;
    public long sentTimestampMs;
    public MessageRepliedTo repliedTo;

    public MessageBuilder3() {
    }

    /** Starts from every field of message. */
    public MessageBuilder3(Message message) {
        this.threadKey = message.threadKey;
        this.messageId = message.messageId;
        this.offlineThreadingId = message.offlineThreadingId;
        this.sender = message.sender;
        this.text = message.text;
        this.attachments = message.attachments;
        this.mediaResources = message.mediaResources;
        this.timestampMs = message.timestampMs;
        this.sentTimestampMs = message.sentTimestampMs;
        this.repliedTo = message.repliedTo;
    }

    public final MessageBuilder3 setMediaResources(ImmutableList<MediaResource> mediaResources) {
        this.mediaResources = mediaResources;
        return this;
    }

    public final MessageBuilder3 setMessageId(String messageId) {
        this.messageId = messageId;
        return this;
    }

    public final MessageBuilder3 setAttachments(Collection attachments) {
        this.attachments = ImmutableList.copyOf(attachments);
        return this;
    }
}
