/*
 * Carries a single public MessageThreadInfo field next to the ComposerEvent methods. Those methods
 * return fixed names, the static list, and false for both blocking and persistence.
 */
package com.facebook.xapp.messaging.composer.aibot.event;

import app.messaging.MessagingHelpers2;
import app.messaging.MessageThreadInfo;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class LaunchImagineRestyleMakeProfilePicEvent implements ComposerEvent {
    public static final List emptyList = MessagingHelpers2.composerEventNames();
    /**
     * Starts as null through the implicit constructor, and this class never assigns it.
     */
    public MessageThreadInfo source;

    @Override
    public String getEventName() {
        return "LaunchImagineRestyleMakeProfilePicEvent";
    }

    @Override
    public String getEventClassName() {
        return "com.facebook.xapp.messaging.composer.aibot.event.LaunchImagineRestyleMakeProfilePicEvent";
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
}
