/*
 * Tells the composer which emoji page is now selected through the public pageIndex field, set
 * after the default constructor.
 */
package com.facebook.xapp.messaging.composer.emoji.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class SelectedEmojiPageChanged implements ComposerEvent {

    public static final List supertypeNames;
    static {
        supertypeNames = MessagingHelpers2.composerEventNames();
    }

    /**
     * Defaults to 0 and has no bounds check, so a negative or too-large index passes unchanged to
     * whatever handles the event.
     */
    public int pageIndex;

    @Override
    public String getEventTypeName() {
        return "com.facebook.xapp.messaging.composer.emoji.event.SelectedEmojiPageChanged";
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
        return "SelectedEmojiPageChanged";
    }
}
