/*
 * Data-less composer event whose name, supertypes and flags are all constants, so any instance can
 * stand in for another.
 */
package com.facebook.xapp.messaging.composer.quickreply.event;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class CreatorAssistantHelpEvent implements ComposerEvent {

    public static final List supertypes;

    static {
        // Loaded once at class load and shared by every instance.
        supertypes = app.messaging.MessagingHelpers2.composerEventNames();
    }

    public CreatorAssistantHelpEvent() {
    }

    @Override
    public String getEventName() {
        return "com.facebook.xapp.messaging.composer.quickreply.event.CreatorAssistantHelpEvent";
    }

    @Override
    public List getSupertypes() {
        return supertypes;
    }

    @Override
    public boolean isPersistent() {
        return false;
    }

    @Override
    public boolean isBlocking() {
        return false;
    }

    @Override
    public String getSimpleName() {
        return "CreatorAssistantHelpEvent";
    }

    public CreatorAssistantHelpEvent(int i) {
    }
}
