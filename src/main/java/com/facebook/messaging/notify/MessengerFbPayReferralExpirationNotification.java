/*
 * Notification for an expiring FbPay referral, carrying a referral id and a thread key.
 * writeToParcel appends both after the base notification data, and instances come from a type and
 * push property or from a Parcel.
 */
package com.facebook.messaging.notify;

import app.messaging.NotificationType2;
import app.messaging.ParcelCreator3;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.notify.type.MessagingNotification;
import com.facebook.push.constants.PushProperty;

public final class MessengerFbPayReferralExpirationNotification extends MessagingNotification {

    /**
     * Android looks up this CREATOR by name when restoring instances, and ParcelCreator3 builds it
     * for index 18.
     */
    public static final Parcelable.Creator CREATOR = ParcelCreator3.forType(18);
    public String referralId;
    public ThreadKey threadKey;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The referral id comes first and the thread key second. The key is written with
     * writeParcelable, which stores its class for the reading side, so readers must take them in
     * this order.
     */
    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        Preconditions2.checkNotNull(parcel);
        super.writeToParcel(parcel, flags);
        parcel.writeString(this.referralId);
        parcel.writeParcelable(this.threadKey, flags);
    }

    public MessengerFbPayReferralExpirationNotification(final NotificationType2 notificationType, final PushProperty pushProperty) {
        super(notificationType, pushProperty);
    }

    public MessengerFbPayReferralExpirationNotification(final Parcel parcel) {
        super(parcel);
    }
}
