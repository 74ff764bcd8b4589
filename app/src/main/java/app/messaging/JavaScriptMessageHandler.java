/*
 * A view that MfaRequestHandler implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

import kotlin.coroutines.Continuation;

public interface JavaScriptMessageHandler {
    Object handleJavaScriptMessage(String requestJson, String origin, String url, Continuation cont);
}
