/*
 * The layout state of a settings screen (SettingsHolder5.getState).
 */
package app.messaging;

public interface LayoutMode2 {
}
