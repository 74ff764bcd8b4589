/*
 * Pairs a StateMachine with a TitleProvider; both public fields start null.
 */
package app.messaging;

public final class StateMachineHolder {
    public StateMachine stateMachine;
    public TitleProvider titleProvider;
}
