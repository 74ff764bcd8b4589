/*
 * Wraps one ImmutableList of item ids and carries it through a Parcel or through JSON. Equality
 * and hashing delegate entirely to that list.
 */
package com.facebook.ipc.composer.model;

import app.messaging.ArgChecks;
import app.messaging.MessagingUtils2;
import app.messaging.Preconditions2;
import app.messaging.RuntimeHelpers;
import app.messaging.ProfileDirectoryPostCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

@JsonDeserialize(using = ComposerProfileDirectoryPostData$Deserializer.class)
@JsonSerialize(using = ComposerProfileDirectoryPostData$Serializer.class)
public final class ComposerProfileDirectoryPostData implements Parcelable {
    /**
     * This creator comes from its own factory keyed by 100 and must read back the layout that
     * writeToParcel produces.
     */
    public static final Parcelable.Creator CREATOR = ProfileDirectoryPostCreator.forKind(100);
    /**
     * Expected to be non-null, since the deserializer rejects null and falls back to an empty
     * list.
     */
    public ImmutableList itemsIds;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The helper writes the collection header and returns an iterator, and the loop then
        // writes one element per step until the list is used up.
        Iterator it = MessagingUtils2.writeCollectionSizeAndIterate(parcel, this.itemsIds);
        while (it.hasNext()) {
            RuntimeHelpers.writeNextString(parcel, it);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComposerProfileDirectoryPostData)) {
            return false;
        }
        // ImmutableList equality depends on order, so the same ids in a different order are not
        // equal.
        return Preconditions2.areEqual(this.itemsIds, ((ComposerProfileDirectoryPostData) obj).itemsIds);
    }

    @Override
    public int hashCode() {
        // The hash is the list's hash alone, which keeps it consistent with equals.
        return ArgChecks.hashOrZero(this.itemsIds);
    }
}
