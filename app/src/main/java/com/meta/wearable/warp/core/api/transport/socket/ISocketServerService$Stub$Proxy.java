/*
 * Forwards accept() across a binder to a remote service: it fills a pooled request Parcel with the
 * interface token, sends transaction code 1 through mRemote, and unpacks an optional
 * ParcelFileDescriptor from the reply. Both parcels are recycled on success and on failure, and
 * each call sits inside a trace section.
 */
package com.meta.wearable.warp.core.api.transport.socket;

import app.messaging.LayoutUtils;
import app.messaging.TraceLogger2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;

public final class ISocketServerService$Stub$Proxy implements ISocketServerService {
  /**
   * Must be set before accept() is called, since the transaction uses it without any check.
   */
  public IBinder mRemote;

  @Override // android.os.IInterface
  public IBinder asBinder() {
    int traceToken = TraceLogger2.start(-985612661);
    IBinder binder = this.mRemote;
    TraceLogger2.end(-1340509269, traceToken);
    return binder;
  }

  @Override // com.meta.wearable.warp.core.api.transport.socket.ISocketServerService
  public ParcelFileDescriptor accept() {
    int traceToken = TraceLogger2.start(1769141961);
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    ParcelFileDescriptor descriptor;
    try {
      data.writeInterfaceToken("com.meta.wearable.warp.core.api.transport.socket.ISocketServerService");
      LayoutUtils.transactAsync(this.mRemote, data, reply, 1);
      // The reply starts with a flag int; zero means no descriptor follows, so null is returned.
      descriptor = reply.readInt() != 0 ? ParcelFileDescriptor.CREATOR.createFromParcel(reply) : null;
    } catch (Throwable e) {
      // The failure path closes the trace section under its own marker
      reply.recycle();
      data.recycle();
      TraceLogger2.end(1902768853, traceToken);
      throw e;
    }
    reply.recycle();
    data.recycle();
    TraceLogger2.end(1142210390, traceToken);
    return descriptor;
  }
}
