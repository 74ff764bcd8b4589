/*
 * Event carrying any payload object, stored once at construction and readable through the public
 * final field or getData. It is named by its qualified class name and reports no pages.
 */
package com.facebook.xapp.messaging.events.common.data;

import app.messaging.ComposerEvent3;

import java.util.List;

public class OnDataChanged implements ComposerEvent3 {
    public final Object data;

    /**
     * No null check is done, so the payload may be null.
     */
    public OnDataChanged(Object data) {
        this.data = data;
    }

    public Object getData() {
        return this.data;
    }

    @Override
    public String getEventName() {
        return "com.facebook.xapp.messaging.events.common.data.OnDataChanged";
    }

    @Override
    public List getPages() {
        return null;
    }
}
