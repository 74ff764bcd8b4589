/*
 * Requests that the message being edited be sent; the event holds no data and reports a type name
 * fetched from StringTable.
 */
package com.facebook.xapp.messaging.composer.edit.event;

import app.messaging.MessagingHelpers2;
import app.messaging.StringTable;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class SendEditedMessageEvent implements ComposerEvent {

    public static final List supertypeNames;
    static {
        // One list shared across instances and returned as-is by getSupertypeNames.
        supertypeNames = MessagingHelpers2.composerEventNames();
    }

    public SendEditedMessageEvent() {}

    @Override
    public String getEventTypeName() {
        return StringTable.lookupString(787);
    }

    @Override
    public List getSupertypeNames() {
        return supertypeNames;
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
    public String getEventName() {
        return "SendEditedMessageEvent";
    }

    /**
     * The int parameter is unused; the result is identical to the no-argument form.
     */
    public SendEditedMessageEvent(int i) {}
}
