/*
 * Marker event with no fields, telling the composer that an inline preview was expanded. Its names
 * are fixed strings, and it is never blocking or persistent.
 */
package com.facebook.xapp.messaging.composer.audio.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class InlinePreviewExpandedEvent implements ComposerEvent {
    public static final List INTERFACE_NAMES = MessagingHelpers2.defaultInterfaceNames();

    @Override
    public List getInterfaceNames() {
        return INTERFACE_NAMES;
    }

    @Override
    public String getClassName() {
        return "com.facebook.xapp.messaging.composer.audio.event.InlinePreviewExpandedEvent";
    }

    @Override
    public String getEventName() {
        return "InlinePreviewExpandedEvent";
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
