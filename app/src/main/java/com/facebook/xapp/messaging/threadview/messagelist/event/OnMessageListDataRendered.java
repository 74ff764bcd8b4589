/*
 * Event reporting a rendered count as a nullable Integer; the no-argument constructor passes null,
 * so listeners must allow for a missing count.
 */
package com.facebook.xapp.messaging.threadview.messagelist.event;

import app.messaging.ComposerEvent3;

import java.util.List;

public final class OnMessageListDataRendered implements ComposerEvent3 {
    public final Integer renderedCount;

    @Override
    public String getEventName() {
        return "com.facebook.xapp.messaging.threadview.messagelist.event.OnMessageListDataRendered";
    }

    @Override
    public List getRelatedKeys() {
        return null;
    }

    public OnMessageListDataRendered() {
        this(null);
    }

    public OnMessageListDataRendered(Integer num) {
        this.renderedCount = num;
    }
}
