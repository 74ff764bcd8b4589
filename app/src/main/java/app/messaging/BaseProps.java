package app.messaging;

/**
 * The base of a screen's props; EmptyProps is the one that carries none.
 */
public abstract class BaseProps {
}
