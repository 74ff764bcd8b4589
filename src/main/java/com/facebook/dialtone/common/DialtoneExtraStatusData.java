/*
 * Carries five connection-status flags and writes them into an Android Parcel as one byte each, 1
 * for true and 0 for false. The parcel creator comes from ParcelableCreators rather than being
 * built in this class.
 */
package com.facebook.dialtone.common;

import android.os.Parcel;
import android.os.Parcelable;

import app.ParcelableCreators;

import com.facebook.flatbuffers.Flattenable;

public final class DialtoneExtraStatusData implements Parcelable, Flattenable {
    public static final Creator CREATOR = ParcelableCreators.forId(78);
    public boolean isConnected;
    public boolean isDataUnlimited;
    public boolean isLowSignal;
    public boolean isRoaming;
    public boolean isWifiCallingEnabled;

    public DialtoneExtraStatusData() {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Bytes go out in a fixed order: roaming, Wi-Fi calling, connected, low signal, unlimited
        // data. Nothing marks the fields, so any reader must use this same order.
        parcel.writeByte((byte) (this.isRoaming ? 1 : 0));
        parcel.writeByte((byte) (this.isWifiCallingEnabled ? 1 : 0));
        parcel.writeByte((byte) (this.isConnected ? 1 : 0));
        parcel.writeByte((byte) (this.isLowSignal ? 1 : 0));
        parcel.writeByte((byte) (this.isDataUnlimited ? 1 : 0));
    }

    /**
     * The int argument is ignored, so this leaves every flag false, just like the no-argument
     * constructor.
     */
    public DialtoneExtraStatusData(int i) {}
}
