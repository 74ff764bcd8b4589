/*
 * The common type of TagSet3 and ToggleFlag2.
 */
package app.messaging;

public interface SettingValue {
}
