/*
 * Holds a title, body, action URL and thread key for the AFS multiple-subscriptions
 * deferred-downgrade next-billing-cycle push. It can be created from a type and push property, or
 * restored from a Parcel through the base constructor.
 */
package com.facebook.messaging.notify;

import app.messaging.NotificationType2;
import app.messaging.ParcelCreator3;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.notify.type.MessagingNotification;
import com.facebook.push.constants.PushProperty;

public final class MessengerAFSLinkingMultipleSubscriptionsDeferredDowngradeNextBillingCycleNotification extends MessagingNotification {

    /**
     * ParcelCreator3 supplies the CREATOR for index 10, and Android reads this field by name when
     * unparceling.
     */
    public static final Parcelable.Creator CREATOR = ParcelCreator3.forType(10);
    public String actionUrl;
    public String body;
    public ThreadKey threadKey;
    public String title;

    @Override
    public int describeContents() {
        return 0;
    }

    public MessengerAFSLinkingMultipleSubscriptionsDeferredDowngradeNextBillingCycleNotification(final NotificationType2 notificationType, final PushProperty pushProperty) {
        super(notificationType, pushProperty);
    }

    public MessengerAFSLinkingMultipleSubscriptionsDeferredDowngradeNextBillingCycleNotification(final Parcel parcel) {
        super(parcel);
    }
}
