/*
 * A view that AudioDataBinder implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface AudioViewListener {
    void bindAudioData(AudioAttachmentView c);
}
