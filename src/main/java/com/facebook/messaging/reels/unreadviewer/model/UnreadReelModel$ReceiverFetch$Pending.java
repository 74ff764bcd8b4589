/*
 * Unread reel without a thumbnail: reel id, media URL, sender, message id and an optional expiry.
 * equals and hashCode cover these five fields. The parcel layout matches the fetched model minus
 * the thumbnail string.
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

public final class UnreadReelModel$ReceiverFetch$Pending extends DataClassSuper implements UnreadReelModel {
    public static final Parcelable.Creator CREATOR = CreatorFactory.createCreator(18);
    /**
     * Nullable expiry; a null value is written as a lone int 0.
     */
    public Long expiresAt;
    public String messageId;
    public String mediaUrl;
    public String reelId;
    public SenderInfo senderInfo;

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
            if (obj instanceof UnreadReelModel$ReceiverFetch$Pending) {
                UnreadReelModel$ReceiverFetch$Pending unreadReelModel$ReceiverFetch$Pending = (UnreadReelModel$ReceiverFetch$Pending) obj;
                // Five fields are compared. Because of the instanceof check, a SenderCopy with
                // identical values is still not equal.
                if (!Preconditions2.areEqual(this.reelId, unreadReelModel$ReceiverFetch$Pending.reelId) || !Preconditions2.areEqual(this.mediaUrl, unreadReelModel$ReceiverFetch$Pending.mediaUrl) || !Preconditions2.areEqual(this.senderInfo, unreadReelModel$ReceiverFetch$Pending.senderInfo) || !Preconditions2.areEqual(this.messageId, unreadReelModel$ReceiverFetch$Pending.messageId) || !Preconditions2.areEqual(this.expiresAt, unreadReelModel$ReceiverFetch$Pending.expiresAt)) {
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
        int seed = StringFormatter3.hashWithSeed(this.mediaUrl, hash);
        // The hash covers the same five fields that equals compares.
        return (StringFormatter3.hashObjectWithSeed(this.senderInfo, seed) + MiscUtils.hashCodeOrZero(this.messageId)) * 31 + ProviderFactory.hashLong(this.expiresAt);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions2.checkParcel(parcel, 0);
        parcel.writeString(this.reelId);
        parcel.writeString(this.mediaUrl);
        // The sender is written inline, so senderInfo must not be null when parceling.
        this.senderInfo.writeToParcel(parcel, i);
        parcel.writeString(this.messageId);
        Long l = this.expiresAt;
        // A null expiry writes int 0 and returns. A set one is written by StateUtils.writeLong,
        // which the creator must mirror.
        if (l == null) {
            parcel.writeInt(0);
            return;
        }
        StateUtils.writeLong(parcel, l);
    }

    /**
     * Fields start null and are assigned after construction.
     */
    public UnreadReelModel$ReceiverFetch$Pending() {
        super(0);
    }
}
