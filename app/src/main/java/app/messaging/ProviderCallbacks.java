/*
 * The callbacks that a provider tells of its events; ProviderCallbacksHolder keeps one.
 */
package app.messaging;

public interface ProviderCallbacks {
}
