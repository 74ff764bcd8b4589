/*
 * Wraps a required AiMenuSource value as message metadata for Android Parcels. The constructor
 * rejects a missing value through checkNotNull, so hashCode can call the value's hashCode without
 * a null test. writeToParcel hands the value to ProviderFactory.writeEnumValue.
 */
package com.facebook.xapp.messaging.threadview.model.imagine;

import app.messaging.AiMenuSource;
import app.messaging.MessageMetadata3;
import app.messaging.ParcelCreatorFactory;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import dalvik.annotation.optimization.NeverInline;

public final class ImagineMetadata extends DataClassSuper implements MessageMetadata3, Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreatorFactory(97);
    public final AiMenuSource imagineData;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public int hashCode() {
        return this.imagineData.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ImagineMetadata) {
                ImagineMetadata imagineMetadata = (ImagineMetadata) obj;
                // Compares the two sources by identity, not by equals.
                if (this.imagineData == imagineMetadata.imagineData) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions2.checkNotNull(parcel);
        // The Parcel layout is whatever writeEnumValue produces, and the CREATOR with selector 97
        // has to read back that same layout.
        ProviderFactory.writeEnumValue(parcel, this.imagineData);
    }

    @NeverInline
    public ImagineMetadata(AiMenuSource aiMenuSource) {
        super(0);
        Preconditions2.checkNotNull(aiMenuSource);
        this.imagineData = aiMenuSource;
    }
}
