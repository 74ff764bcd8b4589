/*
 * Defines a stateless composer event whose methods return a literal name, the class's qualified
 * name, and one list shared by all instances, and report it as neither blocking nor persistent.
 */
package com.facebook.xapp.messaging.composer.aibot.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class UgcImmersiveThreadViewAttachedEvent implements ComposerEvent {
    public static final List emptyList = MessagingHelpers2.composerEventNames();

    public UgcImmersiveThreadViewAttachedEvent() {
    }

    @Override
    public String getEventName() {
        return "UgcImmersiveThreadViewAttachedEvent";
    }

    @Override
    public String getEventClassName() {
        return "com.facebook.xapp.messaging.composer.aibot.event.UgcImmersiveThreadViewAttachedEvent";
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
     * The int argument is discarded, so this constructor yields the same object as the no-argument
     * one.
     */
    public UgcImmersiveThreadViewAttachedEvent(int i) {
    }
}
