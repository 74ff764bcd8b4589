/*
 * Device-info subtype with no state of its own, exposed through the shared instance field. It has
 * a constant toString and a parcel form that carries only the flag written by AppUtils. It has its
 * own lazy serializer holder and parcel CREATOR.
 */
package com.meta.connectivity.baseconnectivity.interfaces.data;

import app.messaging.AppUtils;
import common.FlagFactory;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.MultiTypeParcelCreator2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.Serializable;

@Serializable
public final class CustomDeviceInfo$MockDevice extends CustomDeviceInfo {
    /**
     * Shared instance; because the class has no fields, any two MockDevice objects hold the same
     * data.
     */
    public static final CustomDeviceInfo$MockDevice instance = new CustomDeviceInfo$MockDevice(0);
    public static final LazyValue4 lazySerializer2 = FlagFactory.createLazy(LazyMode.DEFAULT_MODE, 85);
    public static final Parcelable.Creator CREATOR = MultiTypeParcelCreator2.create(38);

    public CustomDeviceInfo$MockDevice() {
        super(0);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "MockDevice";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // With no fields to store, this flag is the only data the object adds to the parcel.
        AppUtils.writeTrueFlag(parcel);
    }

    public CustomDeviceInfo$MockDevice(int i) {
        super(0);
    }
}
