/*
 * Parcelable value type holding four nullable strings: id, path, thumbnailUrl and caption.
 * Equality and hashing are over all four. writeToParcel writes them in that fixed order, which
 * CREATOR must read back in the same order.
 */
package com.facebook.wearable.companion.silverstone.gallery.aieditor.common;

import app.messaging.CoroutineUtils;
import app.messaging.GenAIWearableMediaInfoCreator;
import app.messaging.HashHelpers;
import app.messaging.MessagingHelpers2;
import app.messaging.Preconditions2;
import app.messaging.StringFormatter3;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class GenAIWearableMediaInfo extends DataClassSuper implements Parcelable {
    /**
     * Creator used to rebuild instances from a Parcel. Its read order must mirror writeToParcel.
     */
    public static final Parcelable.Creator CREATOR = new GenAIWearableMediaInfoCreator(57);
    public String caption;
    public String id;
    public String path;
    public String thumbnailUrl;

    public GenAIWearableMediaInfo() {
        super(0);
    }

    @Override // com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper
    public boolean equals(Object obj) {
        // The same reference is equal at once. An object of another type is never equal.
        if (this != obj) {
            if (obj instanceof GenAIWearableMediaInfo) {
                GenAIWearableMediaInfo genAIWearableMediaInfo = (GenAIWearableMediaInfo) obj;
                // Equal only when all four fields match pairwise.
                if (Preconditions2.areEqual(this.id, genAIWearableMediaInfo.id) && Preconditions2.areEqual(this.path, genAIWearableMediaInfo.path) && Preconditions2.areEqual(this.thumbnailUrl, genAIWearableMediaInfo.thumbnailUrl) && Preconditions2.areEqual(this.caption, genAIWearableMediaInfo.caption)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper
    public int hashCode() {
        int i = CoroutineUtils.hashString(this.id);
        // The id hash seeds the path hash, the thumbnail hash is added, and that sum is multiplied
        // by 31 before the caption hash is added. Changing fields used in equals requires changing
        // this too.
        return (StringFormatter3.hashWithSeed(this.path, i) + HashHelpers.hashOrZero(this.thumbnailUrl)) * 31 + MessagingHelpers2.safeHash(this.caption);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions2.checkNotNull(parcel);
        // Field order here is the wire order, so reordering breaks reading on the other side.
        parcel.writeString(this.id);
        parcel.writeString(this.path);
        parcel.writeString(this.thumbnailUrl);
        parcel.writeString(this.caption);
    }
}
