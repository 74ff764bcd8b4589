/*
 * Composer event with no instance fields, so the event's type alone is its message. It returns a
 * literal class name, a literal event name and the shared static interface list, and answers false
 * to isPersistent and isBlocking.
 */
package com.facebook.xapp.messaging.composer.aibot.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class AiHideComposerBarUpdateEvent implements ComposerEvent {

    /**
     * One list created when the class loads and returned by every instance; mutating it would
     * affect all of them.
     */
    public static final List<String> INTERFACE_NAMES = MessagingHelpers2.newInterfaceNameList();

    @Override // com.facebook.xapp.messaging.composer.event.ComposerEvent
    public String getClassName() {
        return "com.facebook.xapp.messaging.composer.aibot.event.AiHideComposerBarUpdateEvent";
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
        return "AiHideComposerBarUpdateEvent";
    }
}
