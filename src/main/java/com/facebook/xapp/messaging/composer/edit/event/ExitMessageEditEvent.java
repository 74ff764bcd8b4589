/*
 * Marks the end of message editing in the composer; it carries no data, and its type name is read
 * from StringTable.
 */
package com.facebook.xapp.messaging.composer.edit.event;

import app.messaging.MessagingHelpers2;
import app.messaging.StringTable;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class ExitMessageEditEvent implements ComposerEvent {

    /**
     * Shared by all instances and loaded once when the class is initialized.
     */
    public static final List supertypeNames;
    static {
        supertypeNames = MessagingHelpers2.composerEventNames();
    }

    public ExitMessageEditEvent() {}

    @Override
    public String getEventTypeName() {
        return StringTable.lookupString(786);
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
        return "ExitMessageEditEvent";
    }

    /**
     * Ignores its int argument and, like the no-argument constructor, creates an empty event.
     */
    public ExitMessageEditEvent(int i) {}
}
