/*
 * Combines LobbyState, SettingsHolder5 and LabelProvider5 without adding members.
 */
package app.messaging;

public interface ThreadListeners extends LobbyState, SettingsHolder5, LabelProvider5 {
}
