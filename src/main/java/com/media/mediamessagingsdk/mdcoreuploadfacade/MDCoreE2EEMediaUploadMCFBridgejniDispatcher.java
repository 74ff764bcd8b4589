/*
 * Declares static native entry points for starting an E2EE image upload, querying a pending media
 * message's state and reading preview URIs. The static initializer loads the
 * MDCoreE2EEMediaUploadMCFBridgejni library through SoLoader when the class is initialized, before
 * any of these methods can run.
 */
package com.media.mediamessagingsdk.mdcoreuploadfacade;

import com.facebook.msys.mci.AccountSession;
import com.facebook.soloader.SoLoader;
import com.mcftypeholder.McfTypeHolder;

public class MDCoreE2EEMediaUploadMCFBridgejniDispatcher {

    public static native String MDCoreE2EECopyPendingMediaPreviewUriNative(AccountSession accountSession, String messageId);

    public static native String MDCoreE2EEPendingMediaMessageStateGetPreviewUriNative(McfTypeHolder state);

    static {
        SoLoader.loadLibrary("MDCoreE2EEMediaUploadMCFBridgejni");
    }

    /**
     * The success and failure objects passed here are the callback classes whose callbackJNI
     * methods are invoked from native code.
     */
    public static native void MDCoreE2EEStartImageUploadNative(AccountSession accountSession, String imageUri, long threadKey, String offlineThreadingId, boolean highQuality, boolean viewOnce, MDCoreE2EEMediaUploadMCFBridgeCallbacks$MDCoreE2EEImageUploadSuccessCallback successCallback, MDCoreE2EEMediaUploadMCFBridgeCallbacks$MDCoreE2EEImageUploadFailureCallback failureCallback, McfTypeHolder extras);

    public static native void MDCoreE2EEGetPendingMediaMessageStateNative(AccountSession accountSession, String messageId, MDCoreE2EEMediaUploadMCFBridgeCallbacks$MDCoreE2EEPendingMediaMessageStateCallback stateCallback, McfTypeHolder extras);
}
