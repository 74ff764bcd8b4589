/*
 * Declares a final class with no state; both constructors ignore their arguments.
 */
package app.messaging;

public final class EmptyStateD {
    public EmptyStateD() {}

    public EmptyStateD(int i) {}
}
