/*
 * Parcelable value holding an optional color key, an icon type and a size, with equality and
 * hashing over all three fields. The creator comes from a shared factory keyed by 16, and the ints
 * written by writeToParcel must match the order in which that creator reads them.
 */
package com.facebook.messaging.extensions.common;

import app.messaging.ColorKey2;
import app.messaging.IconType;
import app.messaging.MiscUtils;
import app.messaging.MultiTypeParcelCreator;
import app.messaging.ThreadSettingsHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import dalvik.annotation.optimization.NeverInline;

import redex.$StoreFenceHelper;

public final class ExtensionIconModel implements Parcelable {
    public static final Parcelable.Creator CREATOR = MultiTypeParcelCreator.of(16);
    public ColorKey2 colorType;
    public IconType iconSource;
    public int size;

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @NeverInline
    public ExtensionIconModel(IconType closeIcon, int i) {
        this.colorType = null;
        this.iconSource = closeIcon;
        this.size = i;
        // A volatile write, which under the Java memory model orders the field stores above it
        // before it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public ExtensionIconModel() {
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        int i2;
        ColorKey2 colorKey2 = this.colorType;
        // A null color writes a single 0; otherwise a 1 flag is written before the ordinal, so
        // ordinal 2 becomes the ints 1, 2.
        if (colorKey2 == null) {
            i2 = 0;
        } else {
            parcel.writeInt(1);
            i2 = colorKey2.ordinal();
        }
        parcel.writeInt(i2);
        ThreadSettingsHelpers.writeEnumOrdinal(parcel, this.iconSource);
        parcel.writeInt(this.size);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ExtensionIconModel) {
                ExtensionIconModel extensionIconModel = (ExtensionIconModel) obj;
                // Enums are compared by identity, and two null colors count as equal.
                if (this.colorType != extensionIconModel.colorType || this.iconSource != extensionIconModel.iconSource || this.size != extensionIconModel.size) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // With h from the helper, the hash is ((h+31)*31 + icon)*31 + size; for h 0, a null icon
        // (-1) and size 24, that gives 960*31 + 24 = 29784.
        int ordinalOrMinusOne = MiscUtils.ordinalOrMinusOne(this.colorType);
        int i = (ordinalOrMinusOne + 31) * 31;
        IconType closeIcon = this.iconSource;
        return ((i + (closeIcon != null ? closeIcon.ordinal() : -1)) * 31) + this.size;
    }
}
