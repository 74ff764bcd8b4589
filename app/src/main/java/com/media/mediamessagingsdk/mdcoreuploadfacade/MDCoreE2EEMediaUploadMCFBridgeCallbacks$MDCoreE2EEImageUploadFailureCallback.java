/*
 * Reports a native image-upload failure to the handler of the ImageUploadFailureDelegate that this
 * object must be. It passes the error message and the retryable flag unchanged.
 */
package com.media.mediamessagingsdk.mdcoreuploadfacade;

import app.messaging.ImageUploadFailureDelegate;
import app.messaging.NullChecks;

import com.facebook.msys.mci.AccountSession;

public abstract class MDCoreE2EEMediaUploadMCFBridgeCallbacks$MDCoreE2EEImageUploadFailureCallback {
    public MDCoreE2EEMediaUploadMCFBridgeCallbacks$MDCoreE2EEImageUploadFailureCallback() {}

    // Invoked from native code.
    private void callbackJNI(AccountSession accountSession, String errorMessage, boolean isRetryable) {
        ImageUploadFailureDelegate imageUploadFailureDelegate = (ImageUploadFailureDelegate) this;
        // The message is checked for null before the handler sees it; the boolean needs no check.
        NullChecks.checkNotNullArgument(errorMessage);
        imageUploadFailureDelegate.handler.onFailure(errorMessage, isRetryable);
    }

    public MDCoreE2EEMediaUploadMCFBridgeCallbacks$MDCoreE2EEImageUploadFailureCallback(int ignored) {}
}
