/*
 * Single-method callback taking a Request and returning nothing.
 */
package app.messaging;

public interface RequestHandler2 {
    void onRequest(Request request);
}
