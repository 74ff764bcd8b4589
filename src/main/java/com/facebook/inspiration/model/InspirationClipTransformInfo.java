/*
 * Holds six float fields: height, width, two offsets, rotation and scale. It is a Parcelable, and
 * JSON goes through the paired Serializer and Deserializer. equals, hashCode and writeToParcel all
 * walk the fields in the same order: height, offsetX, offsetY, rotation, scale, width.
 */
package com.facebook.inspiration.model;

import app.messaging.HashHelpers;
import app.messaging.ParcelCreatorFactory;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonDeserialize(using = InspirationClipTransformInfo$Deserializer.class)
@JsonSerialize(using = InspirationClipTransformInfo$Serializer.class)
public final class InspirationClipTransformInfo implements Parcelable {
    public float height;
    public float offsetX;
    public float offsetY;
    public float rotation;
    public float scale;
    public float width;

    /**
     * Parcel reads have to follow writeToParcel's order: six floats, from height to width.
     */
    public static final Parcelable.Creator CREATOR = ParcelCreatorFactory.create(75);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof InspirationClipTransformInfo)) {
                return false;
            }
            InspirationClipTransformInfo that = (InspirationClipTransformInfo) other;
            // Floats compare with ==, so a field holding NaN makes two separate instances unequal
            // even when both hold NaN. Only the identity check above treats such an instance as
            // equal to itself.
            return this.height == that.height
                    && this.offsetX == that.offsetX
                    && this.offsetY == that.offsetY
                    && this.rotation == that.rotation
                    && this.scale == that.scale
                    && this.width == that.width;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Seeds with height's bit pattern plus 31, then folds in offsetX, offsetY, rotation, scale
        // and width, in that order, through HashHelpers.combine. For height
        // 1.0f the seed is 0x3F800000 + 31 = 1065353247.
        return HashHelpers.combine(
                HashHelpers.combine(
                        HashHelpers.combine(
                                HashHelpers.combine(
                                        HashHelpers.combine(
                                                Float.floatToIntBits(this.height) + 31, this.offsetX), this.offsetY), this.rotation), this.scale), this.width);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The floats are written in field order with no presence markers, since a primitive float
        // is never null.
        out.writeFloat(this.height);
        out.writeFloat(this.offsetX);
        out.writeFloat(this.offsetY);
        out.writeFloat(this.rotation);
        out.writeFloat(this.scale);
        out.writeFloat(this.width);
    }
}
