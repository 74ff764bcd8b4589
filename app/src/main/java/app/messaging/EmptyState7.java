/*
 * Stateless list state; EMPTY is a shared instance and both constructors do nothing.
 */
package app.messaging;

public final class EmptyState7 implements ListState2 {
    public static final EmptyState7 EMPTY = new EmptyState7(0);

    public EmptyState7() {
    }

    public EmptyState7(int i) {
    }
}
