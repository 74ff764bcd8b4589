/*
 * Receives a CallModelResolver through one method, so a lambda fits.
 */
package app.messaging;

public interface ResponseHandler2 {
    void onResponseReceived(CallModelResolver value);
}
