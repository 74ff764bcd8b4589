/*
 * Holds one boolean flag as message metadata that can travel through an Android Parcel. Equality
 * and hashing depend only on that flag, so two instances with the same value are interchangeable
 * as map keys. writeToParcel stores the flag as a single int, and reading is left to the shared
 * CREATOR built with selector 95.
 */
package com.facebook.xapp.messaging.threadview.model.hatchattribution;

import app.messaging.BooleanHashHelper;
import app.messaging.MessageMetadata3;
import app.messaging.ParcelCreatorFactory;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import dalvik.annotation.optimization.NeverInline;

import redex.$StoreFenceHelper;

public final class HatchAttributionMessageMetadata extends DataClassSuper implements MessageMetadata3, Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreatorFactory(95);
    /**
     * Stays false unless the boolean constructor sets it.
     */
    public boolean enabled;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public int hashCode() {
        boolean z = this.enabled;
        return BooleanHashHelper.hash(z);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HatchAttributionMessageMetadata) {
                HatchAttributionMessageMetadata hatchAttributionMessageMetadata = (HatchAttributionMessageMetadata) obj;
                if (this.enabled == hatchAttributionMessageMetadata.enabled) {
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
        // Encodes the flag as one int: true becomes 1 and false becomes 0, so a matching reader
        // consumes exactly one int.
        parcel.writeInt(this.enabled ? 1 : 0);
    }

    @NeverInline
    public HatchAttributionMessageMetadata(boolean z) {
        super(0);
        this.enabled = z;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Leaves enabled at the Java default of false.
     */
    public HatchAttributionMessageMetadata() {
        super(0);
    }
}
