/*
 * Composer event whose public, mutable fields say whether generation is running and which
 * conversation and message it concerns. The sender fills the fields after construction; the other
 * methods return constants and the shared static interface list.
 */
package com.facebook.xapp.messaging.composer.aibot.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class AiBotGeneratingStateUpdateEvent implements ComposerEvent {
    public static final List<String> INTERFACE_NAMES = MessagingHelpers2.newInterfaceNameList();
    /**
     * conversationId and messageId start as null and nothing here checks them, so receivers must
     * handle an event whose ids were never set.
     */
    public String conversationId;

    /**
     * Defaults to false, so an event posted without assigning this field reports that generation
     * is not running.
     */
    public boolean generating;
    public String messageId;

    @Override // com.facebook.xapp.messaging.composer.event.ComposerEvent
    public String getClassName() {
        return "com.facebook.xapp.messaging.composer.aibot.event.AiBotGeneratingStateUpdateEvent";
    }

    @Override // com.facebook.xapp.messaging.composer.event.ComposerEvent
    public List<String> getInterfaceNames() {
        return INTERFACE_NAMES;
    }

    @Override // com.facebook.xapp.messaging.composer.event.ComposerEvent
    public boolean isPersistent() {
        return false;
    }

    @Override // com.facebook.xapp.messaging.composer.event.ComposerEvent
    public boolean isBlocking() {
        return false;
    }

    @Override // com.facebook.xapp.messaging.composer.event.ComposerEvent
    public String getEventName() {
        return "AiBotGeneratingStateUpdateEvent";
    }
}
