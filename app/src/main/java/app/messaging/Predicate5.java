/*
 * Argument-free boolean check, so any state it tests must live in the implementation.
 */
package app.messaging;

public interface Predicate5 {
    boolean test();
}
