package app.messaging;

/**
 * A node with its settings.
 */
public interface SettingsHolderWrapper extends GraphQlNodeMarker {
    SettingsHolder getSettings();
}
