/*
 * Marks a message as sent from a wearable: the attribution id, whether it was sent from the
 * glasses, and the device serial number prefix (ThreadAttachmentFactory reads the three from the
 * message's attribution JSON, WearablesAttributionSerializer writes them back). It travels in a
 * parcel with a gallery media item, fields in constructor order.
 */
package com.facebook.xapp.messaging.threadview.model.wearablesattribution;

import android.os.Parcel;
import android.os.Parcelable;

import app.messaging.MessageMetadata;

public final class WearablesAttributionMessageMetadata implements Parcelable, MessageMetadata {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return new WearablesAttributionMessageMetadata(parcel.readInt(), parcel.readInt() != 0, parcel.readString());
        }

        @Override
        public Object[] newArray(int size) {
            return new WearablesAttributionMessageMetadata[size];
        }
    };

    public final int attributionId;
    public final boolean enabled;
    public final String deviceId;

    public WearablesAttributionMessageMetadata(int attributionId, boolean enabled, String deviceId) {
        this.attributionId = attributionId;
        this.enabled = enabled;
        this.deviceId = deviceId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.attributionId);
        parcel.writeInt(this.enabled ? 1 : 0);
        parcel.writeString(this.deviceId);
    }
}
