/*
 * Carries a raw public List of messages beside ComposerEvent methods that return constant names,
 * the shared static list, and false for blocking and persistence.
 */
package com.facebook.xapp.messaging.composer.aibot.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class MarketplaceMetaAITrustNewMessagesEvent implements ComposerEvent {
    public static final List emptyList = MessagingHelpers2.composerEventNames();
    /**
     * This list has no element type and starts as null. It is separate from emptyList, which is
     * what getItems returns, so the messages never appear there.
     */
    public List messages;

    @Override
    public String getEventName() {
        return "MarketplaceMetaAITrustNewMessagesEvent";
    }

    @Override
    public String getEventClassName() {
        return "com.facebook.xapp.messaging.composer.aibot.event.MarketplaceMetaAITrustNewMessagesEvent";
    }

    @Override
    public List getItems() {
        return emptyList;
    }

    @Override
    public boolean isBlocking() {
        return false;
    }

    @Override
    public boolean isPersistent() {
        return false;
    }
}
