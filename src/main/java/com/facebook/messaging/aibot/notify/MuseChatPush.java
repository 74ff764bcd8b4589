/*
 * Holds a chat push: message id, timestamp, ephemeral flag, chat type, sender id, account type and
 * an optional MuseApprovalPush. equals and hashCode both cover all seven fields. writeToParcel
 * writes them in declaration order, with the approval push nested inline after a presence marker.
 */
package com.facebook.messaging.aibot.notify;

import app.messaging.BooleanHashHelper;
import app.messaging.MessagingUtils2;
import app.messaging.MiscUtils;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory;
import app.messaging.StringFormatter3;
import app.messaging.SwitchingParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.messaging.accountswitch.model.MessengerAccountType;

public final class MuseChatPush extends DataClassSuper implements Parcelable
{
    public String messageId;
    public Long timestampMs;
    public boolean isEphemeral;
    public Integer chatType;
    public String senderId;
    public MessengerAccountType accountType;
    public MuseApprovalPush approvalPush;
    public static final Parcelable.Creator CREATOR;

    static {
        CREATOR = ((Parcelable.Creator)new SwitchingParcelCreator(85));
    }

    public MuseChatPush() {
        super(0);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof MuseChatPush) {
                final MuseChatPush museChatPush = (MuseChatPush)o;
                // accountType is compared by reference with ==, isEphemeral as a plain boolean,
                // and the rest through areEqual.
                if (Preconditions2.areEqual(this.messageId, museChatPush.messageId) && Preconditions2.areEqual(this.timestampMs, museChatPush.timestampMs) && this.isEphemeral == museChatPush.isEphemeral && Preconditions2.areEqual(this.chatType, museChatPush.chatType) && Preconditions2.areEqual(this.senderId, museChatPush.senderId) && this.accountType == museChatPush.accountType && Preconditions2.areEqual(this.approvalPush, museChatPush.approvalPush)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields in declaration order; at each step the running value is multiplied
        // by 31 before the next hash is added.
        return (((BooleanHashHelper.combine(this.isEphemeral, (MiscUtils.hashCodeOrZero(this.messageId) * 31 + StringFormatter3.hashOrZero(this.timestampMs)) * 31) + StringFormatter3.hashOrZero(this.chatType)) * 31 + MiscUtils.hashCodeOrZero(this.senderId)) * 31 + StringFormatter3.hashOrZero(this.accountType)) * 31 + ProviderFactory.nullableHash(this.approvalPush);
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        Preconditions2.requireNotNullParameter(parcel, 0);
        parcel.writeString(this.messageId);
        // The timestamp and chat type may be null, so they go through the nullable write helpers
        // rather than plain writeLong or writeInt.
        MessagingUtils2.writeNullableLong(parcel, this.timestampMs);
        // The ephemeral flag is written as an int, 1 or 0.
        parcel.writeInt((int)(isEphemeral ? 1 : 0));
        MessagingUtils2.writeNullableInt(parcel, this.chatType);
        parcel.writeString(this.senderId);
        // The account type is written as a Parcelable with the caller's flags.
        parcel.writeParcelable((Parcelable)this.accountType, flags);
        final MuseApprovalPush approvalPush = this.approvalPush;
        // Presence marker followed by the nested approval push, if any
        if (approvalPush == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        // After the 1 marker, the approval push writes its id, options and expiry inline.
        approvalPush.writeToParcel(parcel, flags);
    }
}
