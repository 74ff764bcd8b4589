/*
 * A thread settings node: a settings type, a source and two flags, each read by its own key.
 */
package app.messaging;

public interface ThreadSettingsInterface extends GraphQlNodeMarker {
    ThreadSettingsEnum getSettingsType();

    QuicksnapSource getSource();

    boolean isNotificationsEnabled();

    boolean isArchived();
}
