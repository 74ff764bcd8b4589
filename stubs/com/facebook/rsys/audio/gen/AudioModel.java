/*
 * Stand-in for the maker's RTC library (rsys) generated audio model, which can't be had: a
 * snapshot of a call's audio state as the native call engine reports it (the presenters read
 * whether audio buffering has started and whether noise suppression is on).
 */
package com.facebook.rsys.audio.gen;

public final class AudioModel {
    public final boolean audioBufferingStarted;
    public final boolean noiseSuppressionOn;

    public AudioModel(boolean audioBufferingStarted, boolean noiseSuppressionOn) {
        this.audioBufferingStarted = audioBufferingStarted;
        this.noiseSuppressionOn = noiseSuppressionOn;
    }
}
