/*
 * Stateless lifecycle event identified by its qualified class name, with null pages.
 */
package com.facebook.xapp.messaging.events.common.lifecycle;

import app.messaging.ComposerEvent3;

import java.util.List;

public final class OnDestroy implements ComposerEvent3 {
    /**
     * Shared instance made with the int constructor, whose argument is ignored. No state means
     * this one object can be reused.
     */
    public static final OnDestroy INSTANCE = new OnDestroy(0);

    public OnDestroy() {}

    @Override
    public String getEventName() {
        return "com.facebook.xapp.messaging.events.common.lifecycle.OnDestroy";
    }

    @Override
    public List getPages() {
        return null;
    }

    public OnDestroy(int i) {}
}
