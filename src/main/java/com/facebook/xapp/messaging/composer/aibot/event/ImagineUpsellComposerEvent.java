/*
 * Describes a composer event that returns a fixed name, a class name looked up from StringTable,
 * and a list shared by every instance, and reports itself as neither blocking nor persistent.
 */
package com.facebook.xapp.messaging.composer.aibot.event;

import app.messaging.MessagingHelpers2;
import app.messaging.StringTable;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class ImagineUpsellComposerEvent implements ComposerEvent {
    public static final List emptyList = MessagingHelpers2.composerEventNames();

    public ImagineUpsellComposerEvent() {
    }

    @Override
    public String getEventName() {
        return "ImagineUpsellComposer";
    }

    @Override
    public String getEventClassName() {
        // Unlike the other events in this package, the class name comes from
        // StringTable.lookupString(774) and not from a string literal, so it is resolved at each
        // call.
        return StringTable.lookupString(774);
    }

    @Override
    public List getItems() {
        return emptyList;
    }

    @Override
    public boolean isBlocking() {
        return false;
    }

    @Override
    public boolean isPersistent() {
        return false;
    }

    public ImagineUpsellComposerEvent(int i) {
    }
}
