/*
 * Reports the paused state of an inline audio preview through a single mutable flag. The names are
 * fixed strings, and the event is never blocking or persistent.
 */
package com.facebook.xapp.messaging.composer.audio.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class InlinePreviewPausedEvent implements ComposerEvent {
    /**
     * No constructor sets this field, so it starts false.
     */
    public boolean paused;
    public static final List INTERFACE_NAMES = MessagingHelpers2.defaultInterfaceNames();

    @Override
    public List getInterfaceNames() {
        return INTERFACE_NAMES;
    }

    @Override
    public String getClassName() {
        return "com.facebook.xapp.messaging.composer.audio.event.InlinePreviewPausedEvent";
    }

    @Override
    public String getEventName() {
        return "InlinePreviewPausedEvent";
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
