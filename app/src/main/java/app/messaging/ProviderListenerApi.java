/*
 * The interface that DataProviderListener implements under this name; it overrides nothing, so it
 * only marks it.
 */
package app.messaging;

public interface ProviderListenerApi {
}
