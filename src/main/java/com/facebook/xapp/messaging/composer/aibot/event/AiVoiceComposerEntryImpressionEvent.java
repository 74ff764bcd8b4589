/*
 * Composer event with no fields that reports the voice-composer entry being shown. It returns a
 * literal class name, a literal event name and the shared static interface list, and answers false
 * to isPersistent and isBlocking, so every instance behaves identically.
 */
package com.facebook.xapp.messaging.composer.aibot.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class AiVoiceComposerEntryImpressionEvent implements ComposerEvent {
    /**
     * Built when the class loads; every instance hands out this one list from getInterfaceNames.
     */
    public static final List<String> INTERFACE_NAMES = MessagingHelpers2.newInterfaceNameList();

    public AiVoiceComposerEntryImpressionEvent() {
    }

    @Override // com.facebook.xapp.messaging.composer.event.ComposerEvent
    public String getClassName() {
        // A literal copy of the qualified name, not computed, so a package move requires updating
        // it.
        return "com.facebook.xapp.messaging.composer.aibot.event.AiVoiceComposerEntryImpressionEvent";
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
        return "AiVoiceComposerEntryImpressionEvent";
    }

    /**
     * The argument is ignored and no field is set, matching the no-argument constructor.
     */
    public AiVoiceComposerEntryImpressionEvent(int unused) {
    }
}
