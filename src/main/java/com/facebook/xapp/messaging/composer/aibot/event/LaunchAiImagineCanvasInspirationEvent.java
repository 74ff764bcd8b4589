/*
 * Holds a single public AiMenuSource field beside the standard ComposerEvent methods. Those
 * methods return fixed strings, the static list and false for both the blocking and persistent
 * flags.
 */
package com.facebook.xapp.messaging.composer.aibot.event;

import app.messaging.MessagingHelpers2;
import app.messaging.AiMenuSource;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class LaunchAiImagineCanvasInspirationEvent implements ComposerEvent {
    public static final List emptyList = MessagingHelpers2.composerEventNames();
    /**
     * Null until a caller assigns it, because the class relies on the implicit constructor.
     */
    public AiMenuSource request;

    @Override
    public String getEventName() {
        return "LaunchAiImagineCanvasInspirationEvent";
    }

    @Override
    public String getEventClassName() {
        // Hard-coded to this class's qualified name, so it goes stale if the class is renamed or
        // moved.
        return "com.facebook.xapp.messaging.composer.aibot.event.LaunchAiImagineCanvasInspirationEvent";
    }

    @Override
    public List getItems() {
        return emptyList;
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
