/*
 * The cache of threads that a thread cache writer writes threads into.
 */
package app.messaging;

public interface ThreadCache {
}
