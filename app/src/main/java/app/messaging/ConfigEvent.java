/*
 * A fetch configuration that the data cache and the run and navigation listeners get: the key that
 * the cache keeps its entry under, and named options.
 */
package app.messaging;

public interface ConfigEvent {
	String getKey();

	Object getOption(String name);
}
