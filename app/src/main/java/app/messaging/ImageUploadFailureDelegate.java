/*
 * Native image upload failure callback that hands each failure on to its handler.
 */
package app.messaging;

import com.media.mediamessagingsdk.mdcoreuploadfacade.MDCoreE2EEMediaUploadMCFBridgeCallbacks$MDCoreE2EEImageUploadFailureCallback;

public final class ImageUploadFailureDelegate extends MDCoreE2EEMediaUploadMCFBridgeCallbacks$MDCoreE2EEImageUploadFailureCallback {
    public final ImageUploadFailureHandler handler;

    public ImageUploadFailureDelegate(ImageUploadFailureHandler handler) {
        this.handler = handler;
    }
}
