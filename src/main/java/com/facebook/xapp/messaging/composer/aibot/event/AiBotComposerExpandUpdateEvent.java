/*
 * Composer event that carries one mutable flag, expanded, which the sender assigns after
 * construction. The class name, event name and static interface list are fixed, and the event is
 * neither persistent nor blocking.
 */
package com.facebook.xapp.messaging.composer.aibot.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class AiBotComposerExpandUpdateEvent implements ComposerEvent {
    public static final List<String> INTERFACE_NAMES = MessagingHelpers2.newInterfaceNameList();
    /**
     * No constructor sets this flag, so a new event reports false until someone assigns it.
     */
    public boolean expanded;

    @Override // com.facebook.xapp.messaging.composer.event.ComposerEvent
    public String getClassName() {
        // This is a literal copy of the qualified name and does not change if the class is moved
        // or renamed.
        return "com.facebook.xapp.messaging.composer.aibot.event.AiBotComposerExpandUpdateEvent";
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
        return "AiBotComposerExpandUpdateEvent";
    }
}
