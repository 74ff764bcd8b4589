/*
 * Immutable composer event that records a quick-reply menu selection as a suggestion type plus
 * label, value and action id strings.
 */
package com.facebook.xapp.messaging.composer.quickreply.event;

import app.messaging.Preconditions2;
import app.messaging.SuggestionType;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class QuickReplyMenuSelectedEvent implements ComposerEvent {

    public static final List supertypes;
    public final SuggestionType menuItem;
    public final String value;
    public final String label;
    public final String actionId;

    /**
     * The parameter order is label then value, the reverse of the field declarations. Swapping
     * them at a call site still compiles, since both are String.
     */
    public QuickReplyMenuSelectedEvent(SuggestionType menuItem, String label, String value, String actionId) {
        // menuItem is the only required argument, and the three strings may be null.
        Preconditions2.checkNotNull(menuItem);
        this.menuItem = menuItem;
        this.label = label;
        this.value = value;
        this.actionId = actionId;
    }

    static {
        supertypes = app.messaging.MessagingHelpers2.composerEventNames();
    }


    @Override
    public String getEventName() {
        // The name is resolved from the shared string table.
        return app.messaging.StringTable.lookupString(826);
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
        return "QuickReplyMenuSelectedEvent";
    }


}
