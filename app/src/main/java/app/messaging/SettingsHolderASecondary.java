/*
 * Same shape as SettingsHolderAPrimary: one public session holder field and no methods.
 */
package app.messaging;

public final class SettingsHolderASecondary implements E2eConfig {
    public TitleProvider sessionHolder;
}
