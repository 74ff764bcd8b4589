/*
 * Mutable composer event for quick-reply interaction logging. It bundles an interaction type with
 * message, log, thread and pill ids, which callers fill in after the no-argument constructor.
 */
package com.facebook.xapp.messaging.composer.quickreply.event;

import app.messaging.EntryPointType;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class QuickReplyInteractionLoggingEvent implements ComposerEvent {

    public static final List supertypes;
    /**
     * Every field starts null, and nothing here requires any of them to be set before dispatch.
     */
    public EntryPointType interaction;
    public String messageId;
    public String logId;
    public String threadId;
    public String pillId;

    public QuickReplyInteractionLoggingEvent() {
    }

    static {
        supertypes = app.messaging.MessagingHelpers2.composerEventNames();
    }


    @Override
    public String getEventName() {
        // The name comes from the shared string table by index.
        return app.messaging.StringTable.lookupString(824);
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
        return "QuickReplyInteractionLoggingEvent";
    }


}
