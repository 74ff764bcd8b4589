/*
 * Push notification for a direct-message story having been seen, holding the story id and the seen
 * details as a Jackson JsonNode. Instances come either from a type and push property or from a
 * Parcel.
 */
package com.facebook.messaging.notify;

import com.fasterxml.jackson.databind.JsonNode;

import app.messaging.NotificationType2;
import app.messaging.ParcelCreator3;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.messaging.notify.type.MessagingNotification;
import com.facebook.push.constants.PushProperty;

public final class DirectMessageStorySeenNotification extends MessagingNotification {

    /**
     * Android looks up this CREATOR by name when unparceling, and ParcelCreator3 supplies it for
     * index 6.
     */
    public static final Parcelable.Creator CREATOR = ParcelCreator3.forType(6);
    public String storyId;
    public JsonNode storySeenInfo;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * After the base data, only storyId is appended, and the JsonNode field does not go into the
     * parcel.
     */
    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        Preconditions2.checkNotNull(parcel);
        super.writeToParcel(parcel, flags);
        parcel.writeString(this.storyId);
    }

    public DirectMessageStorySeenNotification(final NotificationType2 notificationType, final PushProperty pushProperty) {
        super(notificationType, pushProperty);
    }

    public DirectMessageStorySeenNotification(final Parcel parcel) {
        super(parcel);
    }
}
