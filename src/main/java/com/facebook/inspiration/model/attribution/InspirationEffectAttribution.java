/*
 * Wraps a list of License objects, each of which in turn lists AttributedAsset objects. The JSON
 * deserializer requires the list to pass a non-empty check, and the serializer writes it under
 * "licenses". equals and hashCode depend only on the list. writeToParcel writes the collection
 * followed by each License in iteration order.
 */
package com.facebook.inspiration.model.attribution;

import app.messaging.ArgChecks;
import app.messaging.MessagingUtils2;
import app.messaging.ParcelCreatorFactory;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

@JsonDeserialize(using = InspirationEffectAttribution$Deserializer.class)
@JsonSerialize(using = InspirationEffectAttribution$Serializer.class)
public final class InspirationEffectAttribution implements Parcelable {
    public static final Parcelable.Creator CREATOR
            = ParcelCreatorFactory.create(87);

    /**
     * Instances built by the deserializer hold a list that passed checkNonEmpty. Neither the
     * parcel code nor equals repeats that check.
     */
    public ImmutableList<License> licenses;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof InspirationEffectAttribution) {
            InspirationEffectAttribution attribution = (InspirationEffectAttribution) other;
            if (Preconditions2.areEqual(this.licenses, attribution.licenses)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash comes from the list alone, matching equals, which compares only this field.
        return ArgChecks.initialHash(this.licenses);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The helper writes the collection header and returns an iterator. Each License is then
        // written with Parcel.writeParcelable, which records the object's class before its own
        // data.
        Iterator<License> licensesIterator =
                MessagingUtils2.writeCollectionSizeAndIterate(dest, this.licenses);
        while (licensesIterator.hasNext()) {
            dest.writeParcelable(licensesIterator.next(), flags);
        }
    }
}
