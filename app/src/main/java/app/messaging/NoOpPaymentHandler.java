/*
 * Payment handler that does nothing: handleRequest returns a null Bundle and onResponse ignores
 * its arguments; the int constructor argument is unused.
 */
package app.messaging;

import android.os.Bundle;

public final class NoOpPaymentHandler extends PaymentHandlerBase2 {
    public NoOpPaymentHandler() {}

    @Override
    public Bundle handleRequest(HandlerRequest request) {
        return null;
    }

    @Override
    public void onResponse(Bundle response, HandlerRequest request) {
    }

    public NoOpPaymentHandler(int i) {}
}
