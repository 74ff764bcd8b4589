/*
 * Why a scan for pending messages did or did not notify: NONE when it did, else the reason it
 * stopped (the feature off, no session, no eligible message, already notified, inside the dedup
 * window, below the threshold). Its name goes into the logged event.
 */
package app.messaging;

public enum ScanOutcome {
    NONE,
    FEATURE_DISABLED,
    NO_RESOLVED_SESSION,
    NO_ELIGIBLE_MESSAGE,
    ALREADY_NOTIFIED,
    DEDUP_WINDOW,
    BELOW_THRESHOLD
}
