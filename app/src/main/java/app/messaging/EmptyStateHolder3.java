/*
 * Holds no state; both constructors do nothing, and the int argument is ignored.
 */
package app.messaging;

public final class EmptyStateHolder3 {

    public EmptyStateHolder3(int i) {
    }

    public EmptyStateHolder3() {
    }
}
