/*
 * Stateless lifecycle event named by its qualified class name, reporting null pages.
 */
package com.facebook.xapp.messaging.events.common.lifecycle;

import app.messaging.ComposerEvent3;

import java.util.List;

public final class OnBeforePause implements ComposerEvent3 {
    /**
     * Shared instance built via the int constructor, which ignores its value. The class holds no
     * fields, so this single object can stand for every occurrence.
     */
    public static final OnBeforePause INSTANCE = new OnBeforePause(0);

    public OnBeforePause() {}

    @Override
    public String getEventName() {
        return "com.facebook.xapp.messaging.events.common.lifecycle.OnBeforePause";
    }

    @Override
    public List getPages() {
        return null;
    }

    public OnBeforePause(int i) {}
}
