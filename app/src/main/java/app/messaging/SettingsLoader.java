/*
 * The loader of settings that SettingsState3 holds beside its context, session, preferences and
 * executor; its callers read no member of it.
 */
package app.messaging;

public interface SettingsLoader {
}
