/*
 * Reports that the user tapped an emoji, carrying the Emoji in a public field that the sender sets
 * after construction.
 */
package com.facebook.xapp.messaging.composer.emoji.event;

import app.messaging.MessagingHelpers2;

import com.facebook.ui.emoji.model.Emoji;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class EmojiClickEvent implements ComposerEvent {

    public static final List supertypeNames;
    static {
        supertypeNames = MessagingHelpers2.composerEventNames();
    }

    /**
     * Null until assigned; nothing in this class checks it before the event is passed on.
     */
    public Emoji emoji;

    @Override
    public String getEventTypeName() {
        return "com.facebook.xapp.messaging.composer.emoji.event.EmojiClickEvent";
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
        return "EmojiClickEvent";
    }
}
