/*
 * Composer event that carries a mutable micOn flag for updating the voice microphone icon. The
 * flag is assigned after construction, and the other methods return constants and the shared
 * static interface list, with false for persistence and blocking.
 */
package com.facebook.xapp.messaging.composer.aibot.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class AiVoiceUpdateMicIconEvent implements ComposerEvent {
    public static final List<String> INTERFACE_NAMES = MessagingHelpers2.newInterfaceNameList();
    /**
     * Defaults to false because no constructor sets it, so an unassigned event reads as microphone
     * off.
     */
    public boolean micOn;

    @Override // com.facebook.xapp.messaging.composer.event.ComposerEvent
    public String getClassName() {
        return "com.facebook.xapp.messaging.composer.aibot.event.AiVoiceUpdateMicIconEvent";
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
        // This event name is not the class's simple name, so anything that matches events by name
        // must use this exact string.
        return "AiVoiceUpdateMuteEvent";
    }
}
