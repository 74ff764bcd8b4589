/*
 * Holds one public boolean flag beside final ComposerEvent methods. Those methods return constant
 * strings, the shared static list, and false for the blocking and persistent flags.
 */
package com.facebook.xapp.messaging.composer.aibot.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class LaunchInThreadAiBotEditEvent implements ComposerEvent {
    public static final List emptyList = MessagingHelpers2.composerEventNames();
    /**
     * Defaults to false and becomes true only when a caller assigns it. None of the methods here
     * read it, so it has no effect on the event's name, items or flags.
     */
    public boolean isEditing;

    @Override
    public final String getEventName() {
        return "LaunchInThreadAiBotEditEvent";
    }

    @Override
    public final String getEventClassName() {
        return "com.facebook.xapp.messaging.composer.aibot.event.LaunchInThreadAiBotEditEvent";
    }

    @Override
    public final List getItems() {
        return emptyList;
    }

    @Override
    public final boolean isBlocking() {
        return false;
    }

    @Override
    public final boolean isPersistent() {
        return false;
    }
}
