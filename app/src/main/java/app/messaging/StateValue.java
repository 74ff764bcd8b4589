package app.messaging;

/**
 * A value that a screen's state holds and hands on (a view model's UI state, a settings screen's
 * state, the value a state wrapper compares in equals and hashCode); getValue reads what it holds
 * now.
 */
public interface StateValue {
    Object getValue();
}
