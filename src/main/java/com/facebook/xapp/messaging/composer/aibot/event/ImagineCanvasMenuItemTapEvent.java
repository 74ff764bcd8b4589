/*
 * Field-less composer event for a tap on the imagine canvas menu item. Both constructors produce
 * empty, interchangeable objects. It returns a literal class name and event name, the static
 * interface list shared by every instance, and false from isPersistent and isBlocking.
 */
package com.facebook.xapp.messaging.composer.aibot.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class ImagineCanvasMenuItemTapEvent implements ComposerEvent {
    /**
     * Created once and returned as the same object from getInterfaceNames for all instances.
     */
    public static final List<String> INTERFACE_NAMES = MessagingHelpers2.newInterfaceNameList();

    public ImagineCanvasMenuItemTapEvent() {
    }

    @Override // com.facebook.xapp.messaging.composer.event.ComposerEvent
    public String getClassName() {
        // A literal string, not derived from the class, so it must be updated by hand if the class
        // moves.
        return "com.facebook.xapp.messaging.composer.aibot.event.ImagineCanvasMenuItemTapEvent";
    }

    @Override // com.facebook.xapp.messaging.composer.event.ComposerEvent
    public List<String> getInterfaceNames() {
        return INTERFACE_NAMES;
    }

    @Override // com.facebook.xapp.messaging.composer.event.ComposerEvent
    public boolean isPersistent() {
        return false;
    }

    @Override // com.facebook.xapp.messaging.composer.event.ComposerEvent
    public boolean isBlocking() {
        return false;
    }

    @Override // com.facebook.xapp.messaging.composer.event.ComposerEvent
    public String getEventName() {
        return "ImagineCanvasMenuItemTapEvent";
    }

    /**
     * The int argument is discarded, so the result is the same as from the no-argument
     * constructor.
     */
    public ImagineCanvasMenuItemTapEvent(int unused) {
    }
}
