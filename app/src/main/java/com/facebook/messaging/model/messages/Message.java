package com.facebook.messaging.model.messages;

import app.messaging.MessageBuilder3;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.google.common.collect.ImmutableList;

/**
 * One message of a thread: its server id and the offline threading id the sender gave it before
 * the server knew it, who sent it, its text and attachments (and the media it is sending), and
 * when it was made and sent, and the message it replies to (null when it is no reply).
 * Built once from a MessageBuilder3.
 */
public final class Message {
    public final ThreadKey threadKey;
    public final String messageId;
    public final String offlineThreadingId;
    public final ParticipantInfo sender;
    public final String text;
    public final ImmutableList attachments;
    public final ImmutableList<MediaResource> mediaResources;
    public final long timestampMs;
    public final long sentTimestampMs;
    public final MessageRepliedTo repliedTo;

    public Message(MessageBuilder3 builder) {
        this.threadKey = builder.threadKey;
        this.messageId = builder.messageId;
        this.offlineThreadingId = builder.offlineThreadingId;
        this.sender = builder.sender;
        this.text = builder.text;
        this.attachments = builder.attachments;
        this.mediaResources = builder.mediaResources;
        this.timestampMs = builder.timestampMs;
        this.sentTimestampMs = builder.sentTimestampMs;
        this.repliedTo = builder.repliedTo;
    }
}
