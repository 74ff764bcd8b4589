/*
 * The config of a thread list query, as the query bundles and snapshot results carry it.
 */
package app.messaging;

public interface ThreadListConfig {
}
