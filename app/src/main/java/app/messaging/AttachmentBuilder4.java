package app.messaging;

import android.net.Uri;

import com.facebook.messaging.model.attachment.AudioData;
import com.facebook.messaging.model.attachment.ImageData;
import com.facebook.messaging.model.attachment.VideoData;
import com.google.common.collect.ImmutableMap;

/** Builds an Attachment of one message: its id and the message's id, then what kind it is and its media. */
public final class AttachmentBuilder4 {
    public final String id;
    public final String messageId;
    public String mediaId;
    public AttachmentType type = AttachmentType.NONE;
    public String mimeType;
    public String url;
    public Uri previewUri;
    public ImmutableMap urlMap;
    public ImageData imageData;
    public AudioData audioData;
    public VideoData videoData;
    // Kept as Object while their kinds are not in the build yet (see Attachment).
    public Object ephemeralMediaData;
    public Object payload;

    public AttachmentBuilder4(String id, String messageId) {
        this.id = id;
        this.messageId = messageId;
    }
}
