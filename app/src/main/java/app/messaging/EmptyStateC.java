/*
 * Declares a final class with no state; both constructors ignore their arguments.
 */
package app.messaging;

public final class EmptyStateC {
    public EmptyStateC() {}

    public EmptyStateC(int i) {}
}
