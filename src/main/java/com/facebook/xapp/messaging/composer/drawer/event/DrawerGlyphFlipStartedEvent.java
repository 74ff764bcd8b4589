/*
 * Signals that a drawer glyph flip has begun; the event has no fields, so any one instance is
 * interchangeable with another.
 */
package com.facebook.xapp.messaging.composer.drawer.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class DrawerGlyphFlipStartedEvent implements ComposerEvent {

    public static final List supertypeNames;
    static {
        supertypeNames = MessagingHelpers2.composerEventNames();
    }

    /**
     * Shared ready-made instance that senders can reuse instead of allocating a new event each
     * time.
     */
    public static final DrawerGlyphFlipStartedEvent DEFAULT = new DrawerGlyphFlipStartedEvent(0);

    public DrawerGlyphFlipStartedEvent() {}

    @Override
    public String getEventTypeName() {
        return "com.facebook.xapp.messaging.composer.drawer.event.DrawerGlyphFlipStartedEvent";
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
        return "DrawerGlyphFlipStartedEvent";
    }

    /**
     * The int argument is ignored; this overload is used to build DEFAULT and behaves like the
     * no-argument constructor.
     */
    public DrawerGlyphFlipStartedEvent(int i) {}
}
