package app.messaging;

/**
 * The range of the audience dial that DialRangeHolder keeps beside its DialBound; its callers only
 * hold it.
 */
public final class DialRange {
}
