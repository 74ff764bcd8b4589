/*
 * Requests a fetch of recently used emojis; with no fields, every instance is equivalent.
 */
package com.facebook.xapp.messaging.composer.emoji.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class FetchRecentEmojisEvent implements ComposerEvent {

    public static final List supertypeNames;
    static {
        supertypeNames = MessagingHelpers2.composerEventNames();
    }

    /**
     * Prebuilt shared instance for senders that do not need a fresh object.
     */
    public static final FetchRecentEmojisEvent DEFAULT = new FetchRecentEmojisEvent(0);

    public FetchRecentEmojisEvent() {}

    @Override
    public String getEventTypeName() {
        return "com.facebook.xapp.messaging.composer.emoji.event.FetchRecentEmojisEvent";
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
        return "FetchRecentEmojisEvent";
    }

    /**
     * The argument is discarded; this form is the one that builds DEFAULT.
     */
    public FetchRecentEmojisEvent(int i) {}
}
