/*
 * Carries bot name, active flag, and total and unread counts in public fields set by callers. The
 * ComposerEvent methods ignore these fields and return constants and the shared static list.
 */
package com.facebook.xapp.messaging.composer.aibot.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class UgcImmersiveUpdateBotDataEvent implements ComposerEvent {
    public static final List emptyList = MessagingHelpers2.composerEventNames();
    public String botName;
    public boolean isActive;
    /**
     * Boxed Integer, so an unset count is null rather than 0, and unboxing it without a null check
     * would throw NullPointerException.
     */
    public Integer totalCount;
    public Integer unreadCount;

    @Override
    public String getEventName() {
        return "UgcImmersiveUpdateBotDataEvent";
    }

    @Override
    public String getEventClassName() {
        return "com.facebook.xapp.messaging.composer.aibot.event.UgcImmersiveUpdateBotDataEvent";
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
