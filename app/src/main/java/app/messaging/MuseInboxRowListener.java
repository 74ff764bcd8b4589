package app.messaging;

/**
 * What its implementers give: on muse inbox row changed.
 */
public interface MuseInboxRowListener {
    void onMuseInboxRowChanged();
}
