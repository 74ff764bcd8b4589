/*
 * Stateless view event named by its qualified class name, with a null page list.
 */
package com.facebook.xapp.messaging.events.common.lifecycle;

import app.messaging.ComposerEvent3;

import java.util.List;

public final class OnViewCreated implements ComposerEvent3 {
    /**
     * Shared instance from the int constructor, whose argument is unused. No fields means reusing
     * it equals constructing anew.
     */
    public static final OnViewCreated INSTANCE = new OnViewCreated(0);

    public OnViewCreated() {}

    @Override
    public String getEventName() {
        return "com.facebook.xapp.messaging.events.common.lifecycle.OnViewCreated";
    }

    @Override
    public List getPages() {
        return null;
    }

    public OnViewCreated(int i) {}
}
