/*
 * Field-less initial marker; callers use the shared INSTANCE, and neither constructor sets any
 * state.
 */
package app.messaging;

public final class InitialState extends InitialStateBase {
    public static final InitialState INSTANCE = new InitialState(0);

    public InitialState() {}

    public InitialState(int i) {}
}
