/*
 * Plain data holder that pairs an icon type with a title and a subtitle string.
 */
package app.messaging;

public final class SettingsState extends StringPairBaseHolder {
    public IconType settings;
    public String subtitle;
    public String title;
}
