/*
 * Stateless SessionState variant with one shared INSTANCE singleton.
 */
package app.messaging;

public final class IdleState3 extends SessionState {
    public static final IdleState3 INSTANCE = new IdleState3(0);

    public IdleState3() {
    }

    public IdleState3(int i) {
    }
}
