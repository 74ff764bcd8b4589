/*
 * Wraps a list of users so it can travel in an Android Parcel and be compared as a value. Equality
 * and hashing depend only on the list. writeToParcel emits the list's size and then each element
 * in list order, so the CREATOR from the shared factory has to read them back in that same order.
 */
package com.facebook.presence.note.models;

import app.messaging.AppointmentEventHelper;
import app.messaging.CallbackNotificationFallback;
import app.messaging.ParcelableCreators;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Iterator;
import java.util.List;

public final class ParcelableNoteWithUserListWrapper extends DataClassSuper implements Parcelable {
    public static final Parcelable.Creator CREATOR = ParcelableCreators.get(80);
    public List users;

    public ParcelableNoteWithUserListWrapper() {
        super(0);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof ParcelableNoteWithUserListWrapper) && Preconditions2.areEqual(this.users, ((ParcelableNoteWithUserListWrapper) other).users);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Calls hashCode on the list directly, so users must be set before an instance is hashed.
        // Equal lists give equal hashes, which keeps this consistent with equals.
        return this.users.hashCode();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions2.requireNotNull(parcel);
        // The helper writes the list's size and returns an iterator over the list. Each loop step
        // then writes the next element with the same flags the caller passed in.
        Iterator iteratorWriteListSizeAndIterate = AppointmentEventHelper.writeListSizeAndIterate(parcel, this.users);
        while (iteratorWriteListSizeAndIterate.hasNext()) {
            CallbackNotificationFallback.writeNextParcelable(parcel, iteratorWriteListSizeAndIterate, i);
        }
    }
}
