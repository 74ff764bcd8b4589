package app.messaging;

/**
 * Single-method contract: a conditional worker's task, run by the worker once its required
 * states hold; implementations say whether the run succeeded.
 */
public interface Matcher {
    boolean matches(ConditionalWorker conditionalWorker);
}
