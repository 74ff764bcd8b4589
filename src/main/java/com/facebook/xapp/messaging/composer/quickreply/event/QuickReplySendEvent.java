/*
 * Immutable composer event for sending a quick reply. It carries the message text plus the tapped
 * pill, its index, label, source and thread id, all fixed by the constructor.
 */
package com.facebook.xapp.messaging.composer.quickreply.event;

import app.messaging.Preconditions2;
import app.messaging.QuickReplyTap;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

public final class QuickReplySendEvent implements ComposerEvent {

    public static final List supertypes;
    public final String label;
    public final Integer index;
    public final String source;
    public final String text;
    public final String threadId;
    public final QuickReplyTap pill;

    @NeverInline
    public QuickReplySendEvent(QuickReplyTap pill, Integer index, String text, String threadId, String source, String label) {
        Preconditions2.checkNotNull(text);
        this.text = text;
        this.threadId = threadId;
        this.index = index;
        this.source = source;
        this.label = label;
        this.pill = pill;
    }

    static {
        supertypes = app.messaging.MessagingHelpers2.composerEventNames();
    }


    @Override
    public String getEventName() {
        // The name is read by index from the shared string table.
        return app.messaging.StringTable.lookupString(829);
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
        return "QuickReplySendEvent";
    }


}
