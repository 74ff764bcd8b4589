/*
 * Holds the dedup keys for a typeahead suggestion: a default key, a list of keys and an integer
 * tier. The deserializer and serializer named in its annotations read and write it as JSON, and as
 * a Parcelable it is written into a Parcel for Android. Equality and hashing cover all three
 * fields.
 */
package com.facebook.search.serverdriven.dedup;

import app.messaging.CreatorFactoryA;
import app.messaging.Preconditions2;
import app.messaging.RuntimeHelpers;
import app.messaging.MessagingUtils2;
import app.messaging.ArgChecks;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

@JsonDeserialize(using = SearchTypeaheadSuggestionKeys$Deserializer.class)
@JsonSerialize(using = SearchTypeaheadSuggestionKeys$Serializer.class)
public final class SearchTypeaheadSuggestionKeys implements Parcelable {
    public static final Parcelable.Creator CREATOR = CreatorFactoryA.createCreator(1);
    public String defaultKey;
    public ImmutableList keys;
    public int tier;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        // The same instance is equal at once. Otherwise the other object must be this class, with
        // defaultKey and keys equal under Preconditions2.areEqual and the same tier.
        if (this != o) {
            if (o instanceof SearchTypeaheadSuggestionKeys) {
                SearchTypeaheadSuggestionKeys other = (SearchTypeaheadSuggestionKeys) o;
                if (Preconditions2.areEqual(this.defaultKey, other.defaultKey) && Preconditions2.areEqual(this.keys, other.keys) && this.tier == other.tier) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds keys into the hash of defaultKey, multiplies by 31 and adds tier, so two objects
        // that differ only by 1 in tier hash 1 apart.
        return ArgChecks.combineHash(this.keys, ArgChecks.hashOf(this.defaultKey)) * 31 + this.tier;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        MessagingUtils2.writeNullableString(dest, this.defaultKey);
        // A 0/1 marker goes before the list so a reader can tell a null list from an empty one.
        // For a non-null list the helper writes the size, and each item follows.
        if (this.keys == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            Iterator it = MessagingUtils2.writeCollectionSizeAndIterate(dest, this.keys);
            while (it.hasNext()) {
                RuntimeHelpers.writeItem(dest, it);
            }
        }
        // tier is written last, so whatever reads this parcel must consume defaultKey, the marker,
        // the list and then tier, in this order.
        dest.writeInt(this.tier);
    }
}
