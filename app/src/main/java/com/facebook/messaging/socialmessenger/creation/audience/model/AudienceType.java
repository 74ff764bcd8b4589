/*
 * Who a shared item goes to: the public, close friends, friends, a custom choice, or a custom
 * list. The audience pickers and converters switch on the ordinal, in this order. AudienceSelection
 * parcels it first of its fields, as its name.
 */
package com.facebook.messaging.socialmessenger.creation.audience.model;

import android.os.Parcel;
import android.os.Parcelable;

public enum AudienceType implements Parcelable {
    PUBLIC,
    CLOSE_FRIENDS,
    FRIENDS,
    CUSTOM,
    CUSTOM_LIST;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name());
    }
}
