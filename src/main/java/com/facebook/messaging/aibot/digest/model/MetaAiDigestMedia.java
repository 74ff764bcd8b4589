/*
 * A single media url, mutable and null until set. Equality and the hash use only that url, and it
 * is parcelled as one string that CREATOR kind 79 reads back. MetaAiDigestContentRow and
 * MetaAiDigestItem write it inline.
 */
package com.facebook.messaging.aibot.digest.model;

import app.messaging.Preconditions2;
import app.messaging.SwitchingParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class MetaAiDigestMedia extends DataClassSuper implements Parcelable {
    public static final Parcelable.Creator CREATOR = SwitchingParcelCreator.forKind(79);
    public String url;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof MetaAiDigestMedia) && Preconditions2.areEqual(this.url, ((MetaAiDigestMedia) obj).url);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Calls url.hashCode() directly, so hashing requires url to be set, unlike
        // MetaAiDigestBackgroundMedia, which maps null to 0.
        return this.url.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions2.requireParcel(parcel);
        parcel.writeString(this.url);
    }

    public MetaAiDigestMedia() {
        super(0);
    }
}
