/*
 * Stateless lifecycle event named by its qualified class name, with a null page list.
 */
package com.facebook.xapp.messaging.events.common.lifecycle;

import app.messaging.ComposerEvent3;

import java.util.List;

public final class OnResume implements ComposerEvent3 {
    /**
     * Shared instance made via the int constructor, whose argument is dropped. Holding no state,
     * it can be reused freely.
     */
    public static final OnResume INSTANCE = new OnResume(0);

    public OnResume() {}

    @Override
    public String getEventName() {
        return "com.facebook.xapp.messaging.events.common.lifecycle.OnResume";
    }

    @Override
    public List getPages() {
        return null;
    }

    public OnResume(int i) {}
}
