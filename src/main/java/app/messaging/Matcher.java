package app.messaging;

/**
 * Single-method contract; implementations decide matches from the target and options.
 */
public interface Matcher {
    boolean matches(MatchTarget target, MatchOptions options);

    default boolean matches(ConditionalWorker conditionalWorker) {
        return false;
    }
}
