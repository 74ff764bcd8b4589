/*
 * Holds one thread's settings and writes them into a Parcel. The shared CREATOR is the
 * Parcelable.Creator that the platform uses to read instances back from a Parcel.
 */
package com.facebook.messaging.threadsettings2.params;

import app.messaging.Preconditions2;
import app.messaging.ThreadSettingsParamsCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.model.secondarydata.ParcelableSecondaryData;

public final class ThreadSettingsParams extends DataClassSuper implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ThreadSettingsParamsCreator(49);
    public String description;
    public boolean enabled;
    public int flags;
    public String name;
    public ParcelableSecondaryData secondaryData;
    public ThreadKey threadKey;

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int parcelableFlags) {
        Preconditions2.checkNotNull(parcel);
        // The order of these writes is the wire format. The reading side must consume threadKey,
        // flags, enabled, secondaryData, description and then name in exactly this order, or every
        // later field is misread.
        parcel.writeParcelable(this.threadKey, parcelableFlags);
        parcel.writeInt(this.flags);
        // The boolean is stored as an int: 1 for true, 0 for false.
        parcel.writeInt(this.enabled ? 1 : 0);
        parcel.writeParcelable(this.secondaryData, parcelableFlags);
        parcel.writeString(this.description);
        parcel.writeString(this.name);
    }

    public ThreadSettingsParams() {
        super(0);
    }
}
