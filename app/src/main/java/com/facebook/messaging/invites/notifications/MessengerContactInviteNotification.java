/*
 * A messaging notification that carries a contact invite's details and writes them to an Android
 * Parcel; its CREATOR comes from NotificationCreators.creator(18), and the constructor only passes
 * the type and push property to the base class.
 */
package com.facebook.messaging.invites.notifications;

import app.messaging.NotificationCreators;
import app.messaging.NotificationType2;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.messaging.notify.type.MessagingNotification;
import com.facebook.push.constants.PushProperty;

public final class MessengerContactInviteNotification extends MessagingNotification {
    public static final Parcelable.Creator CREATOR = NotificationCreators.creator(18);
    public PushProperty pushProperty;
    public String contactName;
    public String contactId;
    public String inviteLink;
    public String inviteMessage;
    public String inviterName;
    public String inviteId;
    public boolean hasAccepted;

    @Override
    public int describeContents() {
        // Zero tells Android the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Fields go out in a fixed order: inviteId, contactName, inviteLink, inviteMessage,
        // contactId, inviterName, pushProperty, then hasAccepted; whatever reads the parcel must
        // take them in this same order, so reordering here breaks reading.
        Preconditions2.checkNotNull(parcel);
        parcel.writeString(this.inviteId);
        parcel.writeString(this.contactName);
        parcel.writeString(this.inviteLink);
        parcel.writeString(this.inviteMessage);
        parcel.writeString(this.contactId);
        parcel.writeString(this.inviterName);
        parcel.writeParcelable(this.pushProperty, i);
        // Parcel has no plain boolean write here, so true is stored as 1 and false as 0.
        parcel.writeInt(this.hasAccepted ? 1 : 0);
    }

    public MessengerContactInviteNotification(NotificationType2 notificationType2, PushProperty pushProperty) {
        super(notificationType2, pushProperty);
    }
}
