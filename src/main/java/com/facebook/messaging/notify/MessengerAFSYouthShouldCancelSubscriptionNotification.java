/*
 * Push model for AFS youth should-cancel-subscription, with a title, body, action URL and thread
 * key. It is built from a type and push property, or restored from a Parcel by the base
 * constructor.
 */
package com.facebook.messaging.notify;

import app.messaging.NotificationType2;
import app.messaging.ParcelCreator3;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.notify.type.MessagingNotification;
import com.facebook.push.constants.PushProperty;

public final class MessengerAFSYouthShouldCancelSubscriptionNotification extends MessagingNotification {

    /**
     * ParcelCreator3 creates this CREATOR for index 16, and Android finds it by name when
     * unparceling.
     */
    public static final Parcelable.Creator CREATOR = ParcelCreator3.forType(16);
    public String actionUrl;
    public String body;
    public ThreadKey threadKey;
    public String title;

    @Override
    public int describeContents() {
        return 0;
    }

    public MessengerAFSYouthShouldCancelSubscriptionNotification(final NotificationType2 notificationType, final PushProperty pushProperty) {
        super(notificationType, pushProperty);
    }

    public MessengerAFSYouthShouldCancelSubscriptionNotification(final Parcel parcel) {
        super(parcel);
    }
}
