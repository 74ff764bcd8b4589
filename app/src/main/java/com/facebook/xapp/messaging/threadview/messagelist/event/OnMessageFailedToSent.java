/*
 * Field-less event whose only data is its name, the class's fully qualified name; both
 * constructors do nothing, and getRelatedKeys returns null.
 */
package com.facebook.xapp.messaging.threadview.messagelist.event;

import app.messaging.ComposerEvent3;

import java.util.List;

public final class OnMessageFailedToSent implements ComposerEvent3 {
    @Override
    public String getEventName() {
        return "com.facebook.xapp.messaging.threadview.messagelist.event.OnMessageFailedToSent";
    }

    @Override
    public List getRelatedKeys() {
        return null;
    }

    public OnMessageFailedToSent() {
    }

    public OnMessageFailedToSent(int i) {
    }
}
