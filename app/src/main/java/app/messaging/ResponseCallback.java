/*
 * Response, failure and error handlers, each a do-nothing default to override selectively.
 */
package app.messaging;

public interface ResponseCallback {
    default void onResponse(CallbackResponse value) {
    }

    default void onFailure(Throwable error) {
    }

    default void onError(Throwable throwable) {
    }
}
