package app.messaging;

/**
 * Four separate callbacks; every implementer must provide all four.
 */
public interface StateListener6 {
    void onStateDetails(ListenerState state, StateDetails details);

    void onUpdate(StateUpdate update);

    void onState(ListenerState state);

    void onValue(int value);
}
