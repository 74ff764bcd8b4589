/*
 * The cached state of a string, the value type of a string-keyed LRU cache (TypedLruCache).
 */
package app.messaging;

public interface StringCacheState {
}
