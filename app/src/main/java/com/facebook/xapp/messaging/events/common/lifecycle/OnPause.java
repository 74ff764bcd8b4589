/*
 * Stateless lifecycle event named by its qualified class name, with a null page list.
 */
package com.facebook.xapp.messaging.events.common.lifecycle;

import app.messaging.ComposerEvent3;

import java.util.List;

public final class OnPause implements ComposerEvent3 {
    /**
     * Shared instance from the int constructor, which ignores its value. With no fields, this
     * single object can be reused.
     */
    public static final OnPause INSTANCE = new OnPause(0);

    public OnPause() {}

    @Override
    public String getEventName() {
        return "com.facebook.xapp.messaging.events.common.lifecycle.OnPause";
    }

    @Override
    public List getPages() {
        return null;
    }

    public OnPause(int i) {}
}
