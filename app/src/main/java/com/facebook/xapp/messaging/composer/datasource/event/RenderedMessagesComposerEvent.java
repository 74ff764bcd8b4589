/*
 * Wraps a list of messages in a composer event that never persists or blocks, and gives its own
 * fully qualified class name as its type name.
 */
package com.facebook.xapp.messaging.composer.datasource.event;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.Arrays;
import java.util.List;

public final class RenderedMessagesComposerEvent implements ComposerEvent {

    /**
     * Shared by all instances and returned as-is from getSupertypeNames.
     */
    public static final List supertypeNames;
    static {
        supertypeNames = Arrays.asList(new String[] {
            "com.facebook.xapp.messaging.composer.event.ComposerEvent"});
    }

    /**
     * Holds the caller's list reference as passed, so later changes to that list are seen by
     * whoever handles the event; null is accepted.
     */
    public final List messages;

    public RenderedMessagesComposerEvent(final List messages) {
        this.messages = messages;
    }

    @Override
    public String getEventTypeName() {
        return "com.facebook.xapp.messaging.composer.datasource.event.RenderedMessagesComposerEvent";
    }

    @Override
    public List getSupertypeNames() {
        return supertypeNames;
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
    public String getEventName() {
        return "RenderedMessagesComposerEvent";
    }
}
