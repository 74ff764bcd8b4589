/*
 * The common type of SettingsHolderBEmpty and SettingsHolderBImpl.
 */
package app.messaging;

public interface EnhancedBrowsingConfig {
}
