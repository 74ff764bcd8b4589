/*
 * Records an emoji interaction for logging, bundling the composer event type, the emoji source and
 * a map of extra values. create validates only the source, sets the three fields and then performs
 * a volatile write, so the populated fields are visible to the thread that receives the event.
 */
package com.facebook.xapp.messaging.composer.emoji.event;

import messaging.ComposerEventType;
import messaging.EmojiEventSource;
import app.messaging.MessagingHelpers2;
import app.messaging.Preconditions2;
import app.messaging.StringTable;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.google.common.collect.ImmutableMap;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

import redex.$StoreFenceHelper;

public final class EmojiLoggingEvent implements ComposerEvent {

    public static final List supertypeNames;
    static {
        supertypeNames = MessagingHelpers2.composerEventNames();
    }

    /**
     * Taken as passed to create; ImmutableMap contents cannot be modified, but a null map is
     * accepted.
     */
    public ImmutableMap extras;
    /**
     * These public fields remain writable after create, with no further checks.
     */
    public ComposerEventType loggingContext;
    public EmojiEventSource source;

    @NeverInline
    public static final EmojiLoggingEvent create(final ComposerEventType loggingContext, final EmojiEventSource source, final ImmutableMap extras) {
        Preconditions2.checkNotNull(source);
        EmojiLoggingEvent emojiLoggingEvent = new EmojiLoggingEvent();
        emojiLoggingEvent.loggingContext = loggingContext;
        emojiLoggingEvent.source = source;
        emojiLoggingEvent.extras = extras;
        // volatile write acts as a store fence before the object is published
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return emojiLoggingEvent;
    }

    @Override
    public String getEventTypeName() {
        return StringTable.lookupString(789);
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
        return "EmojiLoggingEvent";
    }
}
