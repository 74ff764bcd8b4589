/*
 * Notified when a MediaResource is selected or when a pick dialog is requested with
 * PickMediaDialogParams.
 */
package app.messaging;

import app.messaging.PickMediaDialogParams;
import com.facebook.ui.media.attachments.model.MediaResource;

public interface MediaPickListener {
    void onMediaResourceSelected(MediaResource mediaResource);

    void onPickDialogRequested(PickMediaDialogParams pickMediaDialogParams);
}
