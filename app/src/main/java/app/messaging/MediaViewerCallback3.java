/*
 * The interface that AttachmentPreviewCallbacks implements under the name MediaViewerCallback,
 * which the first commit also gives to a class (MediaViewerCallback.java); it stands here under
 * its own name.
 */
package app.messaging;

import com.facebook.messaging.model.messages.Message;
import com.facebook.ui.media.attachments.model.MediaResource;

public interface MediaViewerCallback3 {
    void onCaptionChanged(String str);
    void onInsertAttachmentPreview(Message message, MediaResource mediaResource);
    void onPickerClosed();
}
