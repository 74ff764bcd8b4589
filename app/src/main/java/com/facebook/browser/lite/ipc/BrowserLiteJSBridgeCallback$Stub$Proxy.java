/*
 * Client-side proxy over a plain IInterface that stores a remote IBinder and returns it from
 * asBinder, with the read traced.
 */
package com.facebook.browser.lite.ipc;

import app.messaging.TraceLogger2;

import android.os.IBinder;
import android.os.IInterface;

public final class BrowserLiteJSBridgeCallback$Stub$Proxy implements IInterface {
    public IBinder mRemote;

    @Override // android.os.IInterface
    public IBinder asBinder() {
        int traceToken = TraceLogger2.startTrace(-1923025637);
        IBinder iBinder = this.mRemote;
        TraceLogger2.endTrace(-541048375, traceToken);
        return iBinder;
    }
}
