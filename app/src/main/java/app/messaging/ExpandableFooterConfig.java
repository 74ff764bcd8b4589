/*
 * The common type of SettingsHolderCEmpty and SettingsHolderCImpl.
 */
package app.messaging;

public interface ExpandableFooterConfig {
}
