/*
 * Defines a composer event with no data that signals an avatar update; it reports fixed names,
 * shares a static parameter key list, and is neither persistent nor blocking.
 */
package com.facebook.xapp.messaging.composer.avatar.quickreactions.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class AvatarUpdatedEvent implements ComposerEvent {
    public static final List emptyList = MessagingHelpers2.composerEventNames();

    @Override
    public String getEventClassName() {
        return "com.facebook.xapp.messaging.composer.avatar.quickreactions.event.AvatarUpdatedEvent";
    }

    @Override
    public List getParamKeys() {
        return emptyList;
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
        return "AvatarUpdatedEvent";
    }

    public AvatarUpdatedEvent() {
    }

    /**
     * The int argument is ignored, so this builds the same event as the no-argument constructor.
     */
    public AvatarUpdatedEvent(int i) {
    }
}
