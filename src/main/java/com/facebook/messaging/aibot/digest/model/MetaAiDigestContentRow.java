/*
 * One row of digest content made of a title, media, subtitle and description, all public mutable
 * fields set after the no-arg constructor. Equality compares all four fields. The hash and
 * writeToParcel both take them in the order title, media, subtitle, description. The media is
 * written through MetaAiDigestMedia.writeToParcel with the same flags, and CREATOR kind 76 must
 * read the fields back in this order.
 */
package com.facebook.messaging.aibot.digest.model;

import app.messaging.Preconditions2;
import app.messaging.StringConcat;
import app.messaging.CoroutineErrors;
import app.messaging.IteratorUtil;
import app.messaging.SwitchingParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class MetaAiDigestContentRow extends DataClassSuper implements Parcelable {
    public static final Parcelable.Creator CREATOR = SwitchingParcelCreator.forKind(76);
    public MetaAiDigestMedia media;
    public String description;
    public String subtitle;
    public String title;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MetaAiDigestContentRow) {
                MetaAiDigestContentRow arRow = (MetaAiDigestContentRow) obj;
                if (Preconditions2.areEqual(this.title, arRow.title) && Preconditions2.areEqual(this.media, arRow.media) && Preconditions2.areEqual(this.subtitle, arRow.subtitle) && Preconditions2.areEqual(this.description, arRow.description)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Title seeds the hash, then media, subtitle and description are folded in one after
        // another, so reordering them changes hash values but not equality.
        return IteratorUtil.hashWithSeed(this.description, StringConcat.combineStringHash(this.subtitle, StringConcat.combineObjectHash(this.media, CoroutineErrors.stringHash(this.title))));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions2.requireParcel(parcel);
        parcel.writeString(this.title);
        // media is written inline with no presence marker, so it must be assigned before this
        // method runs; a null media dereferences null here.
        this.media.writeToParcel(parcel, i);
        parcel.writeString(this.subtitle);
        parcel.writeString(this.description);
    }

    public MetaAiDigestContentRow() {
        super(0);
    }
}
