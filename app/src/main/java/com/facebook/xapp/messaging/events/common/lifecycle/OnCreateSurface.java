/*
 * Event wrapping a ComponentRegistry2 as its surface, fixed at construction in a final field. It
 * reports its qualified class name as the event name and a null page list.
 */
package com.facebook.xapp.messaging.events.common.lifecycle;

import app.messaging.Preconditions2;
import app.messaging.ComponentRegistry2;
import app.messaging.ComposerEvent3;

import java.util.List;

public final class OnCreateSurface implements ComposerEvent3 {
    public final ComponentRegistry2 surface;

    public OnCreateSurface(ComponentRegistry2 componentRegistry) {
        // The registry goes through Preconditions2.checkNotNull with argument 0 before the field
        // is assigned.
        Preconditions2.checkNotNull(componentRegistry, 0);
        this.surface = componentRegistry;
    }

    @Override
    public String getEventName() {
        return "com.facebook.xapp.messaging.events.common.lifecycle.OnCreateSurface";
    }

    @Override
    public List getPages() {
        return null;
    }
}
