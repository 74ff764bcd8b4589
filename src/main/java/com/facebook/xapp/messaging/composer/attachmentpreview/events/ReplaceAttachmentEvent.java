/*
 * Names an attachment by Uri to be replaced in the composer. The Uri field is public and mutable
 * and starts as null. The event is constant in every other respect: never blocking, never
 * persistent, with fixed names.
 */
package com.facebook.xapp.messaging.composer.attachmentpreview.events;

import app.messaging.MessagingHelpers2;

import android.net.Uri;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class ReplaceAttachmentEvent implements ComposerEvent {
    public Uri uri;
    public static final List INTERFACE_NAMES = MessagingHelpers2.defaultInterfaceNames();

    @Override
    public List getInterfaceNames() {
        return INTERFACE_NAMES;
    }

    @Override
    public String getClassName() {
        return "com.facebook.xapp.messaging.composer.attachmentpreview.events.ReplaceAttachmentEvent";
    }

    @Override
    public String getEventName() {
        return "ReplaceAttachmentEvent";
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
