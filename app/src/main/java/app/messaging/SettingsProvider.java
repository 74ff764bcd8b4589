/*
 * Config chain link that exposes one SettingsHolder through getSettingsHolder.
 */
package app.messaging;

public interface SettingsProvider extends GraphQlNodeMarker {
    SettingsHolder getSettingsHolder();
}
