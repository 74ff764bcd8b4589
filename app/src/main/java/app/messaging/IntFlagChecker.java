package app.messaging;

/**
 * Says whether something is enabled for the given int flags value.
 */
public interface IntFlagChecker {
    boolean isEnabledFor(int flags);
}
