/*
 * Adapts a native list-query result for Java subclasses: the native side calls callbackJNI, which
 * wraps the raw list through PointWrapper.wrapList and hands it, with the account session, to the
 * abstract callback.
 */
package com.alvador;

import app.messaging.PointWrapper;

import com.facebook.msys.mci.AccountSession;

import java.util.List;

public abstract class AlvaDorMDCoreMCFBridgeCallbacks$MPSPointListQuerySuccessCallback {
    public AlvaDorMDCoreMCFBridgeCallbacks$MPSPointListQuerySuccessCallback() {}

    // Invoked from native code.
    private void callbackJNI(AccountSession accountSession, List list) {
        callback(accountSession, PointWrapper.wrapList(list));
    }

    public abstract void callback(AccountSession accountSession, List list);

    public AlvaDorMDCoreMCFBridgeCallbacks$MPSPointListQuerySuccessCallback(int ignored) {}
}
