/*
 * Composer event without fields that only signals that the event happened. It has two constructors
 * that build identical objects and returns literal names, the shared static interface list, and
 * false from isPersistent and isBlocking.
 */
package com.facebook.xapp.messaging.composer.aibot.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class AiModeSelectionEvent implements ComposerEvent {
    public static final List<String> INTERFACE_NAMES = MessagingHelpers2.newInterfaceNameList();

    /**
     * Does nothing; with no fields to set, this and the int constructor produce interchangeable
     * objects.
     */
    public AiModeSelectionEvent() {
    }

    @Override // com.facebook.xapp.messaging.composer.event.ComposerEvent
    public String getClassName() {
        return "com.facebook.xapp.messaging.composer.aibot.event.AiModeSelectionEvent";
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
        return "AiModeSelectionEvent";
    }

    /**
     * The argument is ignored; the only difference from the no-argument form is the signature.
     */
    public AiModeSelectionEvent(int unused) {
    }
}
