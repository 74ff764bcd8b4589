/*
 * Event carrying the first rendered list of messages plus an extras map; both references are
 * stored as given, not copied or checked, and getRelatedKeys returns null.
 */
package com.facebook.xapp.messaging.threadview.messagelist.event;

import app.messaging.ComposerEvent3;

import java.util.List;
import java.util.Map;

public final class OnInitialMessagesRendered implements ComposerEvent3 {
    public final Map extras;
    public final List messages;

    @Override
    public String getEventName() {
        return "com.facebook.xapp.messaging.threadview.messagelist.event.OnInitialMessagesRendered";
    }

    @Override
    public List getRelatedKeys() {
        return null;
    }

    public OnInitialMessagesRendered(List list, Map map) {
        this.messages = list;
        this.extras = map;
    }
}
