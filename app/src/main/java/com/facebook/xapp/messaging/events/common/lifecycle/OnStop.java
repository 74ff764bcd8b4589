/*
 * Stateless lifecycle event identified by its qualified class name, reporting null pages.
 */
package com.facebook.xapp.messaging.events.common.lifecycle;

import app.messaging.ComposerEvent3;

import java.util.List;

public final class OnStop implements ComposerEvent3 {
    /**
     * Shared instance built via the int constructor, which drops its value. Having no fields, it
     * can be reused.
     */
    public static final OnStop INSTANCE = new OnStop(0);

    public OnStop() {}

    @Override
    public String getEventName() {
        return "com.facebook.xapp.messaging.events.common.lifecycle.OnStop";
    }

    @Override
    public List getPages() {
        return null;
    }

    public OnStop(int i) {}
}
