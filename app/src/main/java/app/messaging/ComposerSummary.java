package app.messaging;

/**
 * A summary of the composer's state, held by ComposerSummaryHolder.
 */
public final class ComposerSummary {
}
