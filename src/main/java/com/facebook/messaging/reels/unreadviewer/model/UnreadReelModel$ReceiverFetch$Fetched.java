/*
 * Unread reel that carries a thumbnail URL as well as media, sender, message id and an optional
 * expiry. equals and hashCode cover all six fields. writeToParcel writes the four strings with the
 * sender written inline after the thumbnail, then the message id, then the expiry. Compared with
 * the Pending and SenderCopy models, this layout has one extra string.
 */
package com.facebook.messaging.reels.unreadviewer.model;

import app.messaging.CoroutineUtils;
import app.messaging.CreatorFactory;
import app.messaging.MiscUtils;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory;
import app.messaging.StateUtils;
import app.messaging.StringFormatter3;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class UnreadReelModel$ReceiverFetch$Fetched extends DataClassSuper implements UnreadReelModel {
    public static final Parcelable.Creator CREATOR = new CreatorFactory(17);
    /**
     * Nullable expiry; a null value is written as a lone int 0, not a long.
     */
    public Long expiresAt;
    public String messageId;
    public String mediaUrl;
    public String reelId;
    public SenderInfo senderInfo;
    public String thumbnailUrl;

    @Override // com.facebook.messaging.reels.unreadviewer.model.UnreadReelModel
    public SenderInfo getSenderInfo() {
        return this.senderInfo;
    }

    @Override // com.facebook.messaging.reels.unreadviewer.model.UnreadReelModel
    public String getReelId() {
        return this.reelId;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UnreadReelModel$ReceiverFetch$Fetched) {
                UnreadReelModel$ReceiverFetch$Fetched unreadReelModel$ReceiverFetch$Fetched = (UnreadReelModel$ReceiverFetch$Fetched) obj;
                // All six fields are compared, thumbnailUrl included, and an object of another
                // UnreadReelModel type is never equal.
                if (!Preconditions2.areEqual(this.reelId, unreadReelModel$ReceiverFetch$Fetched.reelId) || !Preconditions2.areEqual(this.mediaUrl, unreadReelModel$ReceiverFetch$Fetched.mediaUrl) || !Preconditions2.areEqual(this.thumbnailUrl, unreadReelModel$ReceiverFetch$Fetched.thumbnailUrl) || !Preconditions2.areEqual(this.senderInfo, unreadReelModel$ReceiverFetch$Fetched.senderInfo) || !Preconditions2.areEqual(this.messageId, unreadReelModel$ReceiverFetch$Fetched.messageId) || !Preconditions2.areEqual(this.expiresAt, unreadReelModel$ReceiverFetch$Fetched.expiresAt)) {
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
        int hash = CoroutineUtils.hashOrZero(this.reelId);
        int seed = (StringFormatter3.hashWithSeed(this.mediaUrl, hash) + MiscUtils.hashCodeOrZero(this.thumbnailUrl)) * 31;
        // Each of the six fields is folded into the hash, matching the fields equals checks.
        return (StringFormatter3.hashObjectWithSeed(this.senderInfo, seed) + MiscUtils.hashCodeOrZero(this.messageId)) * 31 + ProviderFactory.hashLong(this.expiresAt);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions2.checkParcel(parcel, 0);
        parcel.writeString(this.reelId);
        parcel.writeString(this.mediaUrl);
        parcel.writeString(this.thumbnailUrl);
        // The sender is written inline without a class header, so senderInfo must be set before
        // writing, and the creator must read its four strings in place.
        this.senderInfo.writeToParcel(parcel, i);
        parcel.writeString(this.messageId);
        Long l = this.expiresAt;
        // A null expiry writes int 0 and stops. A set expiry goes through StateUtils.writeLong,
        // and the reading creator must match that layout.
        if (l == null) {
            parcel.writeInt(0);
            return;
        }
        StateUtils.writeLong(parcel, l);
    }

    /**
     * Fields start null and are assigned after construction.
     */
    public UnreadReelModel$ReceiverFetch$Fetched() {
        super(0);
    }
}
