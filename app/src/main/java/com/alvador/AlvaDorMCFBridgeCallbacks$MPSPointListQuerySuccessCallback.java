/*
 * Abstract callback shaped to take an AccountSession and a result List through callbackJNI, but
 * its only constructor throws what ExceptionFactory.createAndThrow returns, so no instance can be
 * built.
 */
package com.alvador;

import app.messaging.ExceptionFactory;

import com.facebook.msys.mci.AccountSession;

import java.util.List;

public abstract class AlvaDorMCFBridgeCallbacks$MPSPointListQuerySuccessCallback {

    public AlvaDorMCFBridgeCallbacks$MPSPointListQuerySuccessCallback() {
        throw ExceptionFactory.createAndThrow();
    }
    
    private void callbackJNI(AccountSession session, List results) {
        throw ExceptionFactory.createAndThrow();
    }
}
