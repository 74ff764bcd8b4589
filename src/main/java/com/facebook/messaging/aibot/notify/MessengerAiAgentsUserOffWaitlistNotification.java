/*
 * Carries an off-waitlist push as a Parcelable: a notification id, a title, a push property and a
 * boolean flag. writeToParcel writes them in a fixed order, and the shared CREATOR must read them
 * back in that same order.
 */
package com.facebook.messaging.aibot.notify;

import app.messaging.NotificationType2;
import app.messaging.Preconditions2;
import app.messaging.SwitchingParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.messaging.notify.type.MessagingNotification;
import com.facebook.push.constants.PushProperty;

public final class MessengerAiAgentsUserOffWaitlistNotification extends MessagingNotification implements Parcelable
{
    public String notificationId;
    public String title;
    public PushProperty pushProperty;
    public boolean offWaitlist;
    public static final Parcelable.Creator CREATOR;

    static {
        CREATOR = ((Parcelable.Creator)new SwitchingParcelCreator(81));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        Preconditions2.requireNotNull(parcel);
        parcel.writeString(this.notificationId);
        parcel.writeString(this.title);
        parcel.writeParcelable((Parcelable)this.pushProperty, flags);
        // The flag is stored as an int, 1 for true and 0 for false.
        parcel.writeInt((int)(offWaitlist ? 1 : 0));
    }

    /**
     * The constructor hands the type and push property to the superclass and leaves this class's
     * own fields at their defaults.
     */
    public MessengerAiAgentsUserOffWaitlistNotification(final NotificationType2 notificationType2, final PushProperty pushProperty) {
        super(notificationType2, pushProperty);
    }
}
