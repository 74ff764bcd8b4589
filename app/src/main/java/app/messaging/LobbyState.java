/*
 * The state of a call lobby as its views read it; ThreadListeners joins it with the video
 * settings (SettingsHolder5) and the share link (LabelProvider5).
 */
package app.messaging;

public interface LobbyState {
}
