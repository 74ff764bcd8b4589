/*
 * Binder proxy that forwards GetKeyCallback calls to the object held in remote, sending onSuccess
 * as transaction 1 and onError as transaction 2. Each call obtains two pooled Parcels, writes its
 * argument, transacts, then lets reply.readException rethrow any exception the remote side
 * reported. On success and on failure both Parcels are recycled and the trace is closed with a
 * path-specific end id. remote must be set before onError or onSuccess runs, as both call transact
 * on it.
 */
package com.meta.mfa;

import app.messaging.NodeEdgeReader;
import app.messaging.TraceLogger2;

import android.os.IBinder;
import android.os.Parcel;

public final class GetKeyCallback$Stub$Proxy implements GetKeyCallback {
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        int traceId = TraceLogger2.beginTrace(1119051652);
        IBinder binder = this.remote;
        TraceLogger2.endTrace(-2030429847, traceId);
        return binder;
    }

    @Override
    public void onError(MfaCredentialError error) {
        int traceId = TraceLogger2.beginTrace(1275649142);
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // writeParcelableWithToken is given the data Parcel, the error and the interface
            // token. A true result sends the call with flag 1, which IBinder defines as
            // FLAG_ONEWAY, and false sends it with 0.
            int transactFlags = NodeEdgeReader.writeParcelableWithToken(data, error, "com.meta.mfa.GetKeyCallback") ? 1 : 0;
            this.remote.transact(2, data, reply, transactFlags);
            reply.readException();
        } catch (Throwable e) {
            reply.recycle();
            data.recycle();
            TraceLogger2.endTrace(2094771563, traceId);
            // A RemoteException from transact is checked, and this lets it escape without a throws
            // clause, as the same exception object.
            throw sneakyThrow(e);
        }
        reply.recycle();
        data.recycle();
        TraceLogger2.endTrace(1184535656, traceId);
    }

    @Override
    public void onSuccess(GetAttestKeyResponse response) {
        int traceId = TraceLogger2.beginTrace(-223217529);
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.meta.mfa.GetKeyCallback");
            // The 1 is the non-null marker written before the parcelable body. It is written
            // unconditionally, so a null response fails in writeToParcel inside the try and still
            // reaches the cleanup in the catch.
            data.writeInt(1);
            response.writeToParcel(data, 0);
            this.remote.transact(1, data, reply, 0);
            reply.readException();
        } catch (Throwable e) {
            reply.recycle();
            data.recycle();
            TraceLogger2.endTrace(-623238324, traceId);
            throw sneakyThrow(e);
        }
        reply.recycle();
        data.recycle();
        TraceLogger2.endTrace(1314777031, traceId);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
