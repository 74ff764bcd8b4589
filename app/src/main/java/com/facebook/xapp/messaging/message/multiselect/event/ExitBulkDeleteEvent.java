/*
 * The composer event that leaves bulk delete (multi-select of messages); it carries nothing, so
 * one instance serves every sender.
 */
package com.facebook.xapp.messaging.message.multiselect.event;

import app.messaging.StringTable;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

public final class ExitBulkDeleteEvent implements ComposerEvent {
    public static final ExitBulkDeleteEvent INSTANCE = new ExitBulkDeleteEvent();

    private ExitBulkDeleteEvent() {
    }

    @Override
    public String getEventName() {
        return "ExitBulkDeleteEvent";
    }

    @Override
    public String getQualifiedEventName() {
        return StringTable.lookupString(898);
    }

    @Override
    public boolean isPersistent() {
        return false;
    }

    @Override
    public boolean isBlocking() {
        return false;
    }
}
