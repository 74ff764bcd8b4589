/*
 * The key that a validated session's payload carries and that SessionSyncer.sync takes; the
 * validator only passes it on.
 */
package app.messaging;

public interface SyncKey {
}
