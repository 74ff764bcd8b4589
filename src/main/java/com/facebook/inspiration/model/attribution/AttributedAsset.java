/*
 * Holds five optional strings describing one attributed asset. The JSON deserializer fills them,
 * and the serializer writes them out under snake_case keys. equals and hashCode cover the same
 * five strings. writeToParcel emits them in a fixed order that a parcel reader must follow.
 * License keeps a list of these objects.
 */
package com.facebook.inspiration.model.attribution;

import app.messaging.ArgChecks;
import app.messaging.InspirationParcelCreator;
import app.messaging.MessagingUtils2;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonDeserialize(using = AttributedAsset$Deserializer.class)
@JsonSerialize(using = AttributedAsset$Serializer.class)
public final class AttributedAsset implements Parcelable {
    /**
     * Android finds this field by name when it rebuilds the class from a Parcel, so it must stay
     * public, static and named CREATOR.
     */
    public static final Parcelable.Creator CREATOR
            = new InspirationParcelCreator(6);

    public String assetIdentifier;
    public String assetUrl;
    public String author;
    public String notes;
    public String title;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof AttributedAsset) {
            AttributedAsset asset = (AttributedAsset) other;
            if (Preconditions2.areEqual(this.assetIdentifier, asset.assetIdentifier)
                    && Preconditions2.areEqual(this.assetUrl, asset.assetUrl)
                    && Preconditions2.areEqual(this.author, asset.author)
                    && Preconditions2.areEqual(this.notes, asset.notes)
                    && Preconditions2.areEqual(this.title, asset.title)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The strings are folded in the same order that equals lists them. Keep both methods in
        // step whenever a field is added or removed.
        int hash = ArgChecks.initialHash(this.assetIdentifier);
        hash = ArgChecks.combineHash(this.assetUrl, hash);
        hash = ArgChecks.combineHash(this.author, hash);
        hash = ArgChecks.combineHash(this.notes, hash);

        return ArgChecks.combineHash(this.title, hash);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        MessagingUtils2.writeNullableString(dest, this.assetIdentifier);
        MessagingUtils2.writeNullableString(dest, this.assetUrl);
        MessagingUtils2.writeNullableString(dest, this.author);
        MessagingUtils2.writeNullableString(dest, this.notes);

        // Only title is written inline, as a 1 or 0 presence int with the string following only
        // after a 1. For example, a null title writes just 0, so a reader must check the int
        // before reading the string.
        if (this.title != null) {
            dest.writeInt(1);
            dest.writeString(this.title);
        }
        else {
            dest.writeInt(0);
        }
    }
}
