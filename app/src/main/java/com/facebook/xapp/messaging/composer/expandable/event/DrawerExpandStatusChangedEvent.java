/*
 * Published when the composer's expandable drawer opens or closes; handlers read isExpanded.
 */
package com.facebook.xapp.messaging.composer.expandable.event;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

public final class DrawerExpandStatusChangedEvent implements ComposerEvent {
    public static final DrawerExpandStatusChangedEvent COLLAPSED = new DrawerExpandStatusChangedEvent(false);
    public static final DrawerExpandStatusChangedEvent EXPANDED = new DrawerExpandStatusChangedEvent(true);

    public final boolean isExpanded;

    public DrawerExpandStatusChangedEvent(boolean isExpanded) {
        this.isExpanded = isExpanded;
    }

    /** The handlers match this event by its full class name. */
    @Override
    public String getEventName() {
        return "com.facebook.xapp.messaging.composer.expandable.event.DrawerExpandStatusChangedEvent";
    }
}
