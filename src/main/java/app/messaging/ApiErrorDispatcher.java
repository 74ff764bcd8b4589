/*
 * Deferred delivery of a login API error. The constructor captures the error result, the holder
 * whose listener receives it, and a type and a detail string. When deliverError runs, it forwards
 * the error's message together with the type and detail.
 */
package app.messaging;

import com.facebook.http.protocol.ApiErrorResult;

public final class ApiErrorDispatcher implements ErrorDelivery {
    public final ListenerHolder listenerHolder;
    public final ApiErrorResult errorResult;
    public final String errorType;
    public final String errorDetail;

    public ApiErrorDispatcher(ApiErrorResult errorResult, ListenerHolder listenerHolder,
                              String errorType, String errorDetail) {
        this.listenerHolder = listenerHolder;
        this.errorResult = errorResult;
        this.errorType = errorType;
        this.errorDetail = errorDetail;
    }

    @Override
    public void deliverError() {
        // The listener is read from the holder at delivery time, so a listener set or cleared
        // after construction is the one that counts, and with none nothing happens. A null error
        // message reaches the listener as an empty string.
        Object obj = this.listenerHolder;
        ListenerHolder holder = (ListenerHolder) obj;
        LoginErrorHandler listener = holder.listener;

        if (listener != null) {
            ApiErrorResult result = this.errorResult;
            String errorMessage = result.getErrorMessage();
            if (errorMessage == null) {
                errorMessage = "";
            }

            String type = this.errorType;
            String detail = this.errorDetail;
            listener.onLoginError(errorMessage, type, detail);
        }
    }
}
