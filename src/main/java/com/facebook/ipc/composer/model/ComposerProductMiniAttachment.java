/*
 * Carries a primitive long id plus three optional strings through a Parcel or through JSON via the
 * annotated serializer classes. Equality and hashing cover all four fields.
 */
package com.facebook.ipc.composer.model;

import app.messaging.ProviderFactory;
import app.messaging.ArgChecks;
import app.messaging.ComposerModelCreator;
import app.messaging.MessagingUtils2;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonDeserialize(using = ComposerProductMiniAttachment$Deserializer.class)
@JsonSerialize(using = ComposerProductMiniAttachment$Serializer.class)
public final class ComposerProductMiniAttachment implements Parcelable {
    /**
     * The creator from the shared factory, keyed by 11, must read the id first, then the three
     * strings in the order writeToParcel writes them.
     */
    public static final Parcelable.Creator CREATOR = ComposerModelCreator.forKind(11);
    /**
     * A primitive, so it is never null; when JSON omits it, it stays 0.
     */
    public long id;
    public String imageUri;
    public String name;
    public String priceDisplay;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The id is written raw with no flag, then imageUri and name go through the nullable
        // helper, and then priceDisplay is written inline as flag 0, or flag 1 followed by the
        // string.
        parcel.writeLong(this.id);
        MessagingUtils2.writeNullableString(parcel, this.imageUri);
        MessagingUtils2.writeNullableString(parcel, this.name);
        if (this.priceDisplay == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeString(this.priceDisplay);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComposerProductMiniAttachment)) {
            return false;
        }
        ComposerProductMiniAttachment composerProductMiniAttachment = (ComposerProductMiniAttachment) obj;
        // The id is compared as a long with ==, and the strings go through areEqual.
        return this.id == composerProductMiniAttachment.id && Preconditions2.areEqual(this.imageUri, composerProductMiniAttachment.imageUri) && Preconditions2.areEqual(this.name, composerProductMiniAttachment.name) && Preconditions2.areEqual(this.priceDisplay, composerProductMiniAttachment.priceDisplay);
    }

    @Override
    public int hashCode() {
        // Seeds with hashLong(id) + 31, then folds in imageUri, name and priceDisplay, matching
        // what equals compares.
        return ArgChecks.combineHash(this.priceDisplay, ArgChecks.combineHash(this.name, ArgChecks.combineHash(this.imageUri, ProviderFactory.hashLong(this.id) + 31)));
    }
}
