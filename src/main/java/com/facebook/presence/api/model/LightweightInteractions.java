/*
 * Parcelable pairing of a User with a list of reactions, compared and hashed on both fields.
 * writeToParcel writes the user first and then each reaction in list order through the reaction's
 * own writeToParcel.
 */
package com.facebook.presence.api.model;

import app.messaging.ParcelCreator;
import app.messaging.Preconditions2;
import app.messaging.CoroutineErrors;
import app.messaging.AtomicFlags;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.user.model.User;

import java.util.Iterator;
import java.util.List;

public final class LightweightInteractions extends DataClassSuper implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(72);
    /**
     * Neither field is set by the constructor, so both start null until assigned.
     */
    public User user;
    public List reactions;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LightweightInteractions)) {
            return false;
        }
        LightweightInteractions lightweightInteractions = (LightweightInteractions) obj;
        if (!Preconditions2.areEqual(this.user, lightweightInteractions.user) || !Preconditions2.areEqual(this.reactions, lightweightInteractions.reactions)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The reactions list's hash is combined with the user's hash through
        // CoroutineErrors.combineHash.
        return CoroutineErrors.combineHash(this.reactions, CoroutineErrors.hashCode(this.user));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // A null parcel is rejected before anything is written.
        Preconditions2.checkNotNullParameter(parcel);
        parcel.writeParcelable(this.user, i);
        // Each element is cast to Reaction before writing, so a list holding any other type fails
        // here with ClassCastException.
        Iterator listIterator = AtomicFlags.listIterator(parcel, this.reactions);
        while (listIterator.hasNext()) {
            ((Reaction) listIterator.next()).writeToParcel(parcel, i);
        }
    }

    public LightweightInteractions() {
        super(0);
    }
}
