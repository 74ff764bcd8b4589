package app.messaging;

/**
 * Receives audio either as AudioFrame objects or as raw byte arrays, each with a size and
 * timestamp, plus format changes and end of stream.
 */
public interface AudioFrameSink {
    void onAudioFrame(AudioFrame audioFrame, int size, long timestampUs);

    void onRawAudio(byte[] data, int size, long timestampUs);

    void onFormatChanged(AudioFormatInfo audioFormatInfo);

    void onEndOfStream();
}
