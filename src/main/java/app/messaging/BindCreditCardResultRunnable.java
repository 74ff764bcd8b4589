/*
 * Delivers a card-binding response to a callback as a posted task, pulling a status code and a
 * message out of the response when one is present.
 */
package app.messaging;

public final class BindCreditCardResultRunnable implements Runnable {
    public final CardResultCallback callback;
    public final CardBindResponse result;

    public BindCreditCardResultRunnable(CardBindResponse result, CardResultCallback callback) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public final void run() {
        CardBindResponse result = this.result;
        CardResultCallback callback = this.callback;
        // Both values stay null when result is null, and the callback is still invoked, so it must
        // accept a null status and message; callback itself must not be null.
        Integer statusCode = null;
        String message = null;
        if (result != null) {
            statusCode = result.getIntValue(1635686852);
            message = Utils.getCachedString(result);
        }
        callback.invoke(statusCode, message);
    }
}
