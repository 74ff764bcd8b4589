/*
 * The thread-settings action button that a plugin's loadInfo gives (the spec's getXappActionButton);
 * its callers read no member of it.
 */
package app.messaging;

public interface ThreadSettingsExtra {
}
