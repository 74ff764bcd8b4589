/*
 * Composer event without state for a click on the voice-composer entry point. Each method returns
 * a constant or the static interface list, so any two instances report the same values;
 * persistence and blocking are both false.
 */
package com.facebook.xapp.messaging.composer.aibot.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class AiVoiceComposerEntryClickEvent implements ComposerEvent {
    /**
     * Shared by reference across all instances; getInterfaceNames returns this same object, not a
     * copy.
     */
    public static final List<String> INTERFACE_NAMES = MessagingHelpers2.newInterfaceNameList();

    public AiVoiceComposerEntryClickEvent() {
    }

    @Override // com.facebook.xapp.messaging.composer.event.ComposerEvent
    public String getClassName() {
        // The literal must match the qualified name by hand because it is not derived from the
        // class.
        return "com.facebook.xapp.messaging.composer.aibot.event.AiVoiceComposerEntryClickEvent";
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
        return "AiVoiceComposerEntryClickEvent";
    }

    /**
     * Accepts an int only to give a second signature; the value is discarded.
     */
    public AiVoiceComposerEntryClickEvent(int unused) {
    }
}
