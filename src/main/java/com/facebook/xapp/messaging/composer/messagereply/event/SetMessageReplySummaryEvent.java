/*
 * Carries a reply target to the composer together with its summary text and preview text. The
 * static factory checks the reply before it builds the immutable event, while the constructor
 * itself does no checking.
 */
package com.facebook.xapp.messaging.composer.messagereply.event;

import app.messaging.MessageThreadInfo;
import app.messaging.Preconditions2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

public final class SetMessageReplySummaryEvent implements ComposerEvent {

    public static final List supertypes;
    public final MessageThreadInfo reply;
    public final CharSequence summary;
    public final CharSequence previewText;

    static {
        // The shared composer-event supertype list, fetched once at class load and returned by
        // every instance.
        supertypes = app.messaging.MessagingHelpers2.composerEventNames();
    }

    public SetMessageReplySummaryEvent(MessageThreadInfo reply, CharSequence summary, CharSequence previewText) {
        this.reply = reply;
        this.summary = summary;
        this.previewText = previewText;
    }

    @NeverInline
    public static final SetMessageReplySummaryEvent create(MessageThreadInfo reply, CharSequence summary, CharSequence previewText) {
        // The reply is the only argument checked, so summary and previewText may pass through as
        // null.
        Preconditions2.checkNotNullParameter(reply, 0);
        return new SetMessageReplySummaryEvent(reply, summary, previewText);
    }

    @Override
    public String getEventName() {
        // The name is read from a shared string table by index rather than held as a literal.
        return app.messaging.StringTable.lookupString(819);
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
        return "SetMessageReplySummaryEvent";
    }


}
