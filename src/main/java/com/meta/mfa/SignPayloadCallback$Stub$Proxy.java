/*
 * Binder proxy forwarding SignPayloadCallback results to the remote object, with onSuccess as
 * transaction 1 and onError as transaction 2, the same codes the other two callback proxies use.
 * For each call a pooled data and reply Parcel are obtained, the argument written, transact
 * invoked and readException used to surface a remote failure. Cleanup recycles both Parcels and
 * ends the trace on success and on failure, each path with its own end id, before any Throwable is
 * rethrown. Both calls need remote to be set.
 */
package com.meta.mfa;

import app.messaging.NodeEdgeReader;
import app.messaging.TraceLogger2;

import android.os.IBinder;
import android.os.Parcel;

public final class SignPayloadCallback$Stub$Proxy implements SignPayloadCallback {
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        int traceId = TraceLogger2.beginTrace(1824063945);
        IBinder binder = this.remote;
        TraceLogger2.endTrace(-263932849, traceId);
        return binder;
    }

    @Override
    public void onError(MfaCredentialError error) {
        int traceId = TraceLogger2.beginTrace(-976857559);
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // writeParcelableWithToken decides the transact flags: true means flag 1,
            // IBinder.FLAG_ONEWAY, and false means an ordinary two-way call with 0.
            int transactFlags = NodeEdgeReader.writeParcelableWithToken(data, error, "com.meta.mfa.SignPayloadCallback") ? 1 : 0;
            this.remote.transact(2, data, reply, transactFlags);
            reply.readException();
        } catch (Throwable e) {
            reply.recycle();
            data.recycle();
            TraceLogger2.endTrace(-234331612, traceId);
            throw sneakyThrow(e);
        }
        reply.recycle();
        data.recycle();
        TraceLogger2.endTrace(-1806881185, traceId);
    }

    @Override
    public void onSuccess(SignPayloadResponse response) {
        int traceId = TraceLogger2.beginTrace(-549439843);
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.meta.mfa.SignPayloadCallback");
            // The token, the 1 marker and the response body are written in that order. A null
            // response makes writeToParcel throw, which is routed through the catch.
            data.writeInt(1);
            response.writeToParcel(data, 0);
            this.remote.transact(1, data, reply, 0);
            reply.readException();
        } catch (Throwable e) {
            reply.recycle();
            data.recycle();
            TraceLogger2.endTrace(-1603358880, traceId);
            throw sneakyThrow(e);
        }
        reply.recycle();
        data.recycle();
        TraceLogger2.endTrace(1164624160, traceId);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
