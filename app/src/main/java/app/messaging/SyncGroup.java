package app.messaging;

/**
 * The sync groups that a user session's data and the sync services are kept apart by.
 */
public enum SyncGroup {
    OPEN,
    E2EE,
    CM,
    E2EE_MPS
}
