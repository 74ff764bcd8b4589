/*
 * The interface that SettingsRef implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface SettingsRefModel {
    SettingsModel3 getRef();
}
