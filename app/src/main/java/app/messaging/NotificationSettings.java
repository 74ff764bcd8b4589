/*
 * A thread's notification settings; NotificationSettingsHolder keeps one.
 */
package app.messaging;

public interface NotificationSettings {
}
