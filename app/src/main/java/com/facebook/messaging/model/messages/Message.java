package com.facebook.messaging.model.messages;

import app.messaging.MessageBuilder3;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.google.common.collect.ImmutableList;

/**
 * One message of a thread: its server id and the offline threading id the sender gave it before
 * the server knew it, who sent it, its text and attachments, and when it was made and sent.
 * Built once from a MessageBuilder3.
 */
public final class Message {
    public final ThreadKey threadKey;
    public final String messageId;
    public final String offlineThreadingId;
    public final ParticipantInfo sender;
    public final String text;
    public final ImmutableList attachments;
    public final long timestampMs;
    public final long sentTimestampMs;

    public Message(MessageBuilder3 builder) {
        this.threadKey = builder.threadKey;
        this.messageId = builder.messageId;
        this.offlineThreadingId = builder.offlineThreadingId;
        this.sender = builder.sender;
        this.text = builder.text;
        this.attachments = builder.attachments;
        this.timestampMs = builder.timestampMs;
        this.sentTimestampMs = builder.sentTimestampMs;
    }
}
