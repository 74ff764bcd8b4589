/*
 * Stateless event identified only by its qualified class name, with a null page list.
 */
package com.facebook.xapp.messaging.events.common.data;

import app.messaging.ComposerEvent3;

import java.util.List;

public final class RequestLoadMoreData implements ComposerEvent3 {
    /**
     * Reusable shared instance made with the int constructor, which ignores its argument. Having
     * no fields, every instance behaves the same.
     */
    public static final RequestLoadMoreData INSTANCE = new RequestLoadMoreData(0);

    public RequestLoadMoreData() {}

    @Override
    public String getEventName() {
        return "com.facebook.xapp.messaging.events.common.data.RequestLoadMoreData";
    }

    @Override
    public List getPages() {
        return null;
    }

    public RequestLoadMoreData(int i) {}
}
