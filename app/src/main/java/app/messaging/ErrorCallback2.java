/*
 * Receives failures through onError; the static helpers build an Error or a RuntimeException from
 * a message and pass it there rather than throwing.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public interface ErrorCallback2 {

    @NeverInline
    public static void failWithError(ErrorCallback2 errorCallback, String message) {
        errorCallback.onError(new Error(message));
    }

    @NeverInline
    public static void failWithRuntimeError(ErrorCallback2 errorCallback, String message) {
        errorCallback.onError(new RuntimeException(message));
    }

    void onError(Throwable error);
}
