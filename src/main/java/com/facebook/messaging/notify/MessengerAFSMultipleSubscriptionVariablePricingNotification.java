/*
 * Push model for AFS multiple-subscription variable pricing, holding a title, body, action URL and
 * thread key. It is built from a type and push property, or from a Parcel handed to the base
 * class.
 */
package com.facebook.messaging.notify;

import app.messaging.NotificationType2;
import app.messaging.ParcelCreator3;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.notify.type.MessagingNotification;
import com.facebook.push.constants.PushProperty;

public final class MessengerAFSMultipleSubscriptionVariablePricingNotification extends MessagingNotification {

    /**
     * ParcelCreator3 provides the CREATOR for index 12, and Android looks it up by name when
     * restoring instances.
     */
    public static final Parcelable.Creator CREATOR = ParcelCreator3.forType(12);
    public String actionUrl;
    public String body;
    public ThreadKey threadKey;
    public String title;

    @Override
    public int describeContents() {
        return 0;
    }

    public MessengerAFSMultipleSubscriptionVariablePricingNotification(final NotificationType2 notificationType, final PushProperty pushProperty) {
        super(notificationType, pushProperty);
    }

    public MessengerAFSMultipleSubscriptionVariablePricingNotification(final Parcel parcel) {
        super(parcel);
    }
}
