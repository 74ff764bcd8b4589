/*
 * The interface that SettingsHolder8 implements under the name SettingsHolderModel, which the
 * first commit also gives to a class (SettingsHolderModel.java); it stands here under its own
 * name.
 */
package app.messaging;

public interface SettingsHolderModel3 {
    SettingsRefModel getNested();
}
