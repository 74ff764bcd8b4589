/*
 * Describes one license: a list of attributed assets plus an optional identifier, name and url.
 * The JSON deserializer requires the asset list to pass a non-empty check. equals and hashCode
 * cover all four fields. writeToParcel writes the asset list first and then the three strings, and
 * any reader must keep that order.
 */
package com.facebook.inspiration.model.attribution;

import app.messaging.ArgChecks;
import app.messaging.MessagingUtils2;
import app.messaging.ParcelCreator5;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

@JsonDeserialize(using = License$Deserializer.class)
@JsonSerialize(using = License$Serializer.class)
public final class License implements Parcelable {
    /**
     * Android finds this field by name when it rebuilds the class from a Parcel, so it must stay
     * public, static and named CREATOR.
     */
    public static final Parcelable.Creator CREATOR
            = ParcelCreator5.of(24);

    /**
     * Instances built by the deserializer hold a list that passed checkNonEmpty. Neither the
     * parcel code nor equals repeats that check.
     */
    public ImmutableList<AttributedAsset> attributedAssets;
    public String identifier;
    public String name;
    public String url;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof License) {
            License license = (License) other;
            if (Preconditions2.areEqual(this.attributedAssets, license.attributedAssets)
                    && Preconditions2.areEqual(this.identifier, license.identifier)
                    && Preconditions2.areEqual(this.name, license.name)
                    && Preconditions2.areEqual(this.url, license.url)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash starts from the asset list and then folds in identifier, name and url, the same
        // fields equals compares.
        int hash = ArgChecks.initialHash(this.attributedAssets);
        hash = ArgChecks.combineHash(this.identifier, hash);
        hash = ArgChecks.combineHash(this.name, hash);

        return ArgChecks.combineHash(this.url, hash);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each AttributedAsset is written with Parcel.writeParcelable, which records its class
        // before calling the asset's own writeToParcel.
        Iterator<AttributedAsset> attributedAssetsIterator =
                MessagingUtils2.writeCollectionSizeAndIterate(dest, this.attributedAssets);
        while (attributedAssetsIterator.hasNext()) {
            dest.writeParcelable(attributedAssetsIterator.next(), flags);
        }

        MessagingUtils2.writeNullableString(dest, this.identifier);
        MessagingUtils2.writeNullableString(dest, this.name);

        // url is written inline as a 1 or 0 presence int, with the string following only after a
        // 1. A null url writes just 0.
        if (this.url != null) {
            dest.writeInt(1);
            dest.writeString(this.url);
        }
        else {
            dest.writeInt(0);
        }
    }
}
