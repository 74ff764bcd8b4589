/*
 * One facepile entry holding a name and a profile url, both mutable and null until assigned.
 * Equality and the hash cover both fields, and writeToParcel writes them as two strings, name
 * first, for CREATOR kind 77 to read back in the same order.
 */
package com.facebook.messaging.aibot.digest.model;

import app.messaging.CoroutineErrors;
import app.messaging.IteratorUtil;
import app.messaging.Preconditions2;
import app.messaging.SwitchingParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class MetaAiDigestFacepileItem extends DataClassSuper implements Parcelable {
    public static final Parcelable.Creator CREATOR = SwitchingParcelCreator.forKind(77);
    public String name;
    public String profileUrl;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof MetaAiDigestFacepileItem) && Preconditions2.areEqual(this.name, ((MetaAiDigestFacepileItem) obj).name) && Preconditions2.areEqual(this.profileUrl, ((MetaAiDigestFacepileItem) obj).profileUrl);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The name hash is computed first and passed as the seed when profileUrl is combined.
        return IteratorUtil.hashWithSeed(this.profileUrl, CoroutineErrors.stringHash(this.name));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions2.requireParcel(parcel);
        parcel.writeString(this.name);
        parcel.writeString(this.profileUrl);
    }

    public MetaAiDigestFacepileItem() {
        super(0);
    }
}
