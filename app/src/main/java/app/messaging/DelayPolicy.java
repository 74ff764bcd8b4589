package app.messaging;

/**
 * The delay policy that SuggestionGate is given; no caller reads more of it.
 */
public interface DelayPolicy {
}
