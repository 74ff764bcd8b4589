/*
 * Exposes the shared CachedSettingsHolder singleton as a DEFAULT constant.
 */
package app.messaging;

public interface LayoutDefaults
{
    CachedSettingsHolder DEFAULT = CachedSettingsHolder.INSTANCE;
}
