package app.messaging;

/**
 * What its implementers give: on muse notification mute changed.
 */
public interface MuseNotificationMuteListener {
    void onMuseNotificationMuteChanged();
}
