/*
 * Holds one public MessageThreadInfo field. Its ComposerEvent methods return fixed strings, the
 * static list shared by every instance, and false for the blocking and persistent flags.
 */
package com.facebook.xapp.messaging.composer.aibot.event;

import app.messaging.MessagingHelpers2;
import app.messaging.MessageThreadInfo;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class LaunchMemuOnboardingOrMimicry implements ComposerEvent {
    public static final List emptyList = MessagingHelpers2.composerEventNames();
    /**
     * Left null by construction, so consumers have to handle the case where it was never assigned.
     */
    public MessageThreadInfo source;

    @Override
    public String getEventName() {
        return "LaunchMemuOnboardingOrMimicry";
    }

    @Override
    public String getEventClassName() {
        return "com.facebook.xapp.messaging.composer.aibot.event.LaunchMemuOnboardingOrMimicry";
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
