package com.facebook.rtc.interfaces;

import app.messaging.ParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Where a call was started from, for its logging: the surface and entry point (both required) and
 * an optional logging context. Written in the order ParcelCreator reads it back.
 */
public final class CallSurfaceLoggingParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(18);

    public final String surface;
    public final String entryPoint;
    public final String loggingContext;

    public CallSurfaceLoggingParams(String surface, String entryPoint, String loggingContext) {
        this.surface = surface;
        this.entryPoint = entryPoint;
        this.loggingContext = loggingContext;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.surface);
        parcel.writeString(this.entryPoint);
        if (this.loggingContext == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(this.loggingContext);
        }
    }
}
