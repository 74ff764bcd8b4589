/*
 * Parcelable holder for one color filter int, which is the only value written to the parcel.
 */
package com.facebook.presence.api.model;

import app.messaging.ParcelCreator;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ColorFilterGlobalSetting extends DataClassSuper implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(70);
    /**
     * Stays 0 until assigned from outside, because the constructor leaves it untouched.
     */
    public int colorFilter;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // A null parcel is rejected before anything is written.
        Preconditions2.checkNotNullParameter(parcel);
        parcel.writeInt(this.colorFilter);
    }

    public ColorFilterGlobalSetting() {
        super(0);
    }
}
