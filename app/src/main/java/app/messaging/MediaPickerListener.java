package app.messaging;

import com.facebook.ui.media.attachments.model.MediaResource;

/**
 * Declares picker callbacks for start, cancel and finish, plus one receiving a MediaResource.
 */
public interface MediaPickerListener {
    void onPickStart();

    void onPickCancel();

    void onPickFinish();

    void onMediaPicked(MediaResource mediaResource);
}
