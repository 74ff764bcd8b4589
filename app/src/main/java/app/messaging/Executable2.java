package app.messaging;

/**
 * What DeferredActionRunner4 implements: execute.
 */
public interface Executable2 {
    void execute();
}
