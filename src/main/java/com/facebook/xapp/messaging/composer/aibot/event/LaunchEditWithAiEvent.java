/*
 * Builds an edit event through create, which passes source to Preconditions2.checkNotNull, stores
 * both fields, and then writes $StoreFenceHelper.DUMMY_VOLATILE. The ComposerEvent methods return
 * constants and one list shared by every instance.
 */
package com.facebook.xapp.messaging.composer.aibot.event;

import app.messaging.Preconditions2;
import app.messaging.MessagingHelpers2;
import app.messaging.AiMenuSource;
import app.messaging.MessageThreadInfo;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

import redex.$StoreFenceHelper;

public final class LaunchEditWithAiEvent implements ComposerEvent {
    public static final List emptyList = MessagingHelpers2.composerEventNames();
    public AiMenuSource request;
    public MessageThreadInfo source;

    public static final LaunchEditWithAiEvent create(AiMenuSource request, MessageThreadInfo source) {
        // Only source goes through this check. request is stored exactly as given, so a null
        // request still reaches the event.
        Preconditions2.checkNotNull(source);
        LaunchEditWithAiEvent instance = new LaunchEditWithAiEvent();
        instance.source = source;
        instance.request = request;
        // This write comes after source and request are stored, so any new field assignment should
        // go above it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return instance;
    }

    @Override
    public String getEventName() {
        return "LaunchEditWithAiEvent";
    }

    @Override
    public String getEventClassName() {
        return "com.facebook.xapp.messaging.composer.aibot.event.LaunchEditWithAiEvent";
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
