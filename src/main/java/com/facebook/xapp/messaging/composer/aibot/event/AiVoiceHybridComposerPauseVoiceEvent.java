/*
 * Field-less composer event that asks the hybrid voice composer to pause voice. Its two
 * constructors build identical empty objects, and it returns literal names, the static interface
 * list shared by all instances, and false from isPersistent and isBlocking.
 */
package com.facebook.xapp.messaging.composer.aibot.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class AiVoiceHybridComposerPauseVoiceEvent implements ComposerEvent {
    /**
     * A single list created when the class loads; changes to it would be visible through every
     * instance.
     */
    public static final List<String> INTERFACE_NAMES = MessagingHelpers2.newInterfaceNameList();

    public AiVoiceHybridComposerPauseVoiceEvent() {
    }

    @Override // com.facebook.xapp.messaging.composer.event.ComposerEvent
    public String getClassName() {
        // A hand-written qualified name that does not track renames or package moves.
        return "com.facebook.xapp.messaging.composer.aibot.event.AiVoiceHybridComposerPauseVoiceEvent";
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
        return "AiVoiceHybridComposerPauseVoiceEvent";
    }

    /**
     * The int argument is not used for anything, so this constructor is interchangeable with the
     * no-argument one.
     */
    public AiVoiceHybridComposerPauseVoiceEvent(int unused) {
    }
}
