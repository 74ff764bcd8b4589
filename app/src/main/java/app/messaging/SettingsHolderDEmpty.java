/*
 * Implements the interface with an empty body and holds no state.
 */
package app.messaging;

public final class SettingsHolderDEmpty implements FbFragmentActivityMigrationConfig {}
