/*
 * Describes one text overlay on a meme: the string, its x and y position, rotation, scale and
 * colour. equals and hashCode cover every field. writeToParcel writes the fields in an order that
 * differs from the constructor's argument order, so code that reads the parcel has to follow
 * writeToParcel and not the constructor.
 */
package com.facebook.xapp.messaging.threadview.model.mememaker;

import app.messaging.LayoutHelpers;
import app.messaging.MiscUtils;
import app.messaging.ParcelCreators;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import dalvik.annotation.optimization.NeverInline;

import redex.$StoreFenceHelper;

public final class MemeMakerTextMetadata extends DataClassSuper implements Parcelable {
    public static final Parcelable.Creator CREATOR = ParcelCreators.create(5);
    public int color;
    public float positionX;
    public float positionY;
    public float rotation;
    public float scale;
    public String text;

    @NeverInline
    public MemeMakerTextMetadata(String str, float f, float f2, float f3, float f4, int i) {
        super(0);
        this.text = str;
        this.positionX = f;
        this.positionY = f2;
        this.color = i;
        this.rotation = f3;
        this.scale = f4;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof MemeMakerTextMetadata) {
            MemeMakerTextMetadata memeMakerTextMetadata = (MemeMakerTextMetadata) obj;
            // The floats are compared with Float.compare, not ==. This makes NaN equal to NaN and
            // makes 0.0f differ from -0.0f.
            if (Preconditions2.areEqual(this.text, memeMakerTextMetadata.text) && Float.compare(this.positionX, memeMakerTextMetadata.positionX) == 0 && Float.compare(this.positionY, memeMakerTextMetadata.positionY) == 0 && this.color == memeMakerTextMetadata.color && Float.compare(this.rotation, memeMakerTextMetadata.rotation) == 0 && Float.compare(this.scale, memeMakerTextMetadata.scale) == 0) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        String str = this.text;
        // The hash is built from the inside out. It starts with the text hash times 31, folds in
        // positionX and then positionY, adds color, multiplies by 31, and then folds in rotation
        // and scale.
        return LayoutHelpers.combineHashFloat(MiscUtils.combineFloatHash((MiscUtils.combineFloatHash(MiscUtils.combineFloatHash(MiscUtils.hashCodeOrZero(str) * 31, this.positionX), this.positionY) + this.color) * 31, this.rotation), this.scale);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions2.validateParcel(parcel);
        parcel.writeString(this.text);
        // The parcel order is text, positionX, positionY, color, rotation, scale. Here color comes
        // before rotation, which is not where it sits in the constructor.
        parcel.writeFloat(this.positionX);
        parcel.writeFloat(this.positionY);
        parcel.writeInt(this.color);
        parcel.writeFloat(this.rotation);
        parcel.writeFloat(this.scale);
    }

    public MemeMakerTextMetadata() {
        super(0);
    }
}
