/*
 * One location fix that the app shares: an optional id, a set of labels, its coordinates, its
 * horizontal and vertical accuracy (Integer.MIN_VALUE or -1: unknown) and the time it was taken.
 * It goes to a Parcel as hacc, vacc, latitude, longitude, the id (a presence flag first), the time
 * and then the labels, and is read back in that order.
 */
package com.facebook.locationsharing.core.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashSet;
import java.util.Set;

public final class Location implements Parcelable {
    public static final Parcelable.Creator<Location> CREATOR = new Parcelable.Creator<Location>() {
        @Override
        public Location createFromParcel(Parcel parcel) {
            int hacc = parcel.readInt();
            int vacc = parcel.readInt();
            double latitude = parcel.readDouble();
            double longitude = parcel.readDouble();
            Integer id = parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null;
            long elapsed = parcel.readLong();
            Set<String> labels = new HashSet<>();
            int count = parcel.readInt();
            for (int i = 0; i < count; i++) {
                labels.add(parcel.readString());
            }
            return new Location(id, labels, latitude, longitude, hacc, vacc, elapsed);
        }

        @Override
        public Location[] newArray(int size) {
            return new Location[size];
        }
    };

    public final Integer id;
    public final Set labels;
    public final double latitude;
    public final double longitude;
    public final int hacc;
    public final int vacc;
    public final long elapsed;

    public Location(Integer id, Set labels, double latitude, double longitude, int hacc, int vacc, long elapsed) {
        this.id = id;
        this.labels = labels;
        this.latitude = latitude;
        this.longitude = longitude;
        this.hacc = hacc;
        this.vacc = vacc;
        this.elapsed = elapsed;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(hacc);
        parcel.writeInt(vacc);
        parcel.writeDouble(latitude);
        parcel.writeDouble(longitude);
        if (id == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(id);
        }
        parcel.writeLong(elapsed);
        parcel.writeInt(labels.size());
        for (Object label : labels) {
            parcel.writeString((String) label);
        }
    }
}
