/*
 * Event pairing a ThreadKey with an UnreadMessage. Neither argument is checked, so both fields may
 * be null; the event reports its fully qualified class name and no related keys.
 */
package com.facebook.xapp.messaging.threadview.messagelist.event;

import app.messaging.ComposerEvent3;
import app.messaging.UnreadMessage;

import com.facebook.messaging.model.threadkey.ThreadKey;

import java.util.List;

public final class OnUnreadMessageDetected implements ComposerEvent3 {
    public final ThreadKey threadKey;
    public final UnreadMessage unreadMessage;

    @Override
    public String getEventName() {
        return "com.facebook.xapp.messaging.threadview.messagelist.event.OnUnreadMessageDetected";
    }

    @Override
    public List getRelatedKeys() {
        return null;
    }

    public OnUnreadMessageDetected(ThreadKey threadKey, UnreadMessage unreadMessage) {
        this.threadKey = threadKey;
        this.unreadMessage = unreadMessage;
    }
}
