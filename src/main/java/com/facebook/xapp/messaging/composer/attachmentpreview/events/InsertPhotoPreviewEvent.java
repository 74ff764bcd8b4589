/*
 * Carries a mutable list of photos to preview in the composer. No constructor fills it, so it is
 * null until assigned. Interface names come from the shared default list, and the event is never
 * blocking or persistent.
 */
package com.facebook.xapp.messaging.composer.attachmentpreview.events;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class InsertPhotoPreviewEvent implements ComposerEvent {
    public List photos;
    public static final List INTERFACE_NAMES = MessagingHelpers2.defaultInterfaceNames();

    @Override
    public List getInterfaceNames() {
        return INTERFACE_NAMES;
    }

    @Override
    public String getClassName() {
        return "com.facebook.xapp.messaging.composer.attachmentpreview.events.InsertPhotoPreviewEvent";
    }

    @Override
    public String getEventName() {
        return "InsertPhotoPreviewEvent";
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
