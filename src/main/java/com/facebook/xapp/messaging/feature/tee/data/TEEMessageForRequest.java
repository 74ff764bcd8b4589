/*
 * An immutable Parcelable request message holding text, request id, optional metadata, a type code
 * and a timestamp, with field-wise equals and hashCode. The constructor checks message and
 * requestId before storing anything, and writeToParcel fixes the wire order for the CREATOR.
 */
package com.facebook.xapp.messaging.feature.tee.data;

import app.messaging.EventMatcher;
import app.messaging.ParcelCreator;
import app.messaging.Preconditions2;
import app.messaging.StringConcat;
import app.messaging.CoroutineErrors;
import app.messaging.MiscUtils;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TEEMessageForRequest extends DataClassSuper implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(83);

    public final String message;

    /**
     * The only string the constructor does not check, so it may be null.
     */
    public final String metadata;

    public final String requestId;

    public final int type;
    public final long timestamp;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof TEEMessageForRequest)) {
            return false;
        }

        TEEMessageForRequest otherRequest = (TEEMessageForRequest)other;
        boolean equals = Preconditions2.areEqual(this.message, otherRequest.message) && 
        Preconditions2.areEqual(this.requestId, otherRequest.requestId) && 
        Preconditions2.areEqual(this.metadata, otherRequest.metadata) && 
        this.timestamp == otherRequest.timestamp && 
        this.type == otherRequest.type;

        if (!equals) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The string fields are folded in first, then *31, then the timestamp is combined in, and
        // last the type code is added unmultiplied; for example, types 1 and 2 that match in every
        // other field give hashes one apart.
        int hash = CoroutineErrors.hashString(this.message);
        int result = StringConcat.hashStringWithSeed(this.requestId, hash);

        result += MiscUtils.hashCodeOrZero(this.metadata);
        result *= 31;
        result = EventMatcher.combineLongHash(this.timestamp, result);
        result += this.type;

        return result;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Preconditions2.requireNonNull(dest);
        // Wire order is message, requestId, metadata, timestamp, type, which is not the
        // constructor's argument order, so a reader must follow this sequence.
        dest.writeString(this.message);
        dest.writeString(this.requestId);
        dest.writeString(this.metadata);
        dest.writeLong(this.timestamp);
        dest.writeInt(this.type);
    }

    /**
     * message and requestId are checked before any field is assigned.
     */
    public TEEMessageForRequest(long timestamp, String message, int type, String requestId, String metadata) {
        super(0);
        Preconditions2.requireNonNull(message);
        Preconditions2.requireNonNullValue(requestId);
        this.message = message;
        this.requestId = requestId;
        this.metadata = metadata;
        this.timestamp = timestamp;
        this.type = type;
    }
}
