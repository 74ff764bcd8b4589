/*
 * The config that a HandlerProvider starts, binds and unbinds its handlers with; the provider's callers only hand it on.
 */
package app.messaging;

public interface HandlerConfig {
}
