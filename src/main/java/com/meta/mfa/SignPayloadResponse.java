/*
 * Result parcel for SignPayloadCallback.onSuccess, holding a signature and the key id as strings.
 */
package com.meta.mfa;

import app.messaging.NodeEdgeReader;
import app.messaging.TypedParcelableCreator;

import android.os.Parcel;
import android.os.Parcelable;

public final class SignPayloadResponse implements Parcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelableCreator(17);
    public String signature;
    public String keyId;

    @Override
    public int describeContents() {
        return 0;
    }

    public SignPayloadResponse() {
    }

    public SignPayloadResponse(int unused) {
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int objectHeadPosition = NodeEdgeReader.beginObjectHeader(out);
        // signature precedes keyId, and both may be null since Parcel.writeString accepts null.
        out.writeString(this.signature);
        out.writeString(this.keyId);
        NodeEdgeReader.finishObjectHeader(out, objectHeadPosition);
    }
}
