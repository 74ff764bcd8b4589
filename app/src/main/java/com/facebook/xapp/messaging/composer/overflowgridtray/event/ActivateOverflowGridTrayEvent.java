/*
 * Data-less activate event for the overflow grid tray. Unlike the multipicker activate event it
 * reports itself as fullscreen, and every method returns a constant.
 */
package com.facebook.xapp.messaging.composer.overflowgridtray.event;

import app.messaging.StateUtils;
import com.facebook.xapp.messaging.composer.activate.event.ActivateEvent;

import java.util.List;

public final class ActivateOverflowGridTrayEvent implements ActivateEvent {

    /**
     * Built once when the class loads and shared by every instance through getSupertypes.
     */
    public static final List supertypes = app.messaging.StateUtils.supertypesOf("com.facebook.xapp.messaging.composer.activate.event.ActivateEvent");

    /**
     * Shared instance: the class has no instance state, so callers can reuse it instead of
     * allocating one each time.
     */
    public static final ActivateOverflowGridTrayEvent INSTANCE = new ActivateOverflowGridTrayEvent(0);

    public ActivateOverflowGridTrayEvent() {
    }

    @Override
    public String getEventName() {
        return "com.facebook.xapp.messaging.composer.overflowgridtray.event.ActivateOverflowGridTrayEvent";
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
        return "ActivateOverflowGridTrayEvent";
    }

    @Override
    public boolean isFullscreen() {
        // The one flag this event sets to true.
        return true;
    }

    @Override
    public boolean isDismissible() {
        return false;
    }

    public ActivateOverflowGridTrayEvent(int i) {
    }
}
