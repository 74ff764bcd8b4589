/*
 * Event describing the visible range of one thread's message list: first and last positions, the
 * item list and the ThreadKey. Only threadKey passes through Preconditions2.checkNotNull; the
 * positions and list are stored exactly as passed.
 */
package com.facebook.xapp.messaging.threadview.messagelist.event;

import app.messaging.ComposerEvent3;
import app.messaging.Preconditions2;

import com.facebook.messaging.model.threadkey.ThreadKey;

import java.util.List;

public final class OnMessageListViewPortChanged implements ComposerEvent3 {
    public final int firstPosition;
    public final List items;
    public final int lastPosition;
    public final ThreadKey threadKey;

    @Override
    public String getEventName() {
        return "com.facebook.xapp.messaging.threadview.messagelist.event.OnMessageListViewPortChanged";
    }

    @Override
    public List getRelatedKeys() {
        return null;
    }

    /**
     * Argument order is thread key, item list, then first position and last position.
     */
    public OnMessageListViewPortChanged(ThreadKey threadKey, List list, int i, int i2) {
        Preconditions2.checkNotNull(threadKey, 0);
        this.threadKey = threadKey;
        this.firstPosition = i;
        this.lastPosition = i2;
        this.items = list;
    }
}
