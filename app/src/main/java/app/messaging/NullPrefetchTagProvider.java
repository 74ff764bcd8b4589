/*
 * Setting provider whose label text is always null, used as the factory's default tag provider.
 */
package app.messaging;

public final class NullPrefetchTagProvider implements SettingProvider {
    @Override
    public String getLabelText() {
        return null;
    }
}
