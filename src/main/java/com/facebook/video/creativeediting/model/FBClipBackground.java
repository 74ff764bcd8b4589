/*
 * Stores a bottom and a top colour as plain ints, with no null state. The annotated serializer
 * pair handles JSON, and writeToParcel with CREATOR handles Android parcels. equals and hashCode
 * both use exactly these two fields.
 */
package com.facebook.video.creativeediting.model;

import app.messaging.MultiParcelCreator;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonDeserialize(using = FBClipBackground$Deserializer.class)
@JsonSerialize(using = FBClipBackground$Serializer.class)
public final class FBClipBackground
implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MultiParcelCreator(17);
    public int bottomColor;
    public int topColor;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int n) {
        Preconditions2.checkNotNull(parcel);
        // The parcel holds two raw ints, bottom first and then top, with no markers, so a reader
        // takes exactly eight bytes in that order.
        parcel.writeInt(this.bottomColor);
        parcel.writeInt(this.topColor);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof FBClipBackground) {
            FBClipBackground other = (FBClipBackground) object;
            if (this.bottomColor != other.bottomColor || this.topColor != other.topColor) return false;
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For example, bottomColor 1 and topColor 2 give (1 + 31) * 31 + 2 = 994. Large colour
        // values wrap silently under Java int overflow.
        return (this.bottomColor + 31) * 31 + this.topColor;
    }
}
