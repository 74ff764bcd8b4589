/*
 * Hands the result of a sampling upload straight to FFSamplingBridgeJava: failure with no data,
 * success with the received stream, and false as the third argument in both cases.
 */
package app.messaging;

import com.facebook.falco.sampling.FFSamplingBridgeJava;

import java.io.InputStream;

public final class SamplingUploadCallback implements UploadCallback2 {
    @Override
    public final void onUploadFailed() {
        FFSamplingBridgeJava.onUploadComplete(false, (InputStream) null, false);
    }

    @Override
    public final void onUploadSucceeded(InputStream data) {
        FFSamplingBridgeJava.onUploadComplete(true, data, false);
    }
}
