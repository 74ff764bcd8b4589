package app.messaging;

/**
 * A test of a value within a scope, given by the URI source it applies to.
 */
public interface ScopedPredicate {
    boolean test(PredicateInput value, UriSource scope);
}
