/*
 * Abstract callback shaped to take an AccountSession and a McfTypeHolder through callbackJNI, but
 * its only constructor throws what ExceptionFactory.createAndThrow returns, so no instance can be
 * built.
 */
package com.alvador;

import app.messaging.ExceptionFactory;

import com.facebook.msys.mci.AccountSession;
import com.mcftypeholder.McfTypeHolder;

public abstract class AlvaDorMCFBridgeCallbacks$MPSPointQuerySuccessCallback {

    public AlvaDorMCFBridgeCallbacks$MPSPointQuerySuccessCallback() {
        throw ExceptionFactory.createAndThrow();
    }
    
    private void callbackJNI(AccountSession session, McfTypeHolder mcfTypeHolder) {
        throw ExceptionFactory.createAndThrow();
    }
}
