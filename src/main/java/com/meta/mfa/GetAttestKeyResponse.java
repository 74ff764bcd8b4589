/*
 * Result parcel handed to GetKeyCallback.onSuccess, holding attestation bytes plus certificate
 * chain, signature, public key and key id strings.
 */
package com.meta.mfa;

import app.messaging.NodeEdgeReader;
import app.messaging.TypedParcelableCreator;

import android.os.Parcel;
import android.os.Parcelable;

public final class GetAttestKeyResponse implements Parcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelableCreator(11);
    public byte[] attestation;
    public String certChain;
    public String keyId;
    public String publicKey;
    public String signature;

    @Override
    public int describeContents() {
        return 0;
    }

    public GetAttestKeyResponse() {
    }

    public GetAttestKeyResponse(int unused) {
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int objectHeadPosition = NodeEdgeReader.beginObjectHeader(out);
        // Write order is attestation, certChain, signature, publicKey, keyId, which is not the
        // declaration order, so a reader must follow this sequence rather than the field list.
        out.writeByteArray(this.attestation);
        out.writeString(this.certChain);
        out.writeString(this.signature);
        out.writeString(this.publicKey);
        out.writeString(this.keyId);
        NodeEdgeReader.finishObjectHeader(out, objectHeadPosition);
    }
}
