/*
 * Holds the per-video edit settings (crop, scale, overlays, trim window, mirroring, rotation) as
 * public mutable fields and flattens them into a Parcel so they can cross process or component
 * boundaries.
 */
package com.facebook.media.transcode.video;

import app.messaging.CollectionFactory;
import app.messaging.ParcelCreator5;
import app.messaging.Preconditions2;

import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class VideoEditConfig implements Parcelable {
    public static final Parcelable.Creator CREATOR = ParcelCreator5.of(66);
    public RectF cropRect;
    public float scaleFactor;
    public List overlays;
    public int trimStartMs;
    public int trimEndMs;
    public boolean isTrimEnabled;
    public boolean isMirrored;
    public int rotationDegrees;
    /**
     * Starts overlays as an empty list rather than null, so a freshly built config serializes an
     * empty typed list.
     */
    public VideoEditConfig() {
        this.overlays = CollectionFactory.emptyList();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Preconditions2.checkParcel(dest, 0);
        // Booleans go out as full ints, 1 or 0; the write order here fixes the layout that
        // whatever reads the Parcel must follow.
        dest.writeInt((this.isTrimEnabled ? (byte) 1 : 0));
        dest.writeInt(this.trimStartMs);
        dest.writeInt(this.trimEndMs);
        dest.writeInt(this.rotationDegrees);
        dest.writeInt((this.isMirrored ? (byte) 1 : 0));
        dest.writeParcelable(this.cropRect, 0);
        dest.writeTypedList(this.overlays);
        dest.writeFloat(this.scaleFactor);
    }
}
