package com.facebook.messaging.model.attachment;

/** An audio attachment (a voice clip): where its sound file lies. */
public final class AudioData {
    public final String audioUrl;

    public AudioData(String audioUrl) {
        this.audioUrl = audioUrl;
    }
}
