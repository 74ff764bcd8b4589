/*
 * The cache of threads that a thread cache writer writes threads into.
 */
package app.messaging;

public interface ThreadCache {
    /** The cached UI state stored under key. */
    ThreadSummary3 get(String key, boolean option);
}
