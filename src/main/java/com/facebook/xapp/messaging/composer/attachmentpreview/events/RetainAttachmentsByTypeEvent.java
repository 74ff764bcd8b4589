/*
 * Names a media type for the attachment set to keep. The field is mutable, no constructor sets it,
 * and it stays null until assigned. Event and class names are literals, and the event is never
 * blocking or persistent.
 */
package com.facebook.xapp.messaging.composer.attachmentpreview.events;

import app.messaging.MediaType3;
import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class RetainAttachmentsByTypeEvent implements ComposerEvent {
    public MediaType3 mediaType;
    public static final List INTERFACE_NAMES = MessagingHelpers2.defaultInterfaceNames();

    @Override
    public List getInterfaceNames() {
        return INTERFACE_NAMES;
    }

    @Override
    public String getClassName() {
        return "com.facebook.xapp.messaging.composer.attachmentpreview.events.RetainAttachmentsByTypeEvent";
    }

    @Override
    public String getEventName() {
        return "RetainAttachmentsByTypeEvent";
    }

    @Override
    public boolean isBlocking() {
        return false;
    }

    @Override
    public boolean isPersistent() {
        return false;
    }
}
