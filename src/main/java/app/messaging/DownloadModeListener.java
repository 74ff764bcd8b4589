/*
 * A view that PreferenceSummaryHandler, VideoPhotoPreferenceHandler implement. It holds only the
 * methods that the implementers mark @Override.
 */
package app.messaging;

public interface DownloadModeListener {
    void onModeChanged(DownloadMode downloadMode);
}
