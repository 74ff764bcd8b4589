/*
 * Builds a create event through the static create factory. The factory stores the given
 * AiMenuSource, sets prompt to null, and writes $StoreFenceHelper.DUMMY_VOLATILE before returning
 * the instance. The ComposerEvent methods return constants and the shared list.
 */
package com.facebook.xapp.messaging.composer.aibot.event;

import app.messaging.MessagingHelpers2;
import app.messaging.AiMenuSource;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

import redex.$StoreFenceHelper;

public final class LaunchAiImagineCreateEvent implements ComposerEvent {
    public static final List emptyList = MessagingHelpers2.composerEventNames();
    public AiMenuSource request;
    public String prompt;

    @NeverInline
    public static final LaunchAiImagineCreateEvent create(AiMenuSource request) {
        LaunchAiImagineCreateEvent instance = new LaunchAiImagineCreateEvent();
        instance.request = request;
        // An event built by create never carries a prompt, so a caller that needs one must assign
        // the public field afterwards.
        instance.prompt = null;
        // This write follows both field stores, so any new field assignment belongs above it to
        // stay ahead of the write.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return instance;
    }

    @Override
    public String getEventName() {
        return "LaunchAiImagineCreateEvent";
    }

    @Override
    public String getEventClassName() {
        return "com.facebook.xapp.messaging.composer.aibot.event.LaunchAiImagineCreateEvent";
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
