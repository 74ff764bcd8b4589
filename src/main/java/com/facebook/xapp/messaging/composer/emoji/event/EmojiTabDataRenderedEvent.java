/*
 * Announces that the emoji tab has finished rendering its data; the event has no fields, never
 * persists and never blocks.
 */
package com.facebook.xapp.messaging.composer.emoji.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class EmojiTabDataRenderedEvent implements ComposerEvent {

    public static final List supertypeNames;
    static {
        supertypeNames = MessagingHelpers2.composerEventNames();
    }

    public EmojiTabDataRenderedEvent() {}

    @Override
    public String getEventTypeName() {
        return "com.facebook.xapp.messaging.composer.emoji.event.EmojiTabDataRenderedEvent";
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
        return "EmojiTabDataRenderedEvent";
    }

    /**
     * Accepts and discards an int, producing the same empty event as the no-argument constructor.
     */
    public EmojiTabDataRenderedEvent(int i) {}
}
