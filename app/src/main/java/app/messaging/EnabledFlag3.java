package app.messaging;

/**
 * The view of a model that tells whether something is enabled (Flag4, FlagC).
 */
public interface EnabledFlag3 {
    boolean isEnabled();
}
