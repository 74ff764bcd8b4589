package app.messaging;

/**
 * Stateless session event with a shared INSTANCE; both constructors build identical empty objects.
 */
public final class IdleState4 implements SessionEvent {
    public static final IdleState4 INSTANCE = new IdleState4(0);

    public IdleState4() {
    }

    public IdleState4(int unused) {
    }
}
