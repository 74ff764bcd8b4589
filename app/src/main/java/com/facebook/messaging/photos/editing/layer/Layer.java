package com.facebook.messaging.photos.editing.layer;

import app.messaging.LayerCreator;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A layer of the photo editor: where its centre stands, its scale and its rotation in degrees. It
 * travels in a parcel as those four floats, in that order.
 */
public class Layer implements Parcelable {
    public static final Parcelable.Creator CREATOR = new LayerCreator();
    public float centerX;
    public float centerY;
    public float scale;
    public float rotation;

    public Layer(Parcel parcel) {
        this.centerX = parcel.readFloat();
        this.centerY = parcel.readFloat();
        this.scale = parcel.readFloat();
        this.rotation = parcel.readFloat();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeFloat(this.centerX);
        parcel.writeFloat(this.centerY);
        parcel.writeFloat(this.scale);
        parcel.writeFloat(this.rotation);
    }
}
