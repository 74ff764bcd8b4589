package app.messaging;

/**
 * Pairs a NotificationBuilder2 with a String; both fields start null.
 */
public final class NotificationBuilderStringHolder {
    public NotificationBuilder2 notificationBuilder;
    public String stringValue;
}
