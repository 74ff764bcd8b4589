/*
 * Carries a public MessageThreadInfo source beside ComposerEvent methods that return a literal
 * name, the qualified class name, the shared list, and false for both flags.
 */
package com.facebook.xapp.messaging.composer.aibot.event;

import app.messaging.MessagingHelpers2;
import app.messaging.MessageThreadInfo;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class LaunchMemuMakeProfilePicEvent implements ComposerEvent {
    public static final List emptyList = MessagingHelpers2.composerEventNames();
    /**
     * Null until a caller sets it, because the class has only the implicit constructor.
     */
    public MessageThreadInfo source;

    @Override
    public String getEventName() {
        return "LaunchMemuMakeProfilePicEvent";
    }

    @Override
    public String getEventClassName() {
        return "com.facebook.xapp.messaging.composer.aibot.event.LaunchMemuMakeProfilePicEvent";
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
