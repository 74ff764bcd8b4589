/*
 * Hands an audio attachment view to its presenter and loads the presenter's audio source into that
 * view.
 */
package app.messaging;

import com.facebook.messaging.attachments.AudioAttachmentData;

public final class AudioDataBinder implements AudioViewListener
{
    public final AudioAttachmentPresenter owner;
    
    @Override
    public void bindAudioData(final AudioAttachmentView c) {
        final AudioAttachmentPresenter owner = this.owner;
        // This is stored before the null check, so passing null also clears the presenter's view
        // reference.
        owner.view = c;
        if (c != null) {
            final AudioAttachmentData data = owner.data;
            c.setAudioSource((data != null) ? data.audioSource : null);
        }
    }
    
    public AudioDataBinder(final AudioAttachmentPresenter owner) {
        this.owner = owner;
    }
}
