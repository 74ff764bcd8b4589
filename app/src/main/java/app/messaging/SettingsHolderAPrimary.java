/*
 * Carries only a public session holder field and declares no methods of its own.
 */
package app.messaging;

public final class SettingsHolderAPrimary implements E2eConfig {
    public TitleProvider sessionHolder;
}
