/*
 * Event with no data, named by its own fully qualified class name, with a null page list.
 */
package com.facebook.xapp.messaging.events.common.bubbles;

import app.messaging.ComposerEvent3;

import java.util.List;

public final class OnBubbleOpened implements ComposerEvent3 {
    public OnBubbleOpened() {}

    @Override
    public String getEventName() {
        return "com.facebook.xapp.messaging.events.common.bubbles.OnBubbleOpened";
    }

    @Override
    public List getPages() {
        return null;
    }

    /**
     * Ignores its int argument and builds the same empty event as the no-argument constructor.
     */
    public OnBubbleOpened(int i) {}
}
