/*
 * Immutable, parcelable record describing one device: a required name and device id plus an
 * optional location and last-seen timestamp. equals and hashCode both cover all four fields, and
 * writeToParcel flattens them in a fixed order.
 */
package com.facebook.messaging.encryptedbackups.model;

import app.messaging.CoroutineUtils;
import app.messaging.CollectionFactory;
import app.messaging.MessagingHelpers2;
import app.messaging.MessagingUtils;
import app.messaging.MiscUtils;
import app.messaging.Preconditions2;
import app.messaging.StateUtils;
import app.messaging.StringFormatter3;
import app.messaging.StringTable2;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class DeviceInfo extends DataClassSuper implements Parcelable {
    /**
     * Creator built by a shared factory; it has to read name, timestamp marker, location and
     * device id in exactly the order writeToParcel writes them.
     */
    public static final Parcelable.Creator CREATOR = MessagingUtils.newCreator(69);
    public final String deviceId;
    public final String location;
    public final String name;
    public final Long lastTimeSeenMillis;

    /**
     * Arguments arrive in a different order from the fields: l is the timestamp, str the name,
     * str2 the location and str3 the device id. Only name and device id are checked, so location
     * and timestamp may be null.
     */
    public DeviceInfo(Long l, String str, String str2, String str3) {
        Preconditions2.checkNotNull(str);
        Preconditions2.checkNotNullName(str3);
        super(0);
        this.name = str;
        this.lastTimeSeenMillis = l;
        this.location = str2;
        this.deviceId = str3;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof DeviceInfo) && Preconditions2.areEqual(this.name, ((DeviceInfo) obj).name) && Preconditions2.areEqual(this.lastTimeSeenMillis, ((DeviceInfo) obj).lastTimeSeenMillis) && Preconditions2.areEqual(this.location, ((DeviceInfo) obj).location) && Preconditions2.areEqual(this.deviceId, ((DeviceInfo) obj).deviceId));
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order equals compares them: (hash(name) + hash(timestamp))
        // * 31, plus hash(location), times 31. The device id is mixed in last, with that value as
        // the seed.
        int hash = ((CoroutineUtils.hashCodeOf(this.name) + StringFormatter3.nullableHashCode(this.lastTimeSeenMillis)) * 31 + MessagingHelpers2.safeHash(this.location)) * 31;
        return MessagingHelpers2.hashWithSeed(this.deviceId, hash);
    }

    @Override
    public String toString() {
        String str = this.name;
        Long l = this.lastTimeSeenMillis;
        // Writes name, timestamp and location into the builder, then appends the device id after a
        // label taken from the string table. A null timestamp or location prints as "null".
        return MiscUtils.appendPair(StringTable2.lookupString(103), this.deviceId, CollectionFactory.newStringBuilder("DeviceInfo(name=", str)
                .append(", lastTimeSeenMillis=")
                .append(l)
                .append(", location=")
                .append(this.location));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions2.checkNotNullWithFlag(parcel, 0);
        parcel.writeString(this.name);
        Long l = this.lastTimeSeenMillis;
        // A nullable timestamp needs a marker so reading can tell absence from a real value; a
        // non-null value goes through the shared long writer.
        if (l == null) {
            // 0 marks a missing timestamp
            parcel.writeInt(0);
        } else {
            StateUtils.writeLong(parcel, l);
        }
        parcel.writeString(this.location);
        parcel.writeString(this.deviceId);
    }
}
