/*
 * Declares a final class with no state; both constructors ignore their arguments.
 */
package app.messaging;

public final class EmptyStateB {
    public EmptyStateB() {}

    public EmptyStateB(int i) {}
}
