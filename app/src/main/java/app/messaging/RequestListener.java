/*
 * Declares onRequest, which receives one Request object and returns nothing.
 */
package app.messaging;

public interface RequestListener {
    void onRequest(Request request);
}
