/*
 * The decor image of a members list's empty state (a BadgeModel's image): its image type and its
 * width, height and padding. Parcelled field by field in that order, as MultiTypeParcelCreator
 * reads it.
 */
package com.facebook.messaging.groups.members.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class EmptyStateDecorImage implements Parcelable {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public EmptyStateDecorImage createFromParcel(Parcel parcel) {
            EmptyStateDecorImage image = new EmptyStateDecorImage(0);
            image.imageType = parcel.readInt();
            image.width = parcel.readInt();
            image.height = parcel.readInt();
            image.padding = parcel.readInt();
            return image;
        }

        @Override
        public EmptyStateDecorImage[] newArray(int size) {
            return new EmptyStateDecorImage[size];
        }
    };

    public int imageType;
    public int width;
    public int height;
    public int padding;

    public EmptyStateDecorImage(int imageType) {
        this.imageType = imageType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.imageType);
        parcel.writeInt(this.width);
        parcel.writeInt(this.height);
        parcel.writeInt(this.padding);
    }
}
