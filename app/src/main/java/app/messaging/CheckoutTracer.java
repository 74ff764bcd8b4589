/*
 * Traces the steps of a checkout (script runs, element checks) for the web content and image caches
 * that keep it.
 */
package app.messaging;

public class CheckoutTracer {
}
