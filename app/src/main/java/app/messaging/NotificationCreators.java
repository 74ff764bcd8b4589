package app.messaging;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.messaging.invites.notifications.MessengerContactInviteNotification;
import com.facebook.push.constants.PushProperty;

/**
 * Parcelable.Creator of notifications: kind, the number a notification class registers its
 * CREATOR under, selects the class it reads back, in the order that class's writeToParcel wrote
 * it. Kind 18 is the contact invite, whose parcel carries no type: it is always a
 * MESSENGER_INVITE_NOTIFICATION, as its processor builds it.
 */
public final class NotificationCreators implements Parcelable.Creator {
    public final int kind;

    public NotificationCreators(int kind) {
        this.kind = kind;
    }

    public static NotificationCreators creator(int kind) {
        return new NotificationCreators(kind);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 18: {
                String inviteId = parcel.readString();
                String contactName = parcel.readString();
                String inviteLink = parcel.readString();
                String inviteMessage = parcel.readString();
                String contactId = parcel.readString();
                String inviterName = parcel.readString();
                PushProperty pushProperty = parcel.readParcelable(PushProperty.class.getClassLoader());
                MessengerContactInviteNotification notification = new MessengerContactInviteNotification(NotificationType2.MESSENGER_INVITE_NOTIFICATION, pushProperty);
                notification.inviteId = inviteId;
                notification.contactName = contactName;
                notification.inviteLink = inviteLink;
                notification.inviteMessage = inviteMessage;
                notification.contactId = contactId;
                notification.inviterName = inviterName;
                notification.pushProperty = pushProperty;
                notification.hasAccepted = parcel.readInt() != 0;
                return notification;
            }
            default:
                throw new IllegalStateException("No parcel reader for kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 18:
                return new MessengerContactInviteNotification[size];
            default:
                return new Object[size];
        }
    }
}
