/*
 * Mutable composer event that carries a quick-reply pill, assigned after the no-argument
 * constructor. Its name is looked up in the shared string table.
 */
package com.facebook.xapp.messaging.composer.quickreply.event;

import app.messaging.QuickReplyTap;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class QuickReplyPopulateComposerEvent implements ComposerEvent {

    public static final List supertypes;
    /**
     * Starts null, and nothing here checks it before dispatch.
     */
    public QuickReplyTap pill;

    public QuickReplyPopulateComposerEvent() {
    }

    static {
        // Shared supertype list, loaded once at class load.
        supertypes = app.messaging.MessagingHelpers2.composerEventNames();
    }


    @Override
    public String getEventName() {
        return app.messaging.StringTable.lookupString(828);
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
        return "QuickReplyPopulateComposerEvent";
    }


}
