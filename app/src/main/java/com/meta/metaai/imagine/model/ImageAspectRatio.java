/*
 * The shape of an imagined image. Callers map the constants by ordinal (0 vertical, 1 square,
 * 2 landscape: ImagineMediaMapper's orientationName and pickRequestConfig), so they keep their
 * order; parcels carry a constant by name.
 */
package com.meta.metaai.imagine.model;

import android.os.Parcel;
import android.os.Parcelable;

public enum ImageAspectRatio implements Parcelable {
    PORTRAIT,
    SQUARE,
    LANDSCAPE;

    public static final Parcelable.Creator<ImageAspectRatio> CREATOR = new Parcelable.Creator<ImageAspectRatio>() {
        @Override
        public ImageAspectRatio createFromParcel(Parcel parcel) {
            return ImageAspectRatio.valueOf(parcel.readString());
        }

        @Override
        public ImageAspectRatio[] newArray(int size) {
            return new ImageAspectRatio[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name());
    }
}
