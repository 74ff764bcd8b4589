package app.messaging;

/**
 * A value that a ScopedPredicate tests.
 */
public interface PredicateInput {
}
