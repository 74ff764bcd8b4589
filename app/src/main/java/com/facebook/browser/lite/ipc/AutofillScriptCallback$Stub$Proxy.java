/*
 * Client-side proxy that stores a remote IBinder and hands it back from asBinder, bracketing the
 * field read with a paired start and end trace.
 */
package com.facebook.browser.lite.ipc;

import app.messaging.TraceLogger2;

import android.os.IBinder;

public final class AutofillScriptCallback$Stub$Proxy implements AutofillScriptCallback {
    public IBinder mRemote;

    @Override // android.os.IInterface
    public IBinder asBinder() {
        int traceToken = TraceLogger2.startTrace(475732767);
        IBinder iBinder = this.mRemote;
        TraceLogger2.endTrace(700273535, traceToken);
        return iBinder;
    }
}
