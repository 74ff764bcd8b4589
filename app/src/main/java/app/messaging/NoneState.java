/*
 * Stateless SessionState variant with one shared INSTANCE singleton.
 */
package app.messaging;

public final class NoneState extends SessionState {
    public static final NoneState INSTANCE = new NoneState(0);

    public NoneState() {
    }

    public NoneState(int i) {
    }
}
