/*
 * Marks a request to activate the multipicker as a composer activate event. It carries no data and
 * every query returns a constant, so all instances behave the same.
 */
package com.facebook.xapp.messaging.composer.multipicker.event;

import app.messaging.StateUtils;
import com.facebook.xapp.messaging.composer.activate.event.ActivateEvent;

import java.util.List;

public final class ActivateMultipickerEvent implements ActivateEvent {

    /**
     * Computed once when the class loads, from the activate-event type name, and handed out by
     * getSupertypes to every instance.
     */
    public static final List supertypes = app.messaging.StateUtils.supertypesOf("com.facebook.xapp.messaging.composer.activate.event.ActivateEvent");

    @Override
    public String getEventName() {
        return "com.facebook.xapp.messaging.composer.multipicker.event.ActivateMultipickerEvent";
    }

    @Override
    public List getSupertypes() {
        return supertypes;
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
    public String getSimpleName() {
        return "ActivateMultipickerEvent";
    }

    @Override
    public boolean isFullscreen() {
        return false;
    }

    @Override
    public boolean isDismissible() {
        return false;
    }
}
