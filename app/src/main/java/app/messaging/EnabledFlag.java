package app.messaging;

/**
 * Single boolean isEnabled query; same shape as EnabledProvider, yet a distinct type.
 */
public interface EnabledFlag {
    boolean isEnabled();
}
