package app.messaging;

/**
 * The environment a screen runs in, which a screen's state hands to the screen.
 */
public interface ScreenEnvironment {
}
