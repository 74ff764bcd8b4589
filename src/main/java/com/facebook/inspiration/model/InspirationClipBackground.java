/*
 * Holds two int colors, bottom and top, as a Parcelable with JSON handled by the paired Serializer
 * and Deserializer. equals, hashCode and the parcel layout all use the same two fields.
 */
package com.facebook.inspiration.model;

import app.messaging.ParcelCreatorFactory;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonDeserialize(using = InspirationClipBackground$Deserializer.class)
@JsonSerialize(using = InspirationClipBackground$Serializer.class)
public final class InspirationClipBackground implements Parcelable {
    /**
     * Parcel reads have to follow writeToParcel's order: bottom color, then top color.
     */
    public static final Parcelable.Creator CREATOR = ParcelCreatorFactory.create(73);
    public int bottomColor;
    public int topColor;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof InspirationClipBackground)) {
                return false;
            }
            InspirationClipBackground that = (InspirationClipBackground) other;
            return this.bottomColor == that.bottomColor && this.topColor == that.topColor;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Seeded with 31, so bottomColor 1 and topColor 2 give (1 + 31) * 31 + 2 = 994, while
        // swapping the colors gives (2 + 31) * 31 + 1 = 1024.
        return ((this.bottomColor + 31) * 31) + this.topColor;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.bottomColor);
        out.writeInt(this.topColor);
    }
}
