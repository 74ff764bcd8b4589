/*
 * Composer event that pairs a chosen suggestion option with another composer event held in
 * wrappedEvent. Both are mutable fields set after construction.
 */
package com.facebook.xapp.messaging.composer.quickreply.event;

import app.messaging.SuggestionType;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class QuickReplyConfirmBeforeSendEvent implements ComposerEvent {

    public static final List supertypes;
    public SuggestionType selectedOption;
    /**
     * Any ComposerEvent can be nested here, including another confirm event. Nothing here checks
     * it for null.
     */
    public ComposerEvent wrappedEvent;

    static {
        // Shared list, loaded once at class load.
        supertypes = app.messaging.MessagingHelpers2.composerEventNames();
    }

    @Override
    public String getEventName() {
        return "com.facebook.xapp.messaging.composer.quickreply.event.QuickReplyConfirmBeforeSendEvent";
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
        return "QuickReplyConfirmBeforeSendEvent";
    }


}
