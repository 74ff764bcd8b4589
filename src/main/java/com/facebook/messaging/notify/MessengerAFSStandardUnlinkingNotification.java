/*
 * Carries a title, body, action URL and thread key for the AFS standard unlinking push. Objects
 * are made from a notification type and push property, or restored from a Parcel.
 */
package com.facebook.messaging.notify;

import app.messaging.NotificationType2;
import app.messaging.ParcelCreator3;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.notify.type.MessagingNotification;
import com.facebook.push.constants.PushProperty;

public final class MessengerAFSStandardUnlinkingNotification extends MessagingNotification {

    /**
     * Android's Parcelable contract needs this static CREATOR, and here it comes from
     * ParcelCreator3 for index 13.
     */
    public static final Parcelable.Creator CREATOR = ParcelCreator3.forType(13);
    public String actionUrl;
    public String body;
    public ThreadKey threadKey;
    public String title;

    @Override
    public int describeContents() {
        return 0;
    }

    public MessengerAFSStandardUnlinkingNotification(final NotificationType2 notificationType, final PushProperty pushProperty) {
        super(notificationType, pushProperty);
    }

    public MessengerAFSStandardUnlinkingNotification(final Parcel parcel) {
        super(parcel);
    }
}
