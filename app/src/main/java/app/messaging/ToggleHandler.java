package app.messaging;

/** Handles a toggle of a ToggleSource. */
public interface ToggleHandler {
}
