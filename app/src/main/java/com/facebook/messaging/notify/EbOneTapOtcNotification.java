/*
 * Extends SimpleMessageNotification with a one-time code, its context and a session id, and
 * appends all three to the parcel after the base notification data.
 */
package com.facebook.messaging.notify;

import app.messaging.NotificationType2;
import app.messaging.Preconditions2;

import android.os.Parcel;

import com.facebook.push.constants.PushProperty;

public final class EbOneTapOtcNotification extends SimpleMessageNotification {

    public String otcCode;
    public String otcContext;
    public String otcSessionId;

    /**
     * Strings go after the superclass data in the order code, context, session id, so a reader
     * must consume them in that same order.
     */
    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        Preconditions2.checkNotNull(parcel);
        super.writeToParcel(parcel, flags);
        parcel.writeString(this.otcCode);
        parcel.writeString(this.otcContext);
        parcel.writeString(this.otcSessionId);
    }

    public EbOneTapOtcNotification(final NotificationType2 notificationType, final PushProperty pushProperty, final String messageBody) {
        super(notificationType, pushProperty, messageBody);
    }
}
