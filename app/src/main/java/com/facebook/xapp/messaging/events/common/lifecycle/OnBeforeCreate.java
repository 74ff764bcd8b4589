/*
 * Stateless lifecycle event named by its qualified class name, reporting null pages.
 */
package com.facebook.xapp.messaging.events.common.lifecycle;

import app.messaging.ComposerEvent3;

import java.util.List;

public final class OnBeforeCreate implements ComposerEvent3 {
    /**
     * Shared instance created through the int constructor, whose argument is dropped. With no
     * state, reusing it is equivalent to building a new one.
     */
    public static final OnBeforeCreate INSTANCE = new OnBeforeCreate(0);

    public OnBeforeCreate() {}

    @Override
    public String getEventName() {
        return "com.facebook.xapp.messaging.events.common.lifecycle.OnBeforeCreate";
    }

    @Override
    public List getPages() {
        return null;
    }

    public OnBeforeCreate(int i) {}
}
