/*
 * Stands for an inline entity with no specific type. A shared INSTANCE exists, and writing one
 * puts a single int marker into the Parcel.
 */
package com.facebook.xapp.messaging.threadview.model.inlineentity;

import app.messaging.ParcelCreatorFactory;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.xapp.messaging.threadview.model.inlineentity.intf.InlineEntity;

public final class UndefinedEntity implements InlineEntity {
    public static final UndefinedEntity INSTANCE = new UndefinedEntity(0);
    public static final Parcelable.Creator CREATOR = new ParcelCreatorFactory(99);

    public UndefinedEntity() {}

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions2.checkNotNull(parcel);
        // Writes the constant 1 and nothing else, since the object has no fields.
        parcel.writeInt(1);
    }

    public UndefinedEntity(int i) {}
}
