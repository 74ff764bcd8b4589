/*
 * Delivers a single native point-query result to a Java subclass: callbackJNI wraps a non-null
 * McfTypeHolder in a new PointWrapper built with a fixed integer tag, then calls the abstract
 * callback with the session.
 */
package com.alvador;

import app.messaging.PointWrapper;

import com.facebook.msys.mci.AccountSession;
import com.mcftypeholder.McfTypeHolder;

public abstract class AlvaDorMDCoreMCFBridgeCallbacks$MPSPointQuerySuccessCallback {
    public AlvaDorMDCoreMCFBridgeCallbacks$MPSPointQuerySuccessCallback() {}

    public abstract void callback(AccountSession accountSession, PointWrapper pointWrapper);

    // Invoked from native code.
    private void callbackJNI(AccountSession accountSession, McfTypeHolder mcfTypeHolder) {
        PointWrapper pointWrapper;
        // A null holder is passed on as a null PointWrapper, so implementations of callback must
        // accept null.
        if (mcfTypeHolder == null) {
            pointWrapper = null;
        } else {
            pointWrapper = new PointWrapper(-1688752114, mcfTypeHolder);
        }
        callback(accountSession, pointWrapper);
    }

    public AlvaDorMDCoreMCFBridgeCallbacks$MPSPointQuerySuccessCallback(int ignored) {}
}
