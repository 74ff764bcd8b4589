/*
 * Delivers a new list of recent emojis to the composer. create stores the list and issues a
 * volatile write before returning, so a handler on another thread sees the assigned field.
 */
package com.facebook.xapp.messaging.composer.emoji.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

import redex.$StoreFenceHelper;

public final class UpdateRecentEmojis implements ComposerEvent {

    public static final List supertypeNames;
    static {
        supertypeNames = MessagingHelpers2.composerEventNames();
    }

    /**
     * Holds the exact list passed to create, not a copy; null is accepted, and later changes to
     * the caller's list are visible through this field.
     */
    public List emojis;

    @NeverInline
    public static final UpdateRecentEmojis create(final List emojis) {
        // Unlike the create factories of SetMessageEditEvent and EmojiLoggingEvent, no argument is
        // checked here.
        UpdateRecentEmojis updateRecentEmojis = new UpdateRecentEmojis();
        updateRecentEmojis.emojis = emojis;
        // volatile write acts as a store fence before the object is published
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return updateRecentEmojis;
    }

    @Override
    public String getEventTypeName() {
        return "com.facebook.xapp.messaging.composer.emoji.event.UpdateRecentEmojis";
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
        return "UpdateRecentEmojis";
    }
}
