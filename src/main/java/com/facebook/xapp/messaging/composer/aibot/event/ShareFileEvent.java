/*
 * Defines a stateless composer event and exposes one prebuilt shared instance. The methods return
 * a literal name, the class's qualified name, the static list, and false for both flags.
 */
package com.facebook.xapp.messaging.composer.aibot.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class ShareFileEvent implements ComposerEvent {
    /**
     * Built with the ignored-int constructor before emptyList is assigned. getItems reads the
     * static field at call time, so this instance still returns the list once class initialization
     * finishes.
     */
    public static final ShareFileEvent instance = new ShareFileEvent(0);
    public static final List emptyList = MessagingHelpers2.composerEventNames();

    public ShareFileEvent() {
    }

    @Override
    public String getEventName() {
        return "ShareFileEvent";
    }

    @Override
    public String getEventClassName() {
        return "com.facebook.xapp.messaging.composer.aibot.event.ShareFileEvent";
    }

    @Override
    public List getItems() {
        return emptyList;
    }

    @Override
    public boolean isBlocking() {
        return false;
    }

    @Override
    public boolean isPersistent() {
        return false;
    }

    public ShareFileEvent(int i) {
    }
}
