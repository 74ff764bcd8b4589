/*
 * A composer event that carries a sticker-suggestion query and whether suggestions should be
 * active. Like the other composer events in this package, it is neither blocking nor persistent
 * and returns the shared interface name list from MessagingHelpers2.
 */
package com.facebook.xapp.messaging.feature.stickersuggestions.event;

import app.messaging.StringTable;
import app.messaging.Preconditions2;
import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

import redex.$StoreFenceHelper;

public final class ActivateStickerSuggestionsEvent implements ComposerEvent {
    public static final List interfaceNames = MessagingHelpers2.composerEventNames();
    /**
     * Both fields are mutable and public, so they can change after the event is built.
     */
    public boolean active;

    public String query;

    @Override
    public String getEventName() {
        return "ActivateStickerSuggestionsEvent";
    }

    @Override
    public String getFullEventName() {
        return StringTable.lookupString(295);
    }

    @Override
    public List getInterfaceNames() {
        return interfaceNames;
    }

    @Override
    public boolean isBlocking() {
        return false;
    }

    @Override
    public boolean isPersistent() {
        return false;
    }

    @NeverInline
    public ActivateStickerSuggestionsEvent(String query, boolean active) {
        // The check runs before either field is written, so a rejected query leaves the fields
        // unset.
        Preconditions2.requireNonNull(query);
        this.query = query;
        this.active = active;
        // store fence after the field writes
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Leaves query null and active false, skipping both the null check and the store fence of the
     * other constructor.
     */
    public ActivateStickerSuggestionsEvent() {
    }
}
