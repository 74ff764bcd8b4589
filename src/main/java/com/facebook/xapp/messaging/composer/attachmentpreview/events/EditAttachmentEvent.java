/*
 * Composer event that names an attachment by Uri for editing. It has no constructor of its own,
 * and its event name and class name are constant strings. It is never blocking or persistent.
 */
package com.facebook.xapp.messaging.composer.attachmentpreview.events;

import app.messaging.MessagingHelpers2;

import android.net.Uri;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class EditAttachmentEvent implements ComposerEvent {
    /**
     * No constructor sets this field, so it is null until assigned, and it can be reassigned
     * later.
     */
    public Uri uri;
    public static final List INTERFACE_NAMES = MessagingHelpers2.defaultInterfaceNames();

    @Override
    public List getInterfaceNames() {
        return INTERFACE_NAMES;
    }

    @Override
    public String getClassName() {
        return "com.facebook.xapp.messaging.composer.attachmentpreview.events.EditAttachmentEvent";
    }

    @Override
    public String getEventName() {
        return "EditAttachmentEvent";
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
