/*
 * Composer event that carries one mutable flag, micIconTapped, whose starting value depends on the
 * constructor used. The other ComposerEvent methods return constants and the shared static
 * interface list, with false for both persistence and blocking.
 */
package com.facebook.xapp.messaging.composer.aibot.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class AiVoiceComposerMicrophoneIconTappedEvent implements ComposerEvent {

    public static final List<String> INTERFACE_NAMES = MessagingHelpers2.newInterfaceNameList();
    /**
     * Public and mutable, so a receiver or sender can change it after construction.
     */
    public boolean micIconTapped;

    public AiVoiceComposerMicrophoneIconTappedEvent() {
        // Here the flag starts as true: an event made with new
        // AiVoiceComposerMicrophoneIconTappedEvent() reports a tap with no further setup.
        this.micIconTapped = true;
    }

    @Override // com.facebook.xapp.messaging.composer.event.ComposerEvent
    public String getClassName() {
        return "com.facebook.xapp.messaging.composer.aibot.event.AiVoiceComposerMicrophoneIconTappedEvent";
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
        return "AiVoiceComposerMicrophoneIconTappedEvent";
    }

    /**
     * Sets nothing, so the flag keeps Java's default of false; for example, new
     * AiVoiceComposerMicrophoneIconTappedEvent(0).micIconTapped is false, unlike the no-argument
     * form.
     */
    public AiVoiceComposerMicrophoneIconTappedEvent(int unused) {
    }
}
