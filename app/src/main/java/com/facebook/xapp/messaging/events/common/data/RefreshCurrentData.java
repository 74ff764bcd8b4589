/*
 * Stateless event identified only by its qualified class name, with a null page list.
 */
package com.facebook.xapp.messaging.events.common.data;

import app.messaging.ComposerEvent3;

import java.util.List;

public final class RefreshCurrentData implements ComposerEvent3 {
    /**
     * Shared instance built through the int constructor, whose argument is ignored. The event has
     * no fields, so one instance can be reused.
     */
    public static final RefreshCurrentData INSTANCE = new RefreshCurrentData(0);

    public RefreshCurrentData() {}

    @Override
    public String getEventName() {
        return "com.facebook.xapp.messaging.events.common.data.RefreshCurrentData";
    }

    @Override
    public List getPages() {
        return null;
    }

    public RefreshCurrentData(int i) {}
}
