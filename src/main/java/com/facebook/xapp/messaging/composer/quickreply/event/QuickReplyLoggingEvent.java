/*
 * Immutable composer event that wraps a ThreadEventLogger value together with a source string for
 * quick-reply logging.
 */
package com.facebook.xapp.messaging.composer.quickreply.event;

import app.messaging.Preconditions2;
import app.messaging.ThreadEventLogger;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class QuickReplyLoggingEvent implements ComposerEvent {

    public static final List supertypes;
    public final ThreadEventLogger loggingData;
    public final String source;

    public QuickReplyLoggingEvent(ThreadEventLogger loggingData, String source) {
        // Fails fast on a null loggingData before any field is set, so a constructed event always
        // holds a logger. source is not checked.
        Preconditions2.checkNotNull(loggingData);
        this.loggingData = loggingData;
        this.source = source;
    }

    static {
        supertypes = app.messaging.MessagingHelpers2.composerEventNames();
    }


    @Override
    public String getEventName() {
        // The name is looked up in the shared string table by index rather than spelled out.
        return app.messaging.StringTable.lookupString(825);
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
        return "QuickReplyLoggingEvent";
    }


}
