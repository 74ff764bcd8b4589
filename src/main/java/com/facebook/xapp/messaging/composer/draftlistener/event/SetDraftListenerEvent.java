/*
 * Hands a draft listener to the composer as a non-persistent, non-blocking event, with its
 * supertype names supplied by a shared helper.
 */
package com.facebook.xapp.messaging.composer.draftlistener.event;

import messaging.DraftListener;
import app.messaging.MessagingHelpers2;
import app.messaging.StringTable;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class SetDraftListenerEvent implements ComposerEvent {

    public static final List supertypeNames;
    static {
        // Computed once at class load and returned unchanged by getSupertypeNames for every
        // instance.
        supertypeNames = MessagingHelpers2.composerEventNames();
    }

    /**
     * Public and null until assigned after construction; this class does not check it.
     */
    public DraftListener listener;

    @Override
    public String getEventTypeName() {
        return StringTable.lookupString(784);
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
        return "SetDraftListenerEvent";
    }
}
