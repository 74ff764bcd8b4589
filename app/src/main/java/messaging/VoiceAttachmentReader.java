package messaging;

import android.net.Uri;

import com.facebook.messaging.attachments.AudioAttachmentData;
import com.facebook.messaging.model.attachment.Attachment;
import com.facebook.messaging.model.messages.Message;

/** Reads the voice clip of a message: its kind, and where its sound file is. */
public final class VoiceAttachmentReader {
    public final MessageTypeResolver messageTypes = new MessageTypeResolver();

    /**
     * The audio of the given attachment, or of the message's first audio attachment when none is
     * given; null when there is none. The uri is the audio data's url, else the attachment's.
     */
    public AudioAttachmentData readAttachment(Message message, Attachment attachment) {
        Attachment audio = MessageTypeResolver.audio(message, attachment);
        if (audio == null) {
            return null;
        }
        String url = audio.audioData != null && audio.audioData.audioUrl != null
                ? audio.audioData.audioUrl : audio.url;
        return new AudioAttachmentData(url == null || url.isEmpty() ? null : Uri.parse(url));
    }
}
