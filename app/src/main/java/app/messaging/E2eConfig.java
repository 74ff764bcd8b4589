/*
 * The common type of SettingsHolderAPrimary and SettingsHolderASecondary.
 */
package app.messaging;

public interface E2eConfig {
}
