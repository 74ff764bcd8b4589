/*
 * Unread reel held as the sender's own copy: reel id, media URL, sender, message id and an
 * optional expiry. Its equals, hash and parcel layout match the pending model field for field.
 * Only the type and the creator set the two apart.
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

public final class UnreadReelModel$SenderCopy extends DataClassSuper implements UnreadReelModel {
    public static final Parcelable.Creator CREATOR = new CreatorFactory(19);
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
            if (obj instanceof UnreadReelModel$SenderCopy) {
                UnreadReelModel$SenderCopy unreadReelModel$SenderCopy = (UnreadReelModel$SenderCopy) obj;
                // Five fields are compared. Because of the instanceof check, a Pending model with
                // identical values is still not equal.
                if (!Preconditions2.areEqual(this.reelId, unreadReelModel$SenderCopy.reelId) || !Preconditions2.areEqual(this.mediaUrl, unreadReelModel$SenderCopy.mediaUrl) || !Preconditions2.areEqual(this.senderInfo, unreadReelModel$SenderCopy.senderInfo) || !Preconditions2.areEqual(this.messageId, unreadReelModel$SenderCopy.messageId) || !Preconditions2.areEqual(this.expiresAt, unreadReelModel$SenderCopy.expiresAt)) {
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
        // A null expiry writes int 0 and returns. A set one goes through StateUtils.writeLong,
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
    public UnreadReelModel$SenderCopy() {
        super(0);
    }
}
