package com.facebook.messaging.notify.type;

import android.os.Parcel;
import android.os.Parcelable;

import app.messaging.NotificationType2;

import com.facebook.push.constants.PushProperty;

/**
 * A notification that the messaging app shows: its type, the push it came from (if any), and
 * whether it was displayed and handled.
 * Subclasses add their own fields, written to a parcel after these.
 */
public abstract class MessagingNotification implements Parcelable {
    public NotificationType2 notificationType;
    public boolean displayed;
    public boolean handled;
    public PushProperty pushProperty;

    public MessagingNotification(NotificationType2 notificationType) {
        this.notificationType = notificationType;
    }

    public MessagingNotification(NotificationType2 notificationType, PushProperty pushProperty) {
        this.notificationType = notificationType;
        this.pushProperty = pushProperty;
    }

    public MessagingNotification(Parcel parcel) {
        String type = parcel.readString();
        this.notificationType = type == null ? null : NotificationType2.valueOf(type);
        this.displayed = parcel.readInt() != 0;
        this.handled = parcel.readInt() != 0;
        this.pushProperty = parcel.readParcelable(PushProperty.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(notificationType == null ? null : notificationType.name());
        parcel.writeInt(displayed ? 1 : 0);
        parcel.writeInt(handled ? 1 : 0);
        parcel.writeParcelable(pushProperty, flags);
    }
}
