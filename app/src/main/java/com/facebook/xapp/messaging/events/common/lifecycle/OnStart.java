/*
 * Stateless lifecycle event identified by its qualified class name, reporting null pages.
 */
package com.facebook.xapp.messaging.events.common.lifecycle;

import app.messaging.ComposerEvent3;

import java.util.List;

public final class OnStart implements ComposerEvent3 {
    /**
     * Shared instance created through the int constructor, whose argument is ignored. With no
     * state, one object serves every use.
     */
    public static final OnStart INSTANCE = new OnStart(0);

    public OnStart() {}

    @Override
    public String getEventName() {
        return "com.facebook.xapp.messaging.events.common.lifecycle.OnStart";
    }

    @Override
    public List getPages() {
        return null;
    }

    public OnStart(int i) {}
}
