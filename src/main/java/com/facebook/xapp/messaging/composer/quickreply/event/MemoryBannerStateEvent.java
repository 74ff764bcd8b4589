/*
 * Composer event that carries a memory banner state as a nullable Integer, set by callers after
 * construction. Its event name comes from the shared string table rather than a literal.
 */
package com.facebook.xapp.messaging.composer.quickreply.event;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class MemoryBannerStateEvent implements ComposerEvent {

    public static final List supertypes;

    static {
        supertypes = app.messaging.MessagingHelpers2.composerEventNames();
    }

    /**
     * Boxed, so it stays null until assigned.
     */
    public Integer state;

    @Override
    public String getEventName() {
        return app.messaging.StringTable.lookupString(820);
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
        return "MemoryBannerStateEvent";
    }


}
