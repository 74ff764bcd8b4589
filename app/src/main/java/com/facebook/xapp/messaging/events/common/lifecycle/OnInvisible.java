/*
 * Stateless visibility event identified by its qualified class name, with a null page list.
 */
package com.facebook.xapp.messaging.events.common.lifecycle;

import app.messaging.ComposerEvent3;

import java.util.List;

public final class OnInvisible implements ComposerEvent3 {
    /**
     * Shared instance built through the int constructor, whose argument is unused. The event
     * carries no state, so one object suffices.
     */
    public static final OnInvisible INSTANCE = new OnInvisible(0);

    public OnInvisible() {}

    @Override
    public String getEventName() {
        return "com.facebook.xapp.messaging.events.common.lifecycle.OnInvisible";
    }

    @Override
    public List getPages() {
        return null;
    }

    public OnInvisible(int i) {}
}
