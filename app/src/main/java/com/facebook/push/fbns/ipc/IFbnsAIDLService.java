/*
 * Binder interface that sends an FbnsAIDLRequest either with an FbnsAIDLResult returned or one-way
 * with no result.
 */
package com.facebook.push.fbns.ipc;

import android.os.IInterface;
import android.os.RemoteException;

public interface IFbnsAIDLService extends IInterface {
    FbnsAIDLResult sendRequest(FbnsAIDLRequest fbnsAIDLRequest) throws RemoteException;

    void sendAsync(FbnsAIDLRequest fbnsAIDLRequest) throws RemoteException;
}
