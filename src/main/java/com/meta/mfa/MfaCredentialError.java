/*
 * Error parcel passed to the onError method of each callback interface, carrying a code and a
 * message string.
 */
package com.meta.mfa;

import app.messaging.NodeEdgeReader;
import app.messaging.TypedParcelableCreator;

import android.os.Parcel;
import android.os.Parcelable;

public final class MfaCredentialError implements Parcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelableCreator(15);
    public String code;
    public String message;

    @Override
    public int describeContents() {
        return 0;
    }

    public MfaCredentialError() {
    }

    public MfaCredentialError(int unused) {
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int objectHeadPosition = NodeEdgeReader.beginObjectHeader(out);
        // code is written before message, and both may be null. The object-header calls bracket
        // the two values.
        out.writeString(this.code);
        out.writeString(this.message);
        NodeEdgeReader.finishObjectHeader(out, objectHeadPosition);
    }
}
