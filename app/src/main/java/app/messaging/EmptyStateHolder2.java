/*
 * Stateless class whose two constructors do nothing.
 */
package app.messaging;

public final class EmptyStateHolder2 {
    public EmptyStateHolder2() {
    }

    public EmptyStateHolder2(int i) {
    }
}
