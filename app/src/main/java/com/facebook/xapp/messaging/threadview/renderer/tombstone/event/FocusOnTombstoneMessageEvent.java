/*
 * The composer event that moves focus to the tombstone left where a message was deleted; the
 * sender sets the message before posting it.
 */
package com.facebook.xapp.messaging.threadview.renderer.tombstone.event;

import app.messaging.MessageThreadInfo;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

public final class FocusOnTombstoneMessageEvent implements ComposerEvent {
    public MessageThreadInfo message;

    @Override
    public String getEventName() {
        return "FocusOnTombstoneMessageEvent";
    }
}
