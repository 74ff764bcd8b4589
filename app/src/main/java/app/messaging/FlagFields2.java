package app.messaging;

/**
 * Whether a thing is active (FlagNode34).
 */
public interface FlagFields2 {
    boolean isActive();
}
