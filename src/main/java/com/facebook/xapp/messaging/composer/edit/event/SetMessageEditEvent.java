/*
 * Starts editing a message by pairing a SendContext with the text to edit. Instances are built
 * through create, which checks the text, fills both fields and issues a volatile write before
 * returning, so handlers on other threads see the assigned fields.
 */
package com.facebook.xapp.messaging.composer.edit.event;

import app.messaging.MessagingHelpers2;
import app.messaging.Preconditions2;
import app.messaging.SendContext;
import app.messaging.StringTable;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

import redex.$StoreFenceHelper;

public final class SetMessageEditEvent implements ComposerEvent {

    public static final List supertypeNames;
    static {
        supertypeNames = MessagingHelpers2.composerEventNames();
    }

    /**
     * Both fields are public and writable, so later assignments bypass the check done in create.
     */
    public SendContext editor;
    public String messageText;

    @NeverInline
    public static final SetMessageEditEvent create(final SendContext editor, final String messageText) {
        Preconditions2.checkNotNull(messageText);
        SetMessageEditEvent setMessageEditEvent = new SetMessageEditEvent();
        setMessageEditEvent.editor = editor;
        setMessageEditEvent.messageText = messageText;
        // volatile write acts as a store fence before the object is published
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return setMessageEditEvent;
    }

    @Override
    public String getEventTypeName() {
        return StringTable.lookupString(788);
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
        return "SetMessageEditEvent";
    }
}
