/*
 * Immutable wrapper that keeps the NotificationSettings passed to its constructor.
 */
package app.messaging;

public final class NotificationSettingsHolder {
    public final NotificationSettings settings;

    public NotificationSettingsHolder(NotificationSettings settings) {
        this.settings = settings;
    }

}
