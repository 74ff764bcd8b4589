/*
 * Stateless lifecycle event identified by its qualified class name, with null pages.
 */
package com.facebook.xapp.messaging.events.common.lifecycle;

import app.messaging.ComposerEvent3;

import java.util.List;

public final class OnDestroyView implements ComposerEvent3 {
    /**
     * Shared instance from the int constructor, which discards its argument. With no fields,
     * reusing it equals creating a new event.
     */
    public static final OnDestroyView INSTANCE = new OnDestroyView(0);

    public OnDestroyView() {}

    @Override
    public String getEventName() {
        return "com.facebook.xapp.messaging.events.common.lifecycle.OnDestroyView";
    }

    @Override
    public List getPages() {
        return null;
    }

    public OnDestroyView(int i) {}
}
