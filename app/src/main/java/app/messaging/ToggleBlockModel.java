package app.messaging;

/** What callers read from ToggleBlock through this type. */
public interface ToggleBlockModel {
    ToggleHolderModel4 getToggle();
}
