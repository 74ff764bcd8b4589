/*
 * Event with no data, named by its own fully qualified class name, and reporting a null page list.
 */
package com.facebook.xapp.messaging.events.common.bubbles;

import app.messaging.ComposerEvent3;

import java.util.List;

public final class OnBubbleCreated implements ComposerEvent3 {
    @Override
    public String getEventName() {
        return "com.facebook.xapp.messaging.events.common.bubbles.OnBubbleCreated";
    }

    @Override
    public List getPages() {
        return null;
    }
}
