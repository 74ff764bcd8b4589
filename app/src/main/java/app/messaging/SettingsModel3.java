/*
 * The interface that Settings7 implements under the name SettingsModel, which the first commit
 * also gives to a class (SettingsModel.java); it stands here under its own name.
 */
package app.messaging;

public interface SettingsModel3 {
    FlagHolderModel4 getSettings();
}
