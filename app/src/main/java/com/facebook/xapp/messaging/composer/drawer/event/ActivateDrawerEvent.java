/*
 * Describes an activation aimed at a drawer, carrying a drawer state and an identifier that are
 * set directly on the public fields after the default constructor. Unlike the other composer
 * events here, it implements ActivateEvent, which adds a check for a missing drawer id and a
 * declaration that the event is never deferrable.
 */
package com.facebook.xapp.messaging.composer.drawer.event;

import app.messaging.DrawerState;
import app.messaging.StateUtils;
import app.messaging.StringTable;

import com.facebook.xapp.messaging.composer.activate.event.ActivateEvent;

import java.util.List;

public final class ActivateDrawerEvent implements ActivateEvent {

    public static final List supertypeNames;
    static {
        supertypeNames = StateUtils.listOf("com.facebook.xapp.messaging.composer.activate.event.ActivateEvent");
    }

    /**
     * Both fields start as null and are never validated in this class.
     */
    public DrawerState drawerState;
    public String drawerId;

    @Override
    public String getEventTypeName() {
        return StringTable.lookupString(268);
    }

    @Override
    public List getSupertypeNames() {
        return supertypeNames;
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
        return "ActivateDrawerEvent";
    }

    @Override
    public boolean isDrawerIdUnset() {
        // True until a non-null drawerId is assigned.
        return drawerId == null;
    }

    @Override
    public boolean isDeferrable() {
        return false;
    }
}
