/*
 * Maps an untyped key to a key string and to a StateRestorer.
 */
package app.messaging;

public interface RestorerProvider {
	String getKey(Object key);

	StateRestorer getRestorer(Object key);
}
