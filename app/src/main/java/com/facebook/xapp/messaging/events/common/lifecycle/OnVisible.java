/*
 * Stateless visibility event named by its qualified class name, with a null page list.
 */
package com.facebook.xapp.messaging.events.common.lifecycle;

import app.messaging.ComposerEvent3;

import java.util.List;

public final class OnVisible implements ComposerEvent3 {
    /**
     * Shared instance made through the int constructor, which ignores its argument. With no state,
     * one object is enough.
     */
    public static final OnVisible INSTANCE = new OnVisible(0);

    public OnVisible() {}

    @Override
    public String getEventName() {
        return "com.facebook.xapp.messaging.events.common.lifecycle.OnVisible";
    }

    @Override
    public List getPages() {
        return null;
    }

    public OnVisible(int i) {}
}
