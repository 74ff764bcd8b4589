package app.messaging;

/** What callers read from ToggleHolder11 through this type. */
public interface ToggleHolder11Api {
    ToggleNode9Api getToggleNode();
}
