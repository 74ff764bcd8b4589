/*
 * A view that DelegatingAudioSink implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

import android.media.AudioDeviceInfo;
import java.nio.ByteBuffer;

/**
 * Groups format queries, buffer input, end-of-stream handling, setters for session, routing,
 * effects, attributes, playback parameters, volume and silence skipping, and flush, pause and
 * reset.
 */
public interface AudioRenderSink {
    boolean isEncodingSupported(int encoding, int channelCount);

    void configure(Format2 inputFormat);

    void play();

    void prepare();

    void releaseResources();

    long getCurrentPositionUs();

    /**
     * Takes whether the source has ended, unlike getCurrentPositionUs, which takes no argument.
     */
    long getPlaybackPositionUs(boolean sourceEnded);

    int getFormatSupport(Format2 format);

    AudioAttributesConfig getAudioAttributes();

    /**
     * The only method here declared to throw a checked exception, so every caller passing a buffer
     * must handle AudioWriteException.
     */
    boolean handleBuffer(ByteBuffer buffer, int encodedAccessUnitCount, long presentationTimeUs) throws AudioWriteException ;

    void markEndOfInput();

    boolean isEnded();

    boolean hasPendingData();

    void playToEndOfStream();

    void setUp();

    void setListener(AudioListener listener);

    void setAudioSessionId(int audioSessionId);

    void setAudioOffloadListener(OffloadStateListener listener);

    void setAuxEffectInfo(AuxEffectConfig auxEffectInfo);

    void setAudioAttributes(AudioAttributesConfig audioAttributes);

    void setPlaybackParameters(PlaybackSettings playbackParameters);

    void setPreferredDevice(AudioDeviceInfo audioDeviceInfo);

    void setSkipSilenceEnabled(boolean skipSilenceEnabled);

    void setVolume(float volume);

    boolean supportsFormat(Format2 format);

    void flush();

    void pause();

    void reset();
}
