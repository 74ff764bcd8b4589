package app.messaging;

/**
 * Declares no methods, so any class can implement it unchanged.
 */
public interface TouchHandler2 {
}
