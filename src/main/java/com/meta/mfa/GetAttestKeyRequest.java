/*
 * Request parcel passed to MfaService.getAttestKey, carrying a nonce, an app id and two string
 * lists.
 */
package com.meta.mfa;

import app.messaging.NodeEdgeReader;
import app.messaging.TypedParcelableCreator;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class GetAttestKeyRequest implements Parcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelableCreator(10);
    public String nonce;
    public String appId;
    public List<String> keyIds;
    public List<String> scopes;

    @Override
    public int describeContents() {
        return 0;
    }

    public GetAttestKeyRequest() {
    }

    public GetAttestKeyRequest(int unused) {
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The four fields are written between beginObjectHeader and finishObjectHeader, which
        // receives the position the first call returned. A reader must take them in this order,
        // and Parcel accepts null strings and lists.
        int objectHeadPosition = NodeEdgeReader.beginObjectHeader(out);
        out.writeString(this.nonce);
        out.writeString(this.appId);
        out.writeStringList(this.keyIds);
        out.writeStringList(this.scopes);
        NodeEdgeReader.finishObjectHeader(out, objectHeadPosition);
    }
}
