/*
 * Holds a login API error with its type, detail and listener holder. On deliverError it passes the
 * error's message, or an empty string if that is null, with the type and detail to the holder's
 * current listener. It does nothing when no listener is set.
 */
package app.messaging;

import com.facebook.http.protocol.ApiErrorResult;

public final class ApiErrorReporter implements ErrorDelivery {
    public final ListenerHolder listenerHolder;
    public final ApiErrorResult errorResult;
    public final String errorType;
    public final String errorDetail;

    public ApiErrorReporter(ApiErrorResult result, ListenerHolder holder, String errorType, String errorDetail) {
        this.listenerHolder = holder;
        this.errorResult = result;
        this.errorType = errorType;
        this.errorDetail = errorDetail;
    }

    @Override
    public void deliverError() {
        LoginErrorHandler listener = this.listenerHolder.listener;
        if (listener != null) {
            String errorMessage = this.errorResult.getErrorMessage();
            if (errorMessage == null) {
                errorMessage = "";
            }
            listener.onLoginError(errorMessage, this.errorType, this.errorDetail);
        }
    }
}
