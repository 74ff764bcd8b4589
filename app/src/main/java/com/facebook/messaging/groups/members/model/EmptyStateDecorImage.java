/*
 * The decor image of an empty member list: its image type and its width, height and padding. It
 * goes into a Parcel as four ints in that order, the order in which MultiTypeParcelCreator reads
 * them back (after building it with the int constructor).
 */
package com.facebook.messaging.groups.members.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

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

    public EmptyStateDecorImage(int i) {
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

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmptyStateDecorImage)) {
            return false;
        }
        EmptyStateDecorImage image = (EmptyStateDecorImage) other;
        return this.imageType == image.imageType && this.width == image.width && this.height == image.height && this.padding == image.padding;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.imageType, this.width, this.height, this.padding);
    }
}
