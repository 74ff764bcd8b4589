/*
 * The interface that SettingsHolderModel implements under the name SettingsHolder3, which the
 * first commit also gives to a class (SettingsHolder3.java); it stands here under its own name.
 */
package app.messaging;

public interface SettingsHolder9 {
    ThemeHolder3 getSettings();
}
