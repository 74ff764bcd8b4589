package app.messaging;

/**
 * Lets an object decide whether another object counts as equivalent to it.
 */
public interface Matchable2<T> {
    boolean isEquivalentTo(T other);
}
