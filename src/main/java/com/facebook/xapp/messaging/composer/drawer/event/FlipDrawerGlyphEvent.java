/*
 * Asks the composer to flip the drawer glyph to the state held in glyphState. The int constructor
 * stores the state and then writes a volatile field, so the value is visible before the event is
 * handed to another thread.
 */
package com.facebook.xapp.messaging.composer.drawer.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

import redex.$StoreFenceHelper;

public final class FlipDrawerGlyphEvent implements ComposerEvent {

    public static final List supertypeNames;
    static {
        supertypeNames = MessagingHelpers2.composerEventNames();
    }

    /**
     * Public and mutable; no range is enforced here.
     */
    public int glyphState;

    @NeverInline
    public FlipDrawerGlyphEvent(int glyphState) {
        this.glyphState = glyphState;
        // volatile write acts as a store fence before the object is published
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public String getEventTypeName() {
        return "com.facebook.xapp.messaging.composer.drawer.event.FlipDrawerGlyphEvent";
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
        return "FlipDrawerGlyphEvent";
    }

    /**
     * Leaves glyphState at 0 and skips the volatile write done by the other constructor.
     */
    public FlipDrawerGlyphEvent() {}
}
