/*
 * Holds one boolean, enabled, which alone decides equality and hash and is written to a Parcel as
 * an int. The no-arg constructor leaves it false, and callers set it through the public field
 * before use.
 */
package com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.data;

import app.messaging.BooleanHashHelper;
import app.messaging.ParcelCreatorFactory;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class MsgrQuicksnapListEditorRequest$SetUpCloseFriends extends DataClassSuper
        implements MsgrQuicksnapListEditorRequest {
    public static final Parcelable.Creator CREATOR = ParcelCreatorFactory.create(9);
    public boolean enabled;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof MsgrQuicksnapListEditorRequest$SetUpCloseFriends) {
                MsgrQuicksnapListEditorRequest$SetUpCloseFriends other = (MsgrQuicksnapListEditorRequest$SetUpCloseFriends) o;
                if (enabled == other.enabled) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // BooleanHashHelper turns the flag into the hash, so two objects that are equal, having
        // the same enabled value, always hash alike.
        return BooleanHashHelper.hash(enabled);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Preconditions2.requireNonNull(parcel);
        // true is written as 1 and false as 0, so whatever reads the parcel back must treat 1 as
        // enabled.
        parcel.writeInt(enabled ? 1 : 0);
    }

    public MsgrQuicksnapListEditorRequest$SetUpCloseFriends() {
        super(0);
    }
}
