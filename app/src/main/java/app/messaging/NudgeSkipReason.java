package app.messaging;

/**
 * The kind that its implementers (InsufficientInactivity, RecentlyNudged) are; it asks nothing of
 * them.
 */
public interface NudgeSkipReason {
}
