/*
 * Models a friend-install push with the friend's id, name and picture URL, the installer name and
 * a confirmation flag. Instances come either from a type and push property or from a Parcel, and
 * writeToParcel appends these fields after the base data.
 */
package com.facebook.messaging.notify;

import app.messaging.NotificationType2;
import app.messaging.ParcelableCreatorFactoryAlt;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.messaging.notify.type.MessagingNotification;
import com.facebook.push.constants.PushProperty;

public final class FriendInstallNotification extends MessagingNotification {

    /**
     * Android looks up this static CREATOR by name when it rebuilds instances, and it is built by
     * ParcelableCreatorFactoryAlt for index 56.
     */
    public static final Parcelable.Creator CREATOR = ParcelableCreatorFactoryAlt.forType(56);
    public String friendId;
    public String friendName;
    public String friendPictureUrl;
    public boolean installConfirmed;
    public String installerName;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order is not declaration order: name, id, installer, picture URL, then the flag.
     */
    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        Preconditions2.checkNotNull(parcel);
        super.writeToParcel(parcel, flags);
        parcel.writeString(this.friendName);
        parcel.writeString(this.friendId);
        parcel.writeString(this.installerName);
        parcel.writeString(this.friendPictureUrl);
        // The flag is stored as an int, 1 for true and 0 for false.
        parcel.writeInt(this.installConfirmed ? 1 : 0);
    }

    public FriendInstallNotification(final NotificationType2 notificationType, final PushProperty pushProperty) {
        super(notificationType, pushProperty);
    }

    public FriendInstallNotification(final Parcel parcel) {
        super(parcel);
    }
}
