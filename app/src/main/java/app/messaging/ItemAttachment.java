/*
 * Attachment contract exposing a MediaResource and a flag for whether that media is ready.
 */
package app.messaging;

import com.facebook.ui.media.attachments.model.MediaResource;

public interface ItemAttachment extends ShareMarkerTwentySix {
    MediaResource getMediaResource();

    boolean isMediaReady();
}
