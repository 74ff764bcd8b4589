/*
 * Asks audio playback to seek to a float position. The field is mutable and starts at 0 until
 * assigned. The names are fixed strings, and the event is never blocking or persistent.
 */
package com.facebook.xapp.messaging.composer.audio.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class RequestPlaybackSeek implements ComposerEvent {
    public float position;
    public static final List INTERFACE_NAMES = MessagingHelpers2.defaultInterfaceNames();

    @Override
    public List getInterfaceNames() {
        return INTERFACE_NAMES;
    }

    @Override
    public String getClassName() {
        return "com.facebook.xapp.messaging.composer.audio.event.RequestPlaybackSeek";
    }

    @Override
    public String getEventName() {
        return "RequestPlaybackSeek";
    }

    @Override
    public boolean isBlocking() {
        return false;
    }

    @Override
    public boolean isPersistent() {
        return false;
    }
}
