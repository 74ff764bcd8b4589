/*
 * Final reference to one NotificationPreferenceFragment, stored as passed, null included, never
 * reassigned.
 */
package app.messaging;

public final class NotificationPreferenceFragmentHolder {
    public final NotificationPreferenceFragment fragment;

    public NotificationPreferenceFragmentHolder(NotificationPreferenceFragment notificationPreferenceFragment) {
        this.fragment = notificationPreferenceFragment;
    }
}
