/*
 * Declares a final class with no state; both constructors ignore their arguments.
 */
package app.messaging;

public final class EmptyStateA {
    public EmptyStateA() {}

    public EmptyStateA(int i) {}
}
