/*
 * Composer event with no fields that marks an imagine request being sent. Its class name comes
 * from a string-table lookup, while its event name, shared static interface list, and false
 * persistence and blocking flags are fixed.
 */
package com.facebook.xapp.messaging.composer.aibot.event;

import app.messaging.StringTable;
import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class ImagineSentEvent implements ComposerEvent {
    public static final List<String> INTERFACE_NAMES = MessagingHelpers2.newInterfaceNameList();

    public ImagineSentEvent() {
    }

    @Override // com.facebook.xapp.messaging.composer.event.ComposerEvent
    public List<String> getInterfaceNames() {
        return INTERFACE_NAMES;
    }

    @Override // com.facebook.xapp.messaging.composer.event.ComposerEvent
    public boolean isPersistent() {
        return false;
    }

    @Override // com.facebook.xapp.messaging.composer.event.ComposerEvent
    public boolean isBlocking() {
        return false;
    }

    @Override
    public String getClassName() {
        // Resolved on every call instead of being stored.
        return StringTable.lookupString(773);
    }

    @Override
    public String getEventName() {
        return "ImagineSentEvent";
    }

    /**
     * Ignores its int argument; no field is set because the class has none.
     */
    public ImagineSentEvent(int unused) {
    }
}
