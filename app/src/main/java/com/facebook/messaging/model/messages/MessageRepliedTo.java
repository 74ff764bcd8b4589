package com.facebook.messaging.model.messages;

import android.os.Parcel;
import android.os.Parcelable;

import app.messaging.RepliedMessageType;

import com.google.common.collect.ImmutableList;

/**
 * The message that a reply answers, as the reply keeps it: its id and type, its author (also
 * its sender) and the author's name, its text, attachments, link and time, and whether it is no
 * longer available (deleted or unsent), in which case only a generic text is shown.
 * Read back from a parcel by ParcelCreator (case 12).
 */
public final class MessageRepliedTo implements Parcelable {
    public final String messageId;
    public final String messageType;
    /** The kind of reply that messageType names. */
    public final RepliedMessageType type;
    public final ParticipantInfo author;
    public final ParticipantInfo sender;
    public final String senderName;
    public final String text;
    public final ImmutableList attachments;
    public final String linkUrl;
    public final long timestamp;
    public final boolean unavailable;

    public MessageRepliedTo(String messageId, String messageType, ParticipantInfo author, String senderName, String text,
            ImmutableList attachments, String linkUrl, long timestamp, boolean unavailable) {
        this.messageId = messageId;
        this.messageType = messageType;
        this.type = RepliedMessageType.fromName(messageType);
        this.author = author;
        this.sender = author;
        this.senderName = senderName;
        this.text = text;
        this.attachments = attachments;
        this.linkUrl = linkUrl;
        this.timestamp = timestamp;
        this.unavailable = unavailable;
    }

    /** The author and attachments are not parcelled: a reply read back has neither. */
    public MessageRepliedTo(Parcel parcel) {
        this(parcel.readString(), parcel.readString(), null, parcel.readString(), parcel.readString(), null,
                parcel.readString(), parcel.readLong(), parcel.readInt() != 0);
    }

    public final boolean isUnavailable() {
        return unavailable;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(messageId);
        parcel.writeString(messageType);
        parcel.writeString(senderName);
        parcel.writeString(text);
        parcel.writeString(linkUrl);
        parcel.writeLong(timestamp);
        parcel.writeInt(unavailable ? 1 : 0);
    }
}
