/*
 * Why a restore failed, as the restore calls map their HTTP errors: busy (409 "artifact_busy"),
 * stale (409 "artifact_changed"), sidebar full (400 "sidebar_full"), not found (404), an invalid
 * artifact, or any other failure.
 */
package app.messaging;

public enum RestoreFailureReason {
    BUSY,
    STALE,
    SIDEBAR_FULL,
    NOT_FOUND,
    INVALID,
    FAILED
}
