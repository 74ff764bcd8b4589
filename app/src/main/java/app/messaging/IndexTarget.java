/*
 * What an IndexedRef points at by index.
 */
package app.messaging;

public interface IndexTarget {
}
