package app.messaging;

/**
 * Empty marker interface with no methods to implement.
 */
public interface TaskCallback4 {
}
