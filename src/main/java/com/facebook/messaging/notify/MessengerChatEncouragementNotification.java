/*
 * Chat-encouragement notification that adds only a thread key to MessagingNotification. It is
 * built from a type and push property, or from a Parcel handed to the superclass.
 */
package com.facebook.messaging.notify;

import app.messaging.NotificationType2;
import app.messaging.ParcelCreator3;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.notify.type.MessagingNotification;
import com.facebook.push.constants.PushProperty;

public final class MessengerChatEncouragementNotification extends MessagingNotification {

    /**
     * The static CREATOR Android uses for unparceling is supplied by ParcelCreator3 for index 17.
     */
    public static final Parcelable.Creator CREATOR = ParcelCreator3.forType(17);
    public ThreadKey threadKey;

    @Override
    public int describeContents() {
        return 0;
    }

    public MessengerChatEncouragementNotification(final NotificationType2 notificationType, final PushProperty pushProperty) {
        super(notificationType, pushProperty);
    }

    public MessengerChatEncouragementNotification(final Parcel parcel) {
        super(parcel);
    }
}
