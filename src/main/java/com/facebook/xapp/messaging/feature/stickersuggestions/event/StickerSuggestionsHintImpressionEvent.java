/*
 * A composer event for an impression of a sticker-suggestion hint that carries the shown Sticker.
 * It matches the click event in shape and differs only in its names and StringTable index.
 */
package com.facebook.xapp.messaging.feature.stickersuggestions.event;

import app.messaging.StringTable;
import app.messaging.MessagingHelpers2;

import com.facebook.stickers.model.Sticker;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class StickerSuggestionsHintImpressionEvent implements ComposerEvent {
    public static final List interfaceNames = MessagingHelpers2.composerEventNames();

    /**
     * Final, set once by the constructor with no null check, so it may be null.
     */
    public final Sticker sticker;

    @Override
    public String getEventName() {
        return "StickerSuggestionsHintImpressionEvent";
    }

    @Override
    public String getFullEventName() {
        return StringTable.lookupString(891);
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

    public StickerSuggestionsHintImpressionEvent(Sticker sticker) {
        this.sticker = sticker;
    }
}
