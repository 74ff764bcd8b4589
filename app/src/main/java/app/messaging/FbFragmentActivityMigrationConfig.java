/*
 * The common type of SettingsHolderDEmpty and SettingsHolderDImpl.
 */
package app.messaging;

public interface FbFragmentActivityMigrationConfig {
}
