/*
 * Listener of the media picker grid: the picker's lifecycle (create, pause, stop), its load and
 * dismissal, a send request, and the selection or choice of a media resource.
 */
package app.messaging;

import com.facebook.ui.media.attachments.model.MediaResource;

public interface SelectionCallbacks {
    void onCreate();

    void onPause();

    void onStop();

    void onSendRequested();

    void onLoadComplete();

    void onDismiss();

    void onResourceSelected(MediaResource mediaResource, boolean z, boolean z2);

    void onResourceChosen(PickerSource pickerSource, MediaResource mediaResource);
}
