/*
 * Parcelable carrier of a required thread key and an optional message, which rejects a null thread
 * key at construction.
 */
package com.facebook.messaging.livelocation.params;

import app.messaging.ExceptionFactory;
import app.messaging.NullChecks;
import app.messaging.ParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.messaging.model.threadkey.ThreadKey;

import redex.$StoreFenceHelper;

public final class LiveLocationParams implements Parcelable {
    /**
     * A parcel is written with the message first and the thread key second, so this creator must
     * read the values back in that order.
     */
    public static final Parcelable.Creator CREATOR = new ParcelCreator(9);

    public String message;
    public ThreadKey threadKey;

    public LiveLocationParams(ThreadKey threadKey, String message) {
        this.message = message;
        // The message is already stored when this check runs, but a null thread key throws, so no
        // instance is returned.
        if (threadKey == null) {
            NullChecks.checkNotNullParam("threadKey");
            throw ExceptionFactory.createAndThrow();
        }
        this.threadKey = threadKey;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        NullChecks.checkNotNull(parcel);
        parcel.writeString(this.message);
        parcel.writeParcelable(this.threadKey, flags);
    }

    public LiveLocationParams() {
    }
}
