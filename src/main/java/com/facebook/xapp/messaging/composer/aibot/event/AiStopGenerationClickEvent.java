/*
 * Field-less composer event for a click on a stop-generation control. Both constructors leave the
 * object empty, so every instance carries the same information; the class returns a literal class
 * name and event name and reports itself as neither persistent nor blocking.
 */
package com.facebook.xapp.messaging.composer.aibot.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class AiStopGenerationClickEvent implements ComposerEvent {
    /**
     * Created once when the class loads and returned by getInterfaceNames for every instance.
     */
    public static final List<String> INTERFACE_NAMES = MessagingHelpers2.newInterfaceNameList();

    public AiStopGenerationClickEvent() {
    }

    @Override // com.facebook.xapp.messaging.composer.event.ComposerEvent
    public String getClassName() {
        return "com.facebook.xapp.messaging.composer.aibot.event.AiStopGenerationClickEvent";
    }

    @Override // com.facebook.xapp.messaging.composer.event.ComposerEvent
    public List<String> getInterfaceNames() {
        return INTERFACE_NAMES;
    }

    @Override // com.facebook.xapp.messaging.composer.event.ComposerEvent
    public boolean isPersistent() {
        return false;
    }

    @Override // com.facebook.xapp.messaging.composer.event.ComposerEvent
    public boolean isBlocking() {
        return false;
    }

    @Override // com.facebook.xapp.messaging.composer.event.ComposerEvent
    public String getEventName() {
        return "AiStopGenerationClickEvent";
    }

    /**
     * Ignores its int argument and builds the same empty object as the no-argument constructor.
     */
    public AiStopGenerationClickEvent(int unused) {
    }
}
