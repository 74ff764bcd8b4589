/*
 * Defines a stateless composer event with two constructors that build identical objects. Its
 * methods return constants and the shared static list.
 */
package com.facebook.xapp.messaging.composer.aibot.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class LaunchMemuRetakePhotosEvent implements ComposerEvent {
    public static final List emptyList = MessagingHelpers2.composerEventNames();

    public LaunchMemuRetakePhotosEvent() {
    }

    @Override
    public String getEventName() {
        return "LaunchMemuRetakePhotosEvent";
    }

    @Override
    public String getEventClassName() {
        return "com.facebook.xapp.messaging.composer.aibot.event.LaunchMemuRetakePhotosEvent";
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

    /**
     * The int parameter is ignored, so the object is the same as one made with the no-argument
     * constructor.
     */
    public LaunchMemuRetakePhotosEvent(int i) {
    }
}
