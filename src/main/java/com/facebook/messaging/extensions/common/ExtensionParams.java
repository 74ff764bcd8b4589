/*
 * Parcelable bundle of the parameters for one extension: surface, layout mode, item count, flags,
 * extra data, entry point, thread key, text, color scheme and icon model. writeToParcel writes
 * these thirteen values in a fixed order that the creator indexed by 7 must read back in the same
 * order. equals and hashCode cover the same thirteen fields, so equal instances hash alike.
 */
package com.facebook.messaging.extensions.common;

import app.messaging.ExtensionLayoutMode;
import app.messaging.ExtensionType;
import app.messaging.MultiTypeParcelableCreator;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.threadview.scheme.interfaces.ThreadViewColorScheme;

import java.util.Arrays;

public final class ExtensionParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MultiTypeParcelableCreator(7);
    public int extraFlags;
    public Parcelable extraData;
    public ExtensionLayoutMode entryPoint;
    public ExtensionIconModel iconModel;
    public int itemCount;
    public int layoutMode;
    public boolean isCompact;
    public boolean isInteractive;
    public boolean isSilent;
    public ThreadViewColorScheme colorScheme;
    public ThreadKey threadKey;
    public String text;
    public ExtensionType surface;

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        Preconditions2.checkNotNullParameter(parcel);
        // The surface is written as its id, with 0 standing for a null surface.
        parcel.writeInt(this.surface != null ? this.surface.id : 0);
        parcel.writeInt(this.layoutMode);
        parcel.writeInt(this.itemCount);
        parcel.writeInt(this.extraFlags);
        // Nested parcelables receive the same flags value passed to this method.
        parcel.writeParcelable(this.extraData, i);
        // entryPoint has no null check, so it must be set before writing or ordinal() throws a
        // NullPointerException.
        parcel.writeInt(this.entryPoint.ordinal());
        parcel.writeParcelable(this.threadKey, i);
        // Booleans are written as the ints 1 and 0.
        parcel.writeInt(this.isSilent ? 1 : 0);
        parcel.writeInt(this.isInteractive ? 1 : 0);
        parcel.writeString(this.text);
        parcel.writeInt(this.isCompact ? 1 : 0);
        parcel.writeParcelable(this.colorScheme, i);
        parcel.writeParcelable(this.iconModel, i);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ExtensionParams) {
                ExtensionParams extensionParams = (ExtensionParams) obj;
                // Ints, booleans and enums are compared directly, enums by identity, so surface
                // compares by instance and not by id; object fields go through null-tolerant
                // areEqual.
                if (this.layoutMode != extensionParams.layoutMode || this.itemCount != extensionParams.itemCount || this.extraFlags != extensionParams.extraFlags || this.isSilent != extensionParams.isSilent || this.isInteractive != extensionParams.isInteractive || this.isCompact != extensionParams.isCompact || this.surface != extensionParams.surface || !Preconditions2.areEqual(this.extraData, extensionParams.extraData) || this.entryPoint != extensionParams.entryPoint || !Preconditions2.areEqual(this.threadKey, extensionParams.threadKey) || !Preconditions2.areEqual(this.text, extensionParams.text) || !Preconditions2.areEqual(this.colorScheme, extensionParams.colorScheme) || !Preconditions2.areEqual(this.iconModel, extensionParams.iconModel)) {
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
        // Arrays.hashCode boxes the primitives and hashes null entries as 0, and it uses the same
        // fields as equals, which keeps the two consistent.
        return Arrays.hashCode(new Object[]{this.surface, Integer.valueOf(this.layoutMode), Integer.valueOf(this.itemCount), Integer.valueOf(this.extraFlags), this.extraData, this.entryPoint, this.threadKey, Boolean.valueOf(this.isSilent), Boolean.valueOf(this.isInteractive), this.text, Boolean.valueOf(this.isCompact), this.colorScheme, this.iconModel});
    }
}
