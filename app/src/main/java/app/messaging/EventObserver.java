/*
 * The interface that ProviderListener implements under this name; it overrides nothing, so it only
 * marks it.
 */
package app.messaging;

public interface EventObserver {
}
