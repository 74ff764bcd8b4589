package app.messaging;

/** What callers read from ToggleNode9 through this type. */
public interface ToggleNode9Api {
    boolean isToggled();
}
