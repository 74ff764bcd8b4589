/*
 * Attaches a MediaOrigin value to a message as parcelable metadata. The origin is the only state,
 * and it drives equality, the hash and the Parcel form.
 */
package com.facebook.xapp.messaging.threadview.model.mediaorigin;

import app.messaging.MediaOrigin;
import app.messaging.MessageMetadata3;
import app.messaging.ParcelCreators;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class MediaSendOriginMessageMetadata extends DataClassSuper implements Parcelable, MessageMetadata3 {
    public static final Parcelable.Creator CREATOR = new ParcelCreators(4);
    public MediaOrigin origin;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof MediaSendOriginMessageMetadata) {
            // The origins are compared with ==, that is, by reference identity and not by calling
            // equals.
            if (this.origin == ((MediaSendOriginMessageMetadata) obj).origin) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The result is the origin's own hash, which means origin must be set before this is
        // called.
        return this.origin.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions2.validateParcel(parcel);
        // The origin is written with writeSerializable, so MediaOrigin has to be a Serializable
        // type for this call to compile.
        parcel.writeSerializable(this.origin);
    }

    public MediaSendOriginMessageMetadata() {
        super(0);
    }
}
