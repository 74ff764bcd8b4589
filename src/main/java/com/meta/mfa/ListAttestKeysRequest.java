/*
 * Request parcel for MfaService.listAttestKeys, naming an app id and a list of key aliases.
 */
package com.meta.mfa;

import app.messaging.NodeEdgeReader;
import app.messaging.TypedParcelableCreator;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class ListAttestKeysRequest implements Parcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelableCreator(12);
    public String appId;
    public List<String> keyAliases;

    @Override
    public int describeContents() {
        return 0;
    }

    public ListAttestKeysRequest() {
    }

    public ListAttestKeysRequest(int unused) {
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // appId goes first and keyAliases second inside the object-header pair. A null keyAliases
        // is still written, since Parcel.writeStringList accepts null.
        int objectHeadPosition = NodeEdgeReader.beginObjectHeader(out);
        out.writeString(this.appId);
        out.writeStringList(this.keyAliases);
        NodeEdgeReader.finishObjectHeader(out, objectHeadPosition);
    }
}
