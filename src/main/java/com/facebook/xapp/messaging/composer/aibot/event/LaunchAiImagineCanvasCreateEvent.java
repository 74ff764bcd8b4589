/*
 * Carries an AiMenuSource request and a MessageThreadInfo source in public fields that callers set
 * after default construction. The ComposerEvent methods return only constants and the shared
 * static list.
 */
package com.facebook.xapp.messaging.composer.aibot.event;

import app.messaging.MessagingHelpers2;
import app.messaging.AiMenuSource;
import app.messaging.MessageThreadInfo;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class LaunchAiImagineCanvasCreateEvent implements ComposerEvent {
    public static final List emptyList = MessagingHelpers2.composerEventNames();
    /**
     * Both public fields start as null, and nothing in this class assigns them, so any consumer
     * must handle an event whose fields were never set.
     */
    public AiMenuSource request;
    public MessageThreadInfo source;

    @Override
    public String getEventName() {
        return "LaunchAiImagineCanvasCreateEvent";
    }

    @Override
    public String getEventClassName() {
        return "com.facebook.xapp.messaging.composer.aibot.event.LaunchAiImagineCanvasCreateEvent";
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
