/*
 * Receives a caption CharSequence for either one MediaResource or a raw, element-untyped List of
 * media.
 */
package app.messaging;

import com.facebook.ui.media.attachments.model.MediaResource;

import java.util.List;

public interface CaptionListener {
    void onMediaCaptioned(MediaResource mediaResource, CharSequence charSequence);

    void onMediaListCaptioned(List list, CharSequence charSequence);
}
