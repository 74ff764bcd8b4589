package com.android.billingclient;

import app.messaging.LayoutUtils;
import app.messaging.TraceLogger2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class r1 implements IInterface {
    public IBinder A00;
    public String A01;

    /**
     * The reply must start with an int; the reply is recycled here and the request by A02.
     */
    public static int A00(Parcel parcel, r1 proxy, int code) {
        Parcel reply = proxy.A02(parcel, code);
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    /**
     * The caller owns the parcel until handing it to A02 or A03, which recycle it.
     */
    public static Parcel A01(r1 proxy) {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(proxy.A01);
        return parcel;
    }

    // sends the call and hands back the reply; the request parcel is recycled
    public final Parcel A02(Parcel parcel, int code) {
        // Each exit path closes the trace with its own id, so every start is finished once.
        int start = TraceLogger2.start(526339275);
        Parcel reply = Parcel.obtain();
        try {
            try {
                // On a RuntimeException the reply, never returned, is recycled before the request.
                LayoutUtils.transactAsync(this.A00, parcel, reply, code);
            } catch (RuntimeException e) {
                reply.recycle();
                TraceLogger2.finish(1527831990, start);
                throw e;
            }
        } catch (Throwable e) {
            parcel.recycle();
            TraceLogger2.finish(743804750, start);
            throw e;
        }
        // The caller owns the returned reply and must recycle it.
        parcel.recycle();
        TraceLogger2.finish(1474252321, start);
        return reply;
    }

    // one-way call, no reply
    public final void A03(Parcel parcel, int code) throws RemoteException {
        int start = TraceLogger2.start(-1646986941);
        try {
            // Flag 1 is IBinder.FLAG_ONEWAY: the call does not wait, so no reply parcel is passed.
            this.A00.transact(code, parcel, null, 1);
        } catch (Throwable e) {
            parcel.recycle();
            TraceLogger2.finish(-1076552339, start);
            throw e;
        }
        parcel.recycle();
        TraceLogger2.finish(1833148656, start);
    }

    @Override
    public final IBinder asBinder() {
        int start = TraceLogger2.start(-324913181);
        IBinder binder = this.A00;
        TraceLogger2.finish(-1500227297, start);
        return binder;
    }
}
