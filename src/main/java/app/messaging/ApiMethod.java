/*
 * A view that SetPreviouslyAuthenticatedNonceMethod implements. It holds only the methods that the
 * implementer marks @Override.
 */
package app.messaging;

public interface ApiMethod {
    BuiltRequest buildRequest(Object obj);

    Object parseResponse(Finishable response, Object obj);
}
