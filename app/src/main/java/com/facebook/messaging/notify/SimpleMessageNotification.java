package com.facebook.messaging.notify;

import app.messaging.NotificationType2;
import app.messaging.Preconditions2;

import android.os.Parcel;

import com.facebook.messaging.notify.type.MessagingNotification;
import com.facebook.push.constants.PushProperty;

/**
 * A notification that carries one message text beyond the base fields; ParcelCreator3 (index 20)
 * reads it back from a parcel, the text after the base fields. EbOneTapOtcNotification extends it.
 */
public class SimpleMessageNotification extends MessagingNotification {

    public String text;

    public SimpleMessageNotification(final NotificationType2 notificationType, final PushProperty pushProperty, final String messageBody) {
        super(notificationType, pushProperty);
        this.text = messageBody;
    }

    public SimpleMessageNotification(final Parcel parcel) {
        super(parcel);
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        Preconditions2.checkNotNull(parcel);
        super.writeToParcel(parcel, flags);
        parcel.writeString(this.text);
    }
}
