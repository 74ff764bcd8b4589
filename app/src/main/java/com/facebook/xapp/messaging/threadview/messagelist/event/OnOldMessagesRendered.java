/*
 * Event for older rendered messages with the same shape: a message list and extras map stored as
 * given, its fully qualified class name as event name, and null related keys.
 */
package com.facebook.xapp.messaging.threadview.messagelist.event;

import app.messaging.ComposerEvent3;

import java.util.List;
import java.util.Map;

public final class OnOldMessagesRendered implements ComposerEvent3 {
    public final Map extras;
    public final List messages;

    @Override
    public String getEventName() {
        return "com.facebook.xapp.messaging.threadview.messagelist.event.OnOldMessagesRendered";
    }

    @Override
    public List getRelatedKeys() {
        return null;
    }

    public OnOldMessagesRendered(List list, Map map) {
        this.messages = list;
        this.extras = map;
    }
}
