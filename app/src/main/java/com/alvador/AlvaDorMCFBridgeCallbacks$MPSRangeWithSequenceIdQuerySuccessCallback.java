/*
 * Abstract callback whose callbackJNI takes an AccountSession, a result List, two Number bounds
 * and a long sequence id, but its only constructor throws what ExceptionFactory.createAndThrow
 * returns, so no instance can be built.
 */
package com.alvador;

import app.messaging.ExceptionFactory;

import com.facebook.msys.mci.AccountSession;

import java.util.List;

public abstract class AlvaDorMCFBridgeCallbacks$MPSRangeWithSequenceIdQuerySuccessCallback {

    public AlvaDorMCFBridgeCallbacks$MPSRangeWithSequenceIdQuerySuccessCallback() {
        throw ExceptionFactory.createAndThrow();
    }
    
    private void callbackJNI(AccountSession session, List results, Number firstNumber, Number secondNumber, long sequenceId) {
        throw ExceptionFactory.createAndThrow();
    }
}
