/*
 * Abstract callback whose callbackJNI takes an AccountSession, a boolean flag and a message
 * String, but its only constructor throws what ExceptionFactory.createAndThrow returns, so no
 * instance can be built.
 */
package com.alvador;

import app.messaging.ExceptionFactory;

import com.facebook.msys.mci.AccountSession;

public abstract class AlvaDorMCFBridgeCallbacks$MPSQueryFailureCallback {

    public AlvaDorMCFBridgeCallbacks$MPSQueryFailureCallback() {
        throw ExceptionFactory.createAndThrow();
    }
    
    private void callbackJNI(AccountSession session, boolean failureFlag, String message) {
        throw ExceptionFactory.createAndThrow();
    }
}
