/*
 * Key for an audience identified by a server id, which must not be null. Equality, hashing and
 * parceling all use that one id, so two keys with the same id are interchangeable.
 */
package com.facebook.messaging.quicksnap.creation.audiencedial.audience.model;

import app.messaging.ParcelCreatorFactory;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class MsgrQuicksnapAudienceKey$Server extends DataClassSuper implements MsgrQuicksnapAudienceKey {
    /**
     * Reading goes through a shared parcel factory, which must read back the single string that
     * writeToParcel writes.
     */
    public static final Parcelable.Creator CREATOR = ParcelCreatorFactory.creatorFor(5);
    public final String serverId;

    public MsgrQuicksnapAudienceKey$Server(String serverId) {
        super(0);
        Preconditions2.checkNotNullParameter(serverId);
        this.serverId = serverId;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object that) {
        // Identity returns true at once; otherwise only another Server with an equal id matches,
        // so keys of any other type never equal this one.
        if (this != that) {
            if (that instanceof MsgrQuicksnapAudienceKey$Server) {
                MsgrQuicksnapAudienceKey$Server server = (MsgrQuicksnapAudienceKey$Server) that;
                if (Preconditions2.areEqual(this.serverId, server.serverId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.serverId.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Preconditions2.checkNotNullParameter(parcel);
        parcel.writeString(this.serverId);
    }
}
