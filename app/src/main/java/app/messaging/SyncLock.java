/*
 * A lock object: holders share one instance (or its class) to run their work one at a time.
 */
package app.messaging;

public final class SyncLock {
}
