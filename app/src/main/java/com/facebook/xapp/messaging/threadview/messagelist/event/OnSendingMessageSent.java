/*
 * Event raised with the capabilities and thread info for a message being sent. Only capabilities
 * passes through Preconditions2.checkNotNull; the message argument is stored unchecked, so that
 * field may be null.
 */
package com.facebook.xapp.messaging.threadview.messagelist.event;

import app.messaging.ComposerEvent3;
import app.messaging.MessageThreadInfo;
import app.messaging.Preconditions2;

import com.facebook.xapp.messaging.capability.vector.Capabilities;

import java.util.List;

public final class OnSendingMessageSent implements ComposerEvent3 {
    public final Capabilities capabilities;
    public final MessageThreadInfo message;

    @Override
    public String getEventName() {
        return "com.facebook.xapp.messaging.threadview.messagelist.event.OnSendingMessageSent";
    }

    @Override
    public List getRelatedKeys() {
        return null;
    }

    public OnSendingMessageSent(Capabilities capabilities, MessageThreadInfo messageThreadInfo) {
        Preconditions2.checkNotNull(capabilities, 1);
        this.message = messageThreadInfo;
        this.capabilities = capabilities;
    }
}
