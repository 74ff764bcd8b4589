/*
 * Composer event for the overflow grid tray that carries a single mutable timeoutMillis value. The
 * constructor takes no arguments, so callers set the value after construction.
 */
package com.facebook.xapp.messaging.composer.overflowgridtray.event;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class OverflowGridTrayKeyboardTimeoutEvent implements ComposerEvent {

    public static final List supertypes;
    /**
     * Defaults to 0 until assigned, and nothing here checks its range.
     */
    public long timeoutMillis;

    public OverflowGridTrayKeyboardTimeoutEvent() {
    }

    static {
        // Fetched once at class load and shared by every instance.
        supertypes = app.messaging.MessagingHelpers2.composerEventNames();
    }


    @Override
    public String getEventName() {
        return "com.facebook.xapp.messaging.composer.overflowgridtray.event.OverflowGridTrayKeyboardTimeoutEvent";
    }

    @Override
    public List getSupertypes() {
        return supertypes;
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
    public String getSimpleName() {
        return "OverflowGridTrayKeyboardTimeoutEvent";
    }


}
