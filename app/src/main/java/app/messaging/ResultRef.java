package app.messaging;

/**
 * A reference to a result that ResultEntriesHolder keeps beside its timed entries.
 */
public final class ResultRef {
}
