/*
 * Notification raised when a message in a thread fails to send, carrying the thread key, the send
 * error and a retryable flag. The typed constructor fixes the type to FAILED_TO_SEND with no push
 * property. Serialization appends the thread key as text, then the flag, then the error.
 */
package com.facebook.messaging.notify;

import app.messaging.NotificationType2;
import app.messaging.ParcelBoolField;
import app.messaging.ParcelableCreatorFactoryAlt;
import app.messaging.Preconditions2;
import app.messaging.SendError2;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.notify.type.MessagingNotification;

import redex.$StoreFenceHelper;

public final class FailedToSendMessageNotification extends MessagingNotification {

    /**
     * Android finds this CREATOR by name when rebuilding instances, and
     * ParcelableCreatorFactoryAlt provides it for index 55.
     */
    public static final Parcelable.Creator CREATOR = ParcelableCreatorFactoryAlt.forType(55);
    public SendError2 sendError;
    public ThreadKey threadKey;
    public boolean retryable;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The push property is passed as null because this notification is built locally from a thread
     * key and an error.
     */
    public FailedToSendMessageNotification(final ThreadKey threadKey, final SendError2 sendError) {
        super(NotificationType2.FAILED_TO_SEND, null);
        this.threadKey = threadKey;
        this.sendError = sendError;
        // volatile write acts as a store fence for the fields set above
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        Preconditions2.checkNotNull(parcel);
        super.writeToParcel(parcel, flags);
        String threadKeyString = "";
        String string;
        // A null key, or a key whose toString is null, is written as the empty string, so the
        // parcel always holds a non-null string at this position.
        if (this.threadKey == null || (string = this.threadKey.toString()) == null) {
            string = threadKeyString;
        }
        parcel.writeString(string);
        // retryable is written as an int, 1 or 0, before the send error.
        parcel.writeInt(this.retryable ? 1 : 0);
        ParcelBoolField.writeValue(parcel, this.sendError);
    }

    public FailedToSendMessageNotification(final Parcel parcel) {
        super(parcel);
    }
}
