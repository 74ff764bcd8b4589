/*
 * A payment request handler: handleRequest answers the request with a result bundle (null for
 * none), onResponse takes the response that comes back for it.
 */
package app.messaging;

import android.os.Bundle;

public abstract class PaymentHandlerBase2 {
    public abstract Bundle handleRequest(HandlerRequest request);

    public abstract void onResponse(Bundle response, HandlerRequest request);
}
