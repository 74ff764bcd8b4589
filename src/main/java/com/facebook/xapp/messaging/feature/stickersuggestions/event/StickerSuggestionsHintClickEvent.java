/*
 * A composer event for a click on a sticker-suggestion hint that carries the clicked Sticker. It
 * is neither blocking nor persistent, and it shares its interface name list through
 * MessagingHelpers2.
 */
package com.facebook.xapp.messaging.feature.stickersuggestions.event;

import app.messaging.StringTable;
import app.messaging.MessagingHelpers2;

import com.facebook.stickers.model.Sticker;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class StickerSuggestionsHintClickEvent implements ComposerEvent {
    public static final List interfaceNames = MessagingHelpers2.composerEventNames();

    /**
     * Stored exactly as passed; the constructor does no null check.
     */
    public final Sticker sticker;

    @Override
    public String getEventName() {
        return "StickerSuggestionsHintClickEvent";
    }

    @Override
    public String getFullEventName() {
        return StringTable.lookupString(890);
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

    public StickerSuggestionsHintClickEvent(Sticker sticker) {
        this.sticker = sticker;
    }
}
