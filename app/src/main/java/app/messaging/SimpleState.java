package app.messaging;

/**
 * The base of a screen's simple states: idle, loading, error and a text (IdleState5, LoadingState5,
 * ErrorState2, TextState).
 */
public abstract class SimpleState {
}
