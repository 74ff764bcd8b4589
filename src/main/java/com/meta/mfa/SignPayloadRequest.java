/*
 * Request parcel for MfaService.signPayload, naming a key by id and alias and carrying the payload
 * as raw bytes and as a list of string parts, plus a one-byte flags value. It declares no
 * constructor, so only the implicit no-argument one exists.
 */
package com.meta.mfa;

import app.messaging.NodeEdgeReader;
import app.messaging.TypedParcelableCreator;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class SignPayloadRequest implements Parcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelableCreator(16);
    public String keyId;
    public String keyAlias;
    /**
     * Set to 0 by the instance initializer and written as a single byte.
     */
    public byte flags;
    public List<String> payloadParts;
    public byte[] payload;

    { this.flags = (byte) 0; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int objectHeadPosition = NodeEdgeReader.beginObjectHeader(out);
        // keyAlias is written before keyId, the reverse of declaration order, followed by flags,
        // payload and payloadParts. A reader must follow this sequence.
        out.writeString(this.keyAlias);
        out.writeString(this.keyId);
        // this.flags is the byte field. The method's own flags parameter is the Parcelable
        // write-flags value and is not written.
        out.writeByte(this.flags);
        out.writeByteArray(this.payload);
        out.writeStringList(this.payloadParts);
        NodeEdgeReader.finishObjectHeader(out, objectHeadPosition);
    }
}
