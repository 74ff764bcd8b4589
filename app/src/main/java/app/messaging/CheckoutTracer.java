/*
 * The tracer of a checkout's steps (script runs, element checks) that web content handlers and
 * caches keep.
 */
package app.messaging;

public class CheckoutTracer {
}
