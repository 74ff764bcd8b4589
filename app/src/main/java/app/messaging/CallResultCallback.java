/*
 * Receives the result of a JS bridge call: the result bundle, the call it answers, and the status
 * (0 for success, else the error code).
 */
package app.messaging;

import android.os.Bundle;

import com.facebook.browser.lite.ipc.BrowserLiteJSBridgeCall;

public interface CallResultCallback {
    void onResult(Bundle result, BrowserLiteJSBridgeCall call, int status);
}
