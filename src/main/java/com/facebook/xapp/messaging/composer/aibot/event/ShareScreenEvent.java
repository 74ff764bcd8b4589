/*
 * Defines a data-free composer event whose final methods return a literal name, the class's
 * qualified name, the static list shared by every instance, and false for the blocking and
 * persistent flags.
 */
package com.facebook.xapp.messaging.composer.aibot.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class ShareScreenEvent implements ComposerEvent {
    public static final List emptyList = MessagingHelpers2.composerEventNames();

    @Override
    public final String getEventName() {
        return "ShareScreenEvent";
    }

    @Override
    public final String getEventClassName() {
        // Must match the class's fully qualified name and has to be updated by hand if the class
        // moves.
        return "com.facebook.xapp.messaging.composer.aibot.event.ShareScreenEvent";
    }

    @Override
    public final List getItems() {
        return emptyList;
    }

    @Override
    public final boolean isBlocking() {
        return false;
    }

    @Override
    public final boolean isPersistent() {
        return false;
    }
}
