package app.messaging;

/**
 * The view of a model that FlagNode18 and EnabledWrapper share.
 */
public interface HasEnabled {
    boolean isEnabled();
}

