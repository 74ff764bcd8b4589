/*
 * Stand-in for the logging library's native sampling bridge (its native library is not here): the
 * event logger's upload callbacks hand it each upload's outcome. With no native sampler to read
 * the response, it takes the response stream and closes it.
 */
package com.facebook.falco.sampling;

import java.io.IOException;
import java.io.InputStream;

public final class FFSamplingBridgeJava {
    private FFSamplingBridgeJava() {
    }

    /** Takes the outcome of one upload; on success data is the server's response, else null. */
    public static void onUploadComplete(boolean success, InputStream data, boolean flag) {
        if (data == null) {
            return;
        }
        try {
            data.close();
        } catch (IOException ignored) {
            // The response is not read, so a failure to release it loses nothing.
        }
    }
}
