/*
 * Event signalling that rendering from a data fetch is starting, carrying a MessageList as
 * dataFetchState, stored unchecked and uncopied; it reports its fully qualified class name and no
 * related keys.
 */
package com.facebook.xapp.messaging.threadview.messagelist.event;

import app.messaging.ComposerEvent3;
import app.messaging.MessageList;

import java.util.List;

public final class OnDataFetchRenderStart implements ComposerEvent3 {
    public final MessageList dataFetchState;

    @Override
    public String getEventName() {
        return "com.facebook.xapp.messaging.threadview.messagelist.event.OnDataFetchRenderStart";
    }

    @Override
    public List getRelatedKeys() {
        return null;
    }

    public OnDataFetchRenderStart(MessageList messageList) {
        this.dataFetchState = messageList;
    }
}
