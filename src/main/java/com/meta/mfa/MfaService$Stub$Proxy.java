/*
 * Binder proxy that sends MfaService calls to the remote object. It uses transaction code 1 for
 * listAttestKeys, 2 for getAttestKey and 3 for signPayload, whatever order the interface declares
 * them in. Each call writes the interface token, a marker 1, the request body and then the
 * callback binder. Results come back only through the callback, since each method returns void and
 * reads nothing from the reply but an exception. Both Parcels are recycled and the trace closed on
 * every path, and failures are rethrown unchanged.
 */
package com.meta.mfa;

import app.messaging.TraceLogger2;

import android.os.IBinder;
import android.os.Parcel;

public final class MfaService$Stub$Proxy implements MfaService {
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        int traceId = TraceLogger2.beginTrace(568906723);
        IBinder binder = this.remote;
        TraceLogger2.endTrace(2018395945, traceId);
        return binder;
    }

    @Override
    public void listAttestKeys(ListAttestKeysCallback callback, ListAttestKeysRequest request) {
        int traceId = TraceLogger2.beginTrace(102021113);
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.meta.mfa.MfaService");
            // 1 marks the request as present. With no null check, a null request fails in
            // writeToParcel inside the try and is rethrown after the Parcels are recycled.
            data.writeInt(1);
            request.writeToParcel(data, 0);
            // listAttestKeys takes the callback as its first parameter, but the Parcel still
            // carries the request first and the callback binder second. A null callback is written
            // as a null binder.
            data.writeStrongInterface(callback);
            this.remote.transact(1, data, reply, 0);
            reply.readException();
        } catch (Throwable e) {
            reply.recycle();
            data.recycle();
            TraceLogger2.endTrace(-2110147576, traceId);
            // Any Throwable, including a RemoteException from transact, ends the trace with the
            // failure id and is rethrown as is.
            throw sneakyThrow(e);
        }
        reply.recycle();
        data.recycle();
        TraceLogger2.endTrace(765476889, traceId);
    }

    @Override
    public void getAttestKey(GetAttestKeyRequest request, GetKeyCallback callback) {
        int traceId = TraceLogger2.beginTrace(1317551273);
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.meta.mfa.MfaService");
            data.writeInt(1);
            request.writeToParcel(data, 0);
            data.writeStrongInterface(callback);
            // getAttestKey lists request before callback in its signature, and its Parcel layout
            // matches the other two methods.
            this.remote.transact(2, data, reply, 0);
            reply.readException();
        } catch (Throwable e) {
            reply.recycle();
            data.recycle();
            TraceLogger2.endTrace(-650889116, traceId);
            throw sneakyThrow(e);
        }
        reply.recycle();
        data.recycle();
        TraceLogger2.endTrace(-72858760, traceId);
    }

    @Override
    public void signPayload(SignPayloadCallback callback, SignPayloadRequest request) {
        int traceId = TraceLogger2.beginTrace(1133266944);
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.meta.mfa.MfaService");
            data.writeInt(1);
            request.writeToParcel(data, 0);
            data.writeStrongInterface(callback);
            this.remote.transact(3, data, reply, 0);
            reply.readException();
        } catch (Throwable e) {
            reply.recycle();
            data.recycle();
            TraceLogger2.endTrace(-1085232486, traceId);
            throw sneakyThrow(e);
        }
        reply.recycle();
        data.recycle();
        TraceLogger2.endTrace(1407979671, traceId);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
