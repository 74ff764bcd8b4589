/*
 * Client-side proxy that keeps a remote IBinder in mRemote and returns it from asBinder, with the
 * read wrapped in a start and end trace call.
 */
package com.facebook.browser.lite.ipc;

import app.messaging.TraceLogger2;

import android.os.IBinder;

public final class AutofillOptOutCallback$Stub$Proxy implements AutofillOptOutCallback {
    public IBinder mRemote;

    @Override // android.os.IInterface
    public IBinder asBinder() {
        int traceToken = TraceLogger2.startTrace(-1936173714);
        IBinder iBinder = this.mRemote;
        TraceLogger2.endTrace(-820015047, traceToken);
        return iBinder;
    }
}
