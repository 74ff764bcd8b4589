/*
 * Composer event with no fields that marks a click on a voice-composer end-call control. The class
 * name and event name are literals, the interface list is one static list shared by all instances,
 * and both isPersistent and isBlocking return false, so nothing in this class varies between
 * instances.
 */
package com.facebook.xapp.messaging.composer.aibot.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class AiVoiceComposerEndCallClickEvent implements ComposerEvent {
    public static final List<String> INTERFACE_NAMES = MessagingHelpers2.newInterfaceNameList();

    public AiVoiceComposerEndCallClickEvent() {
    }

    @Override // com.facebook.xapp.messaging.composer.event.ComposerEvent
    public String getClassName() {
        // Kept as a literal string, so moving the class to another package leaves this value
        // unchanged until it is edited.
        return "com.facebook.xapp.messaging.composer.aibot.event.AiVoiceComposerEndCallClickEvent";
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
        return "AiVoiceComposerEndCallClickEvent";
    }

    /**
     * The int argument is not read; the resulting object is identical to one from the no-argument
     * constructor.
     */
    public AiVoiceComposerEndCallClickEvent(int unused) {
    }
}
