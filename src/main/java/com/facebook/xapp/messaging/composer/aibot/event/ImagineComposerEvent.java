/*
 * Composer event with no fields whose type alone signals the imagine composer. It returns a
 * literal class name, an event name that is shorter than the class name, the shared static
 * interface list, and false for persistence and blocking.
 */
package com.facebook.xapp.messaging.composer.aibot.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class ImagineComposerEvent implements ComposerEvent {
    /**
     * Built when the class loads; every instance returns this same list.
     */
    public static final List<String> INTERFACE_NAMES = MessagingHelpers2.newInterfaceNameList();

    public ImagineComposerEvent() {
    }

    @Override // com.facebook.xapp.messaging.composer.event.ComposerEvent
    public String getClassName() {
        return "com.facebook.xapp.messaging.composer.aibot.event.ImagineComposerEvent";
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
        // The event name is "ImagineComposer", not the class's simple name, so name-based matching
        // has to use this exact string.
        return "ImagineComposer";
    }

    /**
     * The argument is ignored; this builds the same empty object as the no-argument constructor.
     */
    public ImagineComposerEvent(int unused) {
    }
}
