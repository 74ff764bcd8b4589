/*
 * Wraps one mutable url for a digest's background. Equality and the hash use that url alone, and
 * it is parcelled as a single string that CREATOR kind 75 reads back.
 */
package com.facebook.messaging.aibot.digest.model;

import app.messaging.Preconditions2;
import app.messaging.SwitchingParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class MetaAiDigestBackgroundMedia extends DataClassSuper implements Parcelable {
    public static final Parcelable.Creator CREATOR = SwitchingParcelCreator.forKind(75);
    public String url;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof MetaAiDigestBackgroundMedia) && Preconditions2.areEqual(this.url, ((MetaAiDigestBackgroundMedia) obj).url);
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.url;
        // A null url hashes to 0, so an instance whose url was never assigned can still be hashed.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions2.requireParcel(parcel);
        parcel.writeString(this.url);
    }

    /**
     * The no-arg constructor leaves url null until a caller assigns it.
     */
    public MetaAiDigestBackgroundMedia() {
        super(0);
    }
}
