/*
 * Event signalling that rendering of a message list is starting; it keeps the given list reference
 * without copying and reports no related keys.
 */
package com.facebook.xapp.messaging.threadview.messagelist.event;

import app.messaging.ComposerEvent3;

import java.util.List;

public final class OnMessagesRenderStart implements ComposerEvent3 {
    public final List messages;

    @Override
    public String getEventName() {
        return "com.facebook.xapp.messaging.threadview.messagelist.event.OnMessagesRenderStart";
    }

    @Override
    public List getRelatedKeys() {
        return null;
    }

    public OnMessagesRenderStart(List list) {
        this.messages = list;
    }
}
