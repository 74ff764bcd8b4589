/*
 * Parcelable value made of four strings: sender id, display name, avatar URL and thread key.
 * equals and hashCode both cover all four fields, so equal objects hash alike. writeToParcel
 * writes the fields in that fixed order.
 */
package com.facebook.messaging.reels.unreadviewer.model;

import app.messaging.CoroutineUtils;
import app.messaging.CreatorFactory;
import app.messaging.MessagingHelpers2;
import app.messaging.MiscUtils;
import app.messaging.Preconditions2;
import app.messaging.StringFormatter3;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class SenderInfo extends DataClassSuper implements Parcelable {
    /**
     * The creator must read the four strings in the same order writeToParcel writes them.
     */
    public static final Parcelable.Creator CREATOR = CreatorFactory.createCreator(16);
    public String avatarUrl;
    public String displayName;
    public String senderId;
    public String threadKey;

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SenderInfo) {
                SenderInfo senderInfo = (SenderInfo) obj;
                // Any single differing field makes the two objects unequal.
                if (!Preconditions2.areEqual(this.senderId, senderInfo.senderId) || !Preconditions2.areEqual(this.displayName, senderInfo.displayName) || !Preconditions2.areEqual(this.avatarUrl, senderInfo.avatarUrl) || !Preconditions2.areEqual(this.threadKey, senderInfo.threadKey)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash takes in all four fields, the same set equals compares.
        int hash = (CoroutineUtils.hashOrZero(this.senderId) + MiscUtils.hashCodeOrZero(this.displayName)) * 31;
        return StringFormatter3.hashWithSeed(this.avatarUrl, hash) + MessagingHelpers2.safeHash(this.threadKey);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions2.checkNotNull(parcel);
        // The order here is the wire format: senderId, displayName, avatarUrl, threadKey.
        parcel.writeString(this.senderId);
        parcel.writeString(this.displayName);
        parcel.writeString(this.avatarUrl);
        parcel.writeString(this.threadKey);
    }

    /**
     * All fields start null and are assigned after construction; Parcel.writeString accepts null
     * values.
     */
    public SenderInfo() {
        super(0);
    }
}
