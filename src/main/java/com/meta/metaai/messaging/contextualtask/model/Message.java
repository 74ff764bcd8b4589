/*
 * A parcelable message record holding text, the author's full name and a timestamp in
 * milliseconds. equals and hashCode both use all three fields, so equal messages hash alike.
 * writeToParcel writes text, author, then timestamp, and reading the parcel back has to follow
 * that order.
 */
package com.meta.metaai.messaging.contextualtask.model;

import app.messaging.CollectionFactory;
import app.messaging.CoroutineUtils;
import app.messaging.HatchChatUtils;
import app.messaging.ParcelCreator4;
import app.messaging.Preconditions2;
import app.messaging.StringFormatter3;

import android.os.Parcel;
import android.os.Parcelable;

public final class Message implements Parcelable {
    public static final Parcelable.Creator CREATOR;
    public long timeStampMs;
    public String messageAuthorFullName;
    public String messageText;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final int hashCode() {
        // The text's hash, or zero when it is null, is combined first with the author name and
        // then with the timestamp.
        return HatchChatUtils.hashLongInto(this.timeStampMs, StringFormatter3.hashCombine(this.messageAuthorFullName, CoroutineUtils.hashCodeOrZero(this.messageText)));
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal without any field checks, and anything that is not a Message
        // is unequal.
        if (this != obj) {
            if (obj instanceof Message) {
                Message message = (Message) obj;
                // Text and author go through Preconditions2.areEqual, while the timestamp is
                // compared with ==.
                if (!Preconditions2.areEqual(this.messageText, message.messageText) || !Preconditions2.areEqual(this.messageAuthorFullName, message.messageAuthorFullName) || this.timeStampMs != message.timeStampMs) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final String toString() {
        // Fields are printed in the order text, author, timestamp, which differs from the field
        // declaration order.
        StringBuilder builder = CollectionFactory.newBuilder("Message(messageText=", this.messageText);
        builder.append(", messageAuthorFullName=");
        builder.append(this.messageAuthorFullName);
        builder.append(", timeStampMs=");
        builder.append(this.timeStampMs);
        return StringFormatter3.finishToString(builder);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions2.checkNotNull(parcel);
        parcel.writeString(this.messageText);
        parcel.writeString(this.messageAuthorFullName);
        parcel.writeLong(this.timeStampMs);
    }

    static {
        ParcelCreator4 creator = new ParcelCreator4(8);
        CREATOR = creator;
    }
}
