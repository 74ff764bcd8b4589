/*
 * Notification for a message shown while logged out, carrying a title, a body and a logged-out
 * flag. These fields are written to the parcel after the base MessagingNotification fields.
 */
package com.facebook.messaging.notify;

import app.messaging.NotificationType2;
import app.messaging.ParcelableCreatorFactoryAlt;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.messaging.notify.type.MessagingNotification;
import com.facebook.push.constants.PushProperty;

public final class LoggedOutMessageNotification extends MessagingNotification {

    /**
     * Android finds this CREATOR by name when unparceling, and it comes from
     * ParcelableCreatorFactoryAlt with index 57.
     */
    public static final Parcelable.Creator CREATOR = ParcelableCreatorFactoryAlt.forType(57);
    public String messageBody;
    public String messageTitle;
    public boolean loggedOut;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        // Title precedes body here, the reverse of field order. Any reader must follow this order.
        Preconditions2.checkNotNull(parcel);
        super.writeToParcel(parcel, flags);
        parcel.writeString(this.messageTitle);
        parcel.writeString(this.messageBody);
        // The boolean becomes an int: 1 when logged out, 0 otherwise.
        parcel.writeInt(this.loggedOut ? 1 : 0);
    }

    public LoggedOutMessageNotification(final NotificationType2 notificationType, final PushProperty pushProperty) {
        super(notificationType, pushProperty);
    }

    public LoggedOutMessageNotification(final Parcel parcel) {
        super(parcel);
    }
}
