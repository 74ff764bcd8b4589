/*
 * Adapts media-viewer callbacks for a thread view: caption changes and picker closing are ignored,
 * while an attachment-preview insertion is forwarded as an InsertAttachmentPreviewEvent on the
 * thread model's event bus.
 */
package app.messaging;

import android.view.View;

import com.facebook.messaging.model.messages.Message;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.xapp.messaging.composer.attachmentpreview.events.InsertAttachmentPreviewEvent;

public final class AttachmentPreviewCallbacks implements MediaViewerCallback3 {
    public final ThreadViewDataModel threadState;
    public final View view;

    public AttachmentPreviewCallbacks(View view, ThreadViewDataModel threadState) {
        this.view = view;
        this.threadState = threadState;
    }

    @Override
    public void onCaptionChanged(String str) {
    }

    @Override
    public void onPickerClosed() {
    }

    @Override
    public void onInsertAttachmentPreview(Message message, MediaResource mediaResource) {
        // The message must be non-null because its attachment list is read directly, and that list
        // is passed along unchecked.
        this.threadState.eventBus.post(new InsertAttachmentPreviewEvent(mediaResource, message.attachments));
    }
}
