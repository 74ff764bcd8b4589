/*
 * A field-less composer event asking for sticker suggestions to be cleared; it is neither blocking
 * nor persistent. Unlike its sibling events, it spells out its full name as a literal here.
 */
package com.facebook.xapp.messaging.feature.stickersuggestions.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class ClearStickerSuggestionsEvent implements ComposerEvent {
    public static final List interfaceNames = MessagingHelpers2.composerEventNames();

    @Override
    public String getEventName() {
        return "ClearStickerSuggestionsEvent";
    }

    @Override
    public String getFullEventName() {
        // The literal is this class's package plus its simple name, the same value getEventName
        // returns with the package prefix added.
        return "com.facebook.xapp.messaging.feature.stickersuggestions.event.ClearStickerSuggestionsEvent";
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

    public ClearStickerSuggestionsEvent() {
    }

    public ClearStickerSuggestionsEvent(int i) {
    }
}
