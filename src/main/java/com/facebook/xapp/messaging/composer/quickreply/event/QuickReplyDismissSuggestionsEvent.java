/*
 * Immutable composer event that names which quick-reply suggestions to dismiss and whether to
 * animate. The constructor fixes both values, and the event name comes from the shared string
 * table.
 */
package com.facebook.xapp.messaging.composer.quickreply.event;

import app.messaging.QuickReplyTap;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

public final class QuickReplyDismissSuggestionsEvent implements ComposerEvent {

    public static final List supertypes;
    /**
     * This field is not null-checked, unlike the pill in QuickReplyPillVisibilityEvent, so
     * handlers may receive null.
     */
    public final QuickReplyTap suggestions;
    public final boolean animated;

    @NeverInline
    public QuickReplyDismissSuggestionsEvent(QuickReplyTap suggestions, boolean animated) {
        this.suggestions = suggestions;
        this.animated = animated;
    }

    static {
        // Set once at class load and returned by getSupertypes for every instance.
        supertypes = app.messaging.MessagingHelpers2.composerEventNames();
    }


    @Override
    public String getEventName() {
        return app.messaging.StringTable.lookupString(822);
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
        return "QuickReplyDismissSuggestionsEvent";
    }


}
