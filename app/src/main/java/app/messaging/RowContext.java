package app.messaging;

/**
 * The context (theme) that a row component is rendered in.
 */
public interface RowContext {
}
