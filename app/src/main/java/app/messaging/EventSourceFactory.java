/*
 * Declares one conversion from a ContextHolder30 input to a MappedStorage result.
 */
package app.messaging;

public interface EventSourceFactory {
    MappedStorage mapToResult(ContextHolder30 input);
}
