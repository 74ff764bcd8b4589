package app.messaging;

/**
 * Single boolean isEnabled query; same shape as EnabledChecker, yet a distinct type.
 */
public interface EnabledProvider {
    boolean isEnabled();
}
