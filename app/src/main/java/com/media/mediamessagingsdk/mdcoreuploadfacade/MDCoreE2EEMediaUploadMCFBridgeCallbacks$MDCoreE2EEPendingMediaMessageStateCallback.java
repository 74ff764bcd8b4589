/*
 * Both the constructor and callbackJNI throw the exception from ExceptionFactory.createAndThrow,
 * so no instance of this class, or of any subclass, can be constructed.
 */
package com.media.mediamessagingsdk.mdcoreuploadfacade;

import app.messaging.ExceptionFactory;

import com.facebook.msys.mci.AccountSession;
import com.mcftypeholder.McfTypeHolder;

public abstract class MDCoreE2EEMediaUploadMCFBridgeCallbacks$MDCoreE2EEPendingMediaMessageStateCallback {
    public MDCoreE2EEMediaUploadMCFBridgeCallbacks$MDCoreE2EEPendingMediaMessageStateCallback() {
        throw ExceptionFactory.createAndThrow();
    }

    private void callbackJNI(AccountSession accountSession, McfTypeHolder mcfTypeHolder) {
        throw ExceptionFactory.createAndThrow();
    }
}
