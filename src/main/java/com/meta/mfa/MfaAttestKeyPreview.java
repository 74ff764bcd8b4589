/*
 * Parcelable summary of one attest key, sent as an element of ListAttestKeysResponse.keys. All
 * nine fields are strings.
 */
package com.meta.mfa;

import app.messaging.NodeEdgeReader;
import app.messaging.TypedParcelableCreator;

import android.os.Parcel;
import android.os.Parcelable;

public final class MfaAttestKeyPreview implements Parcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelableCreator(14);
    public String appId;
    public String appName;
    public String keyId;
    public String issuer;
    public String subject;
    public String createdAt;
    public String publicKey;
    public String label;
    public String fingerprint;

    @Override
    public int describeContents() {
        return 0;
    }

    public MfaAttestKeyPreview() {
    }

    public MfaAttestKeyPreview(int unused) {
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Fields are written in declaration order from appId to fingerprint, so a reader must take
        // nine strings in that same order. Any of them may be null, since Parcel.writeString
        // accepts null.
        int objectHeadPosition = NodeEdgeReader.beginObjectHeader(out);
        out.writeString(this.appId);
        out.writeString(this.appName);
        out.writeString(this.keyId);
        out.writeString(this.issuer);
        out.writeString(this.subject);
        out.writeString(this.createdAt);
        out.writeString(this.publicKey);
        out.writeString(this.label);
        out.writeString(this.fingerprint);
        NodeEdgeReader.finishObjectHeader(out, objectHeadPosition);
    }
}
