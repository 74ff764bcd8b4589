package app.messaging;

/**
 * The insets that a WindowState2 keeps for its content view.
 */
public final class InsetsState {
}
