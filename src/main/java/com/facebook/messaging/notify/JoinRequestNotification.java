/*
 * Notification for a request to join a thread, carrying the thread and its name, the requester's
 * key and name, an approval flag and a status value. writeToParcel appends these after the base
 * MessagingNotification data in a fixed order.
 */
package com.facebook.messaging.notify;

import app.messaging.NotificationType2;
import app.messaging.ParcelBoolField;
import app.messaging.ParcelCreator3;
import app.messaging.Preconditions2;
import app.messaging.ThreadNotificationMode;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.notify.type.MessagingNotification;
import com.facebook.push.constants.PushProperty;
import com.facebook.user.model.UserKey;

public final class JoinRequestNotification extends MessagingNotification {

    /**
     * The static CREATOR Android reads by name when unparceling comes from ParcelCreator3 for
     * index 7.
     */
    public static final Parcelable.Creator CREATOR = ParcelCreator3.forType(7);
    public boolean approved;
    public ThreadKey threadKey;
    public String threadName;
    public UserKey requesterKey;
    public String requesterName;
    public ThreadNotificationMode joinRequestStatus;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order on the wire: thread name, requester name, thread key, requester key, approved flag,
     * status. A reader has to mirror it exactly.
     */
    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        Preconditions2.checkNotNull(parcel);
        super.writeToParcel(parcel, flags);
        parcel.writeString(this.threadName);
        parcel.writeString(this.requesterName);
        // writeParcelable records each key's class along with its contents, so the reading side
        // can recreate the right type. A null key is also accepted and written as null.
        parcel.writeParcelable(this.threadKey, flags);
        parcel.writeParcelable(this.requesterKey, flags);
        // The approved flag is encoded as 1 or 0.
        parcel.writeInt(this.approved ? 1 : 0);
        ParcelBoolField.writeValue(parcel, this.joinRequestStatus);
    }

    public JoinRequestNotification(final NotificationType2 notificationType, final PushProperty pushProperty) {
        super(notificationType, pushProperty);
    }

    public JoinRequestNotification(final Parcel parcel) {
        super(parcel);
    }
}
