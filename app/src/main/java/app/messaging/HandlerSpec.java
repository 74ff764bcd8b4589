/*
 * The spec of a handler that a HandlerProvider starts; the provider's callers only hand it on.
 */
package app.messaging;

public interface HandlerSpec {
}
