/*
 * Binder proxy delivering ListAttestKeysCallback results to the object in remote: onSuccess goes
 * out as transaction 1 and onError as transaction 2. Each call fills a freshly obtained data
 * Parcel, transacts, and checks the reply with readException, which rethrows an exception reported
 * by the far side. Both Parcels are recycled and the trace ended on either path, with a separate
 * end id for the failure branch, and the original Throwable is rethrown. remote has to be assigned
 * before onError or onSuccess runs.
 */
package com.meta.mfa;

import app.messaging.NodeEdgeReader;
import app.messaging.TraceLogger2;

import android.os.IBinder;
import android.os.Parcel;

public final class ListAttestKeysCallback$Stub$Proxy implements ListAttestKeysCallback {
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        int traceId = TraceLogger2.beginTrace(1559026345);
        IBinder binder = this.remote;
        TraceLogger2.endTrace(794573875, traceId);
        return binder;
    }

    @Override
    public void onError(MfaCredentialError error) {
        int traceId = TraceLogger2.beginTrace(793591163);
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // A true return from writeParcelableWithToken becomes transact flag 1
            // (IBinder.FLAG_ONEWAY). False gives 0, a normal call that waits for the reply.
            int transactFlags = NodeEdgeReader.writeParcelableWithToken(data, error, "com.meta.mfa.ListAttestKeysCallback") ? 1 : 0;
            this.remote.transact(2, data, reply, transactFlags);
            reply.readException();
        } catch (Throwable e) {
            reply.recycle();
            data.recycle();
            TraceLogger2.endTrace(-1280700605, traceId);
            throw sneakyThrow(e);
        }
        reply.recycle();
        data.recycle();
        TraceLogger2.endTrace(771259799, traceId);
    }

    @Override
    public void onSuccess(ListAttestKeysResponse response) {
        int traceId = TraceLogger2.beginTrace(-4075166);
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.meta.mfa.ListAttestKeysCallback");
            // The interface token and then the marker 1 precede the response body. response must
            // be non-null, otherwise writeToParcel throws and the catch recycles and rethrows.
            data.writeInt(1);
            response.writeToParcel(data, 0);
            this.remote.transact(1, data, reply, 0);
            reply.readException();
        } catch (Throwable e) {
            reply.recycle();
            data.recycle();
            TraceLogger2.endTrace(-588932580, traceId);
            throw sneakyThrow(e);
        }
        reply.recycle();
        data.recycle();
        TraceLogger2.endTrace(656528881, traceId);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
