/*
 * Defines a stateless composer event that carries no data. Its methods return a literal name, the
 * class's qualified name, a shared static list, and false for both flags.
 */
package com.facebook.xapp.messaging.composer.aibot.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class LaunchAIBotDiscoverIntentEvent implements ComposerEvent {
    public static final List emptyList = MessagingHelpers2.composerEventNames();

    public LaunchAIBotDiscoverIntentEvent() {
    }

    @Override
    public String getEventName() {
        return "LaunchAIBotDiscoverIntent";
    }

    @Override
    public String getEventClassName() {
        return "com.facebook.xapp.messaging.composer.aibot.event.LaunchAIBotDiscoverIntentEvent";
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

    /**
     * The int argument is ignored, so this builds an object identical to one from the no-argument
     * constructor.
     */
    public LaunchAIBotDiscoverIntentEvent(int i) {
    }
}
