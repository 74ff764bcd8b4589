/*
 * Defines a stateless composer event named by a literal. It reports itself as non-blocking and
 * non-persistent, and every instance hands back the same static list.
 */
package com.facebook.xapp.messaging.composer.aibot.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class LaunchAIBotDiscoverEvent implements ComposerEvent {
    /**
     * Filled once during class initialization from MessagingHelpers2.composerEventNames(), and
     * getItems returns this same object on every call.
     */
    public static final List emptyList = MessagingHelpers2.composerEventNames();

    public LaunchAIBotDiscoverEvent() {
    }

    @Override
    public String getEventName() {
        return "LaunchAIBotDiscover";
    }

    @Override
    public String getEventClassName() {
        // Must stay equal to this class's fully qualified name, so renaming or moving the class
        // means updating this literal by hand.
        return "com.facebook.xapp.messaging.composer.aibot.event.LaunchAIBotDiscoverEvent";
    }

    @Override
    public List getItems() {
        return emptyList;
    }

    @Override
    public boolean isBlocking() {
        return false;
    }

    @Override
    public boolean isPersistent() {
        return false;
    }

    public LaunchAIBotDiscoverEvent(int i) {
    }
}
