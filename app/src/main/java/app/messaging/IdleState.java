/*
 * A LoadState subtype with no fields; INSTANCE holds a ready instance, and both constructors are
 * empty.
 */
package app.messaging;

public final class IdleState extends LoadState {
    public static final IdleState INSTANCE = new IdleState(0);

    public IdleState() {
    }

    public IdleState(int i) {
    }
}
