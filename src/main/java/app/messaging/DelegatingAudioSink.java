/*
 * Audio sink that forwards almost every call to a single AudioSinkImpl delegate, but decides
 * encoding support itself from a format index. A few calls write the delegate's fields directly
 * instead of calling its methods, and releaseResources does nothing. delegate must be set before
 * any forwarding call is made.
 */
package app.messaging;

import android.media.AudioDeviceInfo;

import androidx.media3.common.util.Util;

import java.nio.ByteBuffer;

public final class DelegatingAudioSink implements AudioRenderSink {
    /**
     * Holds the accepted channelCount keys in entries and the highest accepted encoding in
     * maxValue. When it is null, only counts accepted by Util.A0S pass.
     */
    public FormatIndex formatMap;
    public AudioSinkImpl delegate;

    @Override
    public boolean isEncodingSupported(int encoding, int channelCount) {
        if (!Util.A0S(channelCount)) {
            FormatIndex formatMap = this.formatMap;
            if (formatMap == null
                    || formatMap.entries.indexOfKey(channelCount) < 0
                    || (encoding != -1 && encoding > formatMap.maxValue)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void configure(Format2 inputFormat) {
        delegate.configure(inputFormat);
    }

    @Override
    public void play() {
        delegate.play();
    }

    @Override
    public void prepare() {
        delegate.prepare();
    }

    @Override
    public void releaseResources() {
    }

    @Override
    public long getCurrentPositionUs() {
        return delegate.getCurrentPositionUs();
    }

    @Override
    public long getPlaybackPositionUs(boolean sourceEnded) {
        return delegate.getPlaybackPositionUs(sourceEnded);
    }

    @Override
    public int getFormatSupport(Format2 format) {
        return delegate.getFormatSupport(format);
    }

    @Override
    public AudioAttributesConfig getAudioAttributes() {
        return delegate.audioAttributes;
    }

    @Override
    public boolean handleBuffer(ByteBuffer buffer, int encodedAccessUnitCount, long presentationTimeUs) throws AudioWriteException {
        return delegate.handleBuffer(buffer, encodedAccessUnitCount, presentationTimeUs);
    }

    @Override
    public void markEndOfInput() {
        delegate.endOfInputPending = true;
    }

    @Override
    public boolean isEnded() {
        return delegate.isEnded();
    }

    @Override
    public boolean hasPendingData() {
        return delegate.hasPendingData();
    }

    @Override
    public void playToEndOfStream() {
        delegate.playToEndOfStream();
    }

    @Override
    public void setUp() {
        delegate.setUp();
    }

    @Override
    public void setListener(AudioListener listener) {
        delegate.setListener(listener);
    }

    @Override
    public void setAudioSessionId(int audioSessionId) {
        delegate.setAudioSessionId(audioSessionId);
    }

    @Override
    public void setAudioOffloadListener(OffloadStateListener listener) {
        delegate.setAudioOffloadListener(listener);
    }

    @Override
    public void setAuxEffectInfo(AuxEffectConfig auxEffectInfo) {
        delegate.auxEffectConfig = auxEffectInfo;
    }

    @Override
    public void setAudioAttributes(AudioAttributesConfig audioAttributes) {
        delegate.setAudioAttributes(audioAttributes);
    }

    @Override
    public void setPlaybackParameters(PlaybackSettings playbackParameters) {
        delegate.playbackSettings = playbackParameters;
    }

    @Override
    public void setPreferredDevice(AudioDeviceInfo audioDeviceInfo) {
        delegate.setPreferredDevice(audioDeviceInfo);
    }

    @Override
    public void setSkipSilenceEnabled(boolean skipSilenceEnabled) {
        delegate.setSkipSilenceEnabled(skipSilenceEnabled);
    }

    @Override
    public void setVolume(float volume) {
        delegate.setVolume(volume);
    }

    @Override
    public boolean supportsFormat(Format2 format) {
        return delegate.supportsFormat(format);
    }

    @Override
    public void flush() {
        delegate.flush();
    }

    @Override
    public void pause() {
        delegate.pause();
    }

    @Override
    public void reset() {
        delegate.reset();
    }
}
