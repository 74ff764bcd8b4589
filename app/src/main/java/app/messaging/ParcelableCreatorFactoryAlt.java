package app.messaging;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.messaging.notify.FriendInstallNotification;
import com.facebook.messaging.notify.LoggedOutMessageNotification;

/**
 * Parcelable.Creator shared by the messaging notifications: kind, the number a notification class
 * registers its CREATOR under, selects the class it reads back. The base fields are read by the
 * class's Parcel constructor, then its own fields in the order its writeToParcel wrote them. A kind
 * whose class has no case here yet (55: its class waits for other types) fails.
 */
public final class ParcelableCreatorFactoryAlt implements Parcelable.Creator {
    public final int kind;

    public ParcelableCreatorFactoryAlt(int kind) {
        this.kind = kind;
    }

    public static ParcelableCreatorFactoryAlt forType(int kind) {
        return new ParcelableCreatorFactoryAlt(kind);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 56: {
                FriendInstallNotification notification = new FriendInstallNotification(parcel);
                notification.friendName = parcel.readString();
                notification.friendId = parcel.readString();
                notification.installerName = parcel.readString();
                notification.friendPictureUrl = parcel.readString();
                notification.installConfirmed = parcel.readInt() != 0;
                return notification;
            }
            case 57: {
                LoggedOutMessageNotification notification = new LoggedOutMessageNotification(parcel);
                notification.messageTitle = parcel.readString();
                notification.messageBody = parcel.readString();
                notification.loggedOut = parcel.readInt() != 0;
                return notification;
            }
            default:
                throw new IllegalStateException("No parcel reader for kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 56:
                return new FriendInstallNotification[size];
            case 57:
                return new LoggedOutMessageNotification[size];
            default:
                return new Object[size];
        }
    }
}
