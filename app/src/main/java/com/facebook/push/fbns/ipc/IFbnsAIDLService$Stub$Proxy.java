/*
 * Binder client proxy for IFbnsAIDLService: each call writes the interface token, a leading 1 as a
 * non-null marker, and the FbnsAIDLRequest into a Parcel, then transacts on remote. sendRequest
 * uses code 1 and waits for a reply holding an optional FbnsAIDLResult; sendAsync uses code 2 and
 * is one-way.
 */
package com.facebook.push.fbns.ipc;

import app.messaging.TraceLogger2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public final class IFbnsAIDLService$Stub$Proxy implements IFbnsAIDLService {
   public IBinder remote;

   @Override
   public IBinder asBinder() {
      int traceId = TraceLogger2.beginTrace(-335947478);
      IBinder binder = this.remote;
      TraceLogger2.endTrace(-1666669739, traceId);
      return binder;
   }

   @Override
   public FbnsAIDLResult sendRequest(FbnsAIDLRequest request) throws RemoteException {
      int traceId = TraceLogger2.beginTrace(1819998277);
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();
      FbnsAIDLResult result;
      try {
         data.writeInterfaceToken("com.facebook.push.fbns.ipc.IFbnsAIDLService");
         data.writeInt(1);
         request.writeToParcel(data, 0);
         this.remote.transact(1, data, reply, 0);
         // Rethrows any exception the remote side wrote into the reply, before the result is read.
         reply.readException();
         Parcelable.Creator creator = FbnsAIDLResult.CREATOR;
         // A zero int in the reply means the service returned null, so result is null.
         result = (FbnsAIDLResult) (reply.readInt() != 0 ? creator.createFromParcel(reply) : null);
      } catch (Throwable e) {
         reply.recycle();
         data.recycle();
         TraceLogger2.endTrace(-1651473098, traceId);
         throw e;
      }

      reply.recycle();
      data.recycle();
      TraceLogger2.endTrace(-413372834, traceId);
      return result;
   }

   @Override
   public void sendAsync(FbnsAIDLRequest request) throws RemoteException {
      int traceId = TraceLogger2.beginTrace(1204005627);
      Parcel data = Parcel.obtain();
      try {
         data.writeInterfaceToken("com.facebook.push.fbns.ipc.IFbnsAIDLService");
         data.writeInt(1);
         request.writeToParcel(data, 0);
         // Flag 1 is FLAG_ONEWAY, so transact returns without waiting and no reply Parcel is
         // obtained.
         this.remote.transact(2, data, null, 1);
      } catch (Throwable e) {
         data.recycle();
         TraceLogger2.endTrace(1041951890, traceId);
         throw e;
      }

      data.recycle();
      TraceLogger2.endTrace(-1188527113, traceId);
   }
}
