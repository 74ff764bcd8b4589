/*
 * Defines a stateless composer event that answers the ComposerEvent methods with a fixed class
 * name, a fixed event name and a one-entry interface list, and returns false from both
 * isPersistent and isBlocking. It has no instance fields, so all instances are interchangeable and
 * callers can post the shared INSTANCE.
 */
package com.facebook.xapp.messaging.composer.aibot.event;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.Arrays;
import java.util.List;

public final class AiBotImagineComposerMenuImpressionEvent implements ComposerEvent {
    /**
     * Built through the int constructor, which ignores its argument, so it matches any object made
     * with the no-argument constructor.
     */
    public static final AiBotImagineComposerMenuImpressionEvent INSTANCE = new AiBotImagineComposerMenuImpressionEvent(0);
    /**
     * Arrays.asList returns a fixed-size list that every instance shares through
     * getInterfaceNames, so adding or removing entries throws UnsupportedOperationException.
     */
    public static final List<String> interfaceNames = Arrays.asList("com.facebook.xapp.messaging.composer.event.ComposerEvent");

    public AiBotImagineComposerMenuImpressionEvent() {
    }

    @Override // com.facebook.xapp.messaging.composer.event.ComposerEvent
    public String getClassName() {
        // The name is a literal string, not getClass().getName(), so moving or renaming the class
        // leaves this value unchanged until someone edits it.
        return "com.facebook.xapp.messaging.composer.aibot.event.AiBotImagineComposerMenuImpressionEvent";
    }

    @Override // com.facebook.xapp.messaging.composer.event.ComposerEvent
    public List<String> getInterfaceNames() {
        return interfaceNames;
    }

    @Override // com.facebook.xapp.messaging.composer.event.ComposerEvent
    public boolean isPersistent() {
        return false;
    }

    @Override // com.facebook.xapp.messaging.composer.event.ComposerEvent
    public boolean isBlocking() {
        return false;
    }

    @Override // com.facebook.xapp.messaging.composer.event.ComposerEvent
    public String getEventName() {
        return "AiBotImagineComposerMenuImpressionEvent";
    }

    public AiBotImagineComposerMenuImpressionEvent(int unused) {
    }
}
