/*
 * The fields are filled either directly, since they are all public, or from a
 * GalleryMediaItemBuilder. The builder constructor copies only uri, mimeType, width, height,
 * durationMs, isSelected, position and setFields, so every other field keeps its default.
 * writeToParcel flattens the fields in a fixed order and puts a 0/1 presence int before each
 * nullable nested value; a reader has to consume them in exactly that order.
 */
package com.facebook.xapp.messaging.gallery.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import app.messaging.GalleryMediaItemBuilder;
import app.messaging.ParcelCreator2;
import com.facebook.xapp.messaging.threadview.model.wearablesattribution.WearablesAttributionMessageMetadata;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * One photo or video of the device gallery, as picked in the composer. Written to a parcel in the
 * order ParcelCreator2 (type 21) reads it.
 */
public class GalleryMediaItem implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator2(21);

    public String mediaId;
    public long dateTakenMs;
    public long dateAddedMs;
    public long durationMs;
    public long sizeBytes;
    public int width;
    public int height;
    public boolean isSelected;
    public boolean isFavorite;
    public Object mediaType;
    public String mimeType;
    public Uri uri;
    public WearablesAttributionMessageMetadata wearablesAttribution;
    public int rotation;
    /**
     * This starts at -1 in an item made with the no-argument constructor, and the builder
     * constructor overwrites it.
     */
    public int position = -1;
    /**
     * Starting empty rather than null lets writeToParcel's size-and-loop step run on any item; an
     * empty set writes just a 0.
     */
    public Set setFields = Collections.emptySet();

    public GalleryMediaItem() {
    }

    public GalleryMediaItem(GalleryMediaItemBuilder builder) {
        this.uri = builder.uri;
        this.mimeType = builder.mimeType;
        this.width = builder.width;
        this.height = builder.height;
        this.durationMs = builder.durationMs;
        this.isSelected = builder.isSelected;
        this.position = builder.position;
        // Copying into a new HashSet means later changes to the builder's set never reach this
        // item, and the unmodifiable wrapper stops callers from changing the copy.
        this.setFields = Collections.unmodifiableSet(new HashSet(builder.setFields));
    }

    public Object mediaType() {
        return mediaType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(mediaId);
        parcel.writeLong(dateTakenMs);
        parcel.writeLong(dateAddedMs);
        parcel.writeLong(durationMs);
        parcel.writeLong(sizeBytes);
        parcel.writeInt(width);
        // Booleans go out as ints, with 1 for true and 0 for false.
        parcel.writeInt(isSelected ? 1 : 0);
        parcel.writeInt(isFavorite ? 1 : 0);
        // A null mediaType writes only the 0 flag. Otherwise a 1 comes first, then the enum's
        // ordinal, so a non-null mediaType must be an Enum or the cast throws.
        if (mediaType == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(((Enum) mediaType).ordinal());
        }
        parcel.writeString(mimeType);
        // height is written here, after mimeType, and not next to width; the reader relies on this
        // exact position.
        parcel.writeInt(height);
        parcel.writeParcelable(uri, flags);
        if (wearablesAttribution == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            wearablesAttribution.writeToParcel(parcel, flags);
        }
        parcel.writeInt(rotation);
        parcel.writeInt(setFields.size());
        // The count goes out first, then each element cast to String. For example, {"uri",
        // "width"} writes 2 followed by the two strings.
        for (Object field : setFields) {
            parcel.writeString((String) field);
        }
    }
}
