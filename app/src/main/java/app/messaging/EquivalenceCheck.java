/*
 * Compares itself against another EquivalenceCheck and answers with a boolean.
 */
package app.messaging;

public interface EquivalenceCheck {
    boolean isEquivalentTo(EquivalenceCheck other);
}
