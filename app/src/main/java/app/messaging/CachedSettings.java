/*
 * Settings read once and kept (CachedSettingsHolder.cachedSettings); an AI flow starts its service
 * through them.
 */
package app.messaging;

public interface CachedSettings {
}
