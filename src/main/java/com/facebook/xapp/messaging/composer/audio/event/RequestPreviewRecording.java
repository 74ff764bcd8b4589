package com.facebook.xapp.messaging.composer.audio.event;

import app.messaging.AudioSource;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.Arrays;
import java.util.List;

/**
 * Requests a recording preview from a given audio source. The source is final, set only by the
 * constructor, and not checked, so it may be null.
 */
public final class RequestPreviewRecording implements ComposerEvent {
    public final AudioSource source;
    /**
     * Lists only the base composer event interface, built locally instead of taken from the shared
     * default list.
     */
    public static final List INTERFACE_NAMES = Arrays.asList("com.facebook.xapp.messaging.composer.event.ComposerEvent");

    @Override
    public List getInterfaceNames() {
        return INTERFACE_NAMES;
    }

    @Override
    public String getClassName() {
        return "com.facebook.xapp.messaging.composer.audio.event.RequestPreviewRecording";
    }

    @Override
    public String getEventName() {
        return "RequestPreviewRecording";
    }

    @Override
    public boolean isBlocking() {
        return false;
    }

    @Override
    public boolean isPersistent() {
        return false;
    }

    public RequestPreviewRecording(AudioSource audioSource) {
        this.source = audioSource;
    }
}
