package app.messaging;

/**
 * What SettingsWrapper4 implements: getSettings.
 */
public interface SettingsWrapperModel extends GraphQlNodeMarker {
    SettingsModel getSettings();
}
