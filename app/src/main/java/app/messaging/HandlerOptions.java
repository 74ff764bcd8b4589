/*
 * The options that a HandlerProvider starts a handler with; the provider's callers only hand it on.
 */
package app.messaging;

public interface HandlerOptions {
}
